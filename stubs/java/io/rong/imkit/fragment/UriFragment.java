// Plain stand-in for an SDK (RongCloud IMKit), written from the app's callers: a chat page, here
// only a note that this build has no chat service.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class UriFragment extends Fragment {
    /** The page is the same whatever conversations the Uri names. */
    public void setUri(Uri uri) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(requireContext());
        text.setGravity(Gravity.CENTER);
        text.setText("这里没有聊天服务");
        return text;
    }
}
