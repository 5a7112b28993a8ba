/*
 * Handles clicks on a trend comment row from TrendCommentProvider. Code 0 passes the commenter's
 * commentUserId and the provider context to MyPageActivity.start. Code 1 invokes the provider's
 * onReplyClick callback with the comment item, so the reply work lives in whatever function the
 * provider holds. Other codes throw.
 */
package unnamed;

import android.view.View;

import app.model.ItemTypeBean;
import app.detail.trend.TrendCommentProvider;

import kotlin.jvm.functions.Function1;

import top.renlevio.model.bean.TrendComment;
import top.renlevio.module.my_page.MyPageActivity;

public final class TrendCommentClickListener implements View.OnClickListener {
    public final int which;
    public final Object provider;
    public final Object comment;

    public TrendCommentClickListener(int which, Object provider, Object comment) {
        this.which = which;
        this.provider = provider;
        this.comment = comment;
    }

    @Override
    public final void onClick(View view) {
        int which = this.which;
        if (which == 0) {
            MyPageActivity.start(((TrendCommentProvider) this.provider).getContext(), ((TrendComment) ((ItemTypeBean) this.comment)).commentUserId);
        } else if (which == 1) {
            ((Function1) ((TrendCommentProvider) this.provider).onReplyClick).invoke((ItemTypeBean) this.comment);
        } else {
            throw null;
        }
    }
}
