/*
 * A tappable text span that sets MainActivity's static shouldSelectMine flag and then closes the
 * activity that owns the span.
 */
package app.post.content;

import android.text.style.ClickableSpan;
import android.view.View;

import top.renlevio.module.main.MainActivity;
import top.renlevio.module.post_page.post_activity.AfterPostActivity;

public final class MainLinkSpan extends ClickableSpan {

    public final AfterPostActivity activity;

    @Override
    public void onClick(View widget) {
        MainActivity.shouldSelectMine = true;
        activity.finish();
    }

    public MainLinkSpan(String title, AfterPostActivity activity) {
        super();
        this.activity = activity;
    }
}
