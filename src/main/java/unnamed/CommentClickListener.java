/*
 * Routes a click by the `which` code fixed at construction. Code 0 takes the context from the
 * target ImageView and passes the comment's commentUserId to MyPageActivity.start. Code 1 takes
 * the context from the target CommentItemProvider and passes the comment's trendId, with false, to
 * TrendPageActivity.Companion.start. Target and comment are stored as Object and cast only when
 * clicked, so a mismatched pairing fails with a ClassCastException at click time.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.model.ItemTypeBean;
import app.activity.adapter.CommentItemProvider;

import top.renlevio.model.bean.CommentBean;
import top.renlevio.module.detail_page.trend_page.TrendPageActivity;
import top.renlevio.module.my_page.MyPageActivity;

public final class CommentClickListener implements View.OnClickListener {
    public final int which;
    public final Object target;
    public final Object comment;

    public CommentClickListener(int which, Object target, Object comment) {
        this.which = which;
        this.target = target;
        this.comment = comment;
    }

    @Override
    public final void onClick(View view) {
        int which = this.which;
        if (which != 0) {
            if (which == 1) {
                TrendPageActivity.Companion.start(((CommentItemProvider) this.target).getContext(), ((CommentBean) ((ItemTypeBean) this.comment)).trendId, 0 != 0);
            } else {
                // Any `which` other than 0 or 1 reaches `throw null`, which raises a
                // NullPointerException.
                throw null;
            }
        } else {
            Context context = ((ImageView) this.target).getContext();
            MyPageActivity.start(context, ((CommentBean) ((ItemTypeBean) this.comment)).commentUserId);
        }
    }
}
