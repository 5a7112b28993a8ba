/*
 * Carries out the helper's permission operations through the AndroidX fragment's own methods, so
 * the results come back to that fragment. Its context is the hosting activity, and its fragment
 * manager is the child one.
 */
package permission.helper;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;

public class FragmentPermissionHelper extends SupportPermissionHelper<Fragment> {

    public FragmentPermissionHelper(Fragment frag) {
        super(frag);
    }

    @Override
    public void requestPermissions(int requestCode, String... perms) {
        host.requestPermissions(perms, requestCode);
    }

    @Override
    public boolean shouldShowRationale(String perm) {
        return host.shouldShowRequestPermissionRationale(perm);
    }

    @Override
    public Context getContext() {
        // getActivity returns null while the fragment is not attached, so this does too.
        return host.getActivity();
    }

    @Override
    public FragmentManager getFragmentManager() {
        return host.getChildFragmentManager();
    }
}
