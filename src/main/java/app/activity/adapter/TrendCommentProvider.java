/*
 * Turns a list of TrendComment items into single text rows. Each row shows the commenter's name
 * followed either by ": " and the comment, or by " 回复 ", the replied-to name, ": " and the
 * comment. The names are made bold and given the theme colour with spans.
 */
package app.activity.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;
import top.renlevio.R;
import top.renlevio.model.bean.TrendComment;

public final class TrendCommentProvider extends BaseQuickAdapter {
    public TrendCommentProvider() {
        super(R.layout.item_trend_comment, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        SpannableString text;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        TrendComment comment = (TrendComment) item;
            // The reply form is used only when a replied-to name is present and the two user ids
            // differ. A reply to oneself falls back to the plain form.
            boolean hasCommentedUser = false;
            if (comment.commentedUserName.length() > 0) {
                hasCommentedUser = true;
            }

            if (hasCommentedUser && comment.commentUserId != comment.commentedUserId) {
                text = new SpannableString(comment.commentUserName +" 回复 "+ comment.commentedUserName +": "+
                        (comment.comment));

                // " 回复 " is four characters long. For "Ann 回复 Bob: hi", the first span covers 0 to
                // 3 ("Ann") and the second covers 7 to 11 ("Bob:"), since the +5 takes in the
                // colon.
                text.setSpan(new StyleSpan(Typeface.BOLD), 0, comment.commentUserName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                text.setSpan(new StyleSpan(Typeface.BOLD), comment.commentUserName.length() + 4, comment.commentUserName.length() + comment.commentedUserName.length() + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                text.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.theme_color)), 0, comment.commentUserName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                text.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.theme_color)), comment.commentUserName.length() + 4, comment.commentUserName.length() + comment.commentedUserName.length() + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                text = new SpannableString(comment.commentUserName + ": " + comment.comment);
                // The span ends one past the name, so for "Ann: hi" it covers 0 to 4, "Ann:",
                // which matches the colon kept in the reply form.
                text.setSpan(new StyleSpan(Typeface.BOLD), 0, comment.commentUserName.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                text.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.theme_color)), 0, comment.commentUserName.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            holder.setText(R.id.item_trend_comment_tv, text);
    }
}
