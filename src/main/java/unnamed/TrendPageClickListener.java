/*
 * Posting a comment first calls ensureUserName and does nothing if it returns false. It then makes
 * the post button unclickable and launches PostCommentCoroutine in the activity's lifecycle scope
 * with the reply id read at click time. Type 2 forwards to that path only when the activity
 * already has a trendBean.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import androidx.lifecycle.LifecycleOwnerKt;

import app.detail.trend.PostCommentCoroutine;
import app.util.CommonUtilKt;
import kotlin.jvm.internal.Intrinsics;
import top.renlevio.R;
import top.renlevio.module.detail_page.trend_page.TrendPageActivity;

/**
 * Click handler for TrendPageActivity. Type 0 goes back, type 1 posts a comment, and type 2 posts
 * it as type 1 does. Unknown types throw a NullPointerException.
 */
public final class TrendPageClickListener implements View.OnClickListener {
    public final int type;
    public final Object activity;

    public TrendPageClickListener(int i, Object obj) {
        this.type = i;
        this.activity = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((TrendPageActivity) this.activity).onBackPressed();
                return;
            case 1:
                TrendPageActivity trendPageActivity = (TrendPageActivity) this.activity;
                // replyId is read once here, so the coroutine gets the value from the moment of
                // the click.
                long j = trendPageActivity.replyId;
                if (CommonUtilKt.ensureUserName(trendPageActivity)) {
                    AppCompatButton appCompatButton = (AppCompatButton) trendPageActivity.findCachedView(R.id.activity_trend_comment_post);
                    Intrinsics.checkNotNullExpressionValue(appCompatButton, "activity_trend_comment_post");
                    // Blocks a second post while the coroutine runs; nothing in this class makes
                    // the button clickable again.
                    appCompatButton.setClickable(false);
                    // launchWhenCreated holds the block until the activity is at least CREATED.
                    LifecycleOwnerKt.getLifecycleScope(trendPageActivity).launchWhenCreated(new PostCommentCoroutine(trendPageActivity, j));
                    return;
                }
                return;
            case 2:
                TrendPageActivity trendPageActivity2 = (TrendPageActivity) this.activity;
                if (trendPageActivity2.trendBean != null) {
                    // Builds a type-1 listener to reuse its name check and button lock; with no
                    // trendBean the click is ignored.
                    new TrendPageClickListener(1, trendPageActivity2).onClick(view);
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
