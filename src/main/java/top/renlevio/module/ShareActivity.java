package top.renlevio.module;

import android.os.Bundle;

public final class ShareActivity extends o.a.c.a {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws if an activity's onCreate skips the super call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_activity);
    }
}
