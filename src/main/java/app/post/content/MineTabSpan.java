/*
 * A tappable text span that opens MineMultiTabActivity for the user id held by UserRepo, then
 * closes the activity that owns the span.
 */
package app.post.content;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.repo.coroutine.UserRepo;

import top.renlevio.module.mine.MineMultiTabActivity;
import top.renlevio.module.post_page.post_activity.AfterPostActivity;

public final class MineTabSpan extends ClickableSpan {

    public final AfterPostActivity activity;

    public final TextView textView;

    public MineTabSpan(TextView textView, String tab, AfterPostActivity activity) {
        super();
        this.textView = textView;
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        MineMultiTabActivity.Companion companion = MineMultiTabActivity.Companion;
        Context context = textView.getContext();
        // The screen is started from the text view's context, with 0, 0 and an empty string as the
        // other arguments, and before finish() is called.
        companion.launch(context, 0, UserRepo.INSTANCE.getUserId(), 0, "");
        AfterPostActivity context2 = activity;
        context2.finish();
    }
}
