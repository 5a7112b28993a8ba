/*
 * Renders rows of view type 2 as comments: relative time, a bold theme-colored author name or
 * reply line, the comment text and a circular avatar loaded by Glide. Tapping the row and tapping
 * the reply view each attach a TrendCommentClickListener built with this provider and the item.
 * The two listeners are told apart by a first argument of 0 or 1.
 */
package app.detail.trend;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.model.ItemTypeBean;
import app.util.DateUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import top.renlevio.R;
import top.renlevio.model.bean.TrendComment;

import unnamed.TrendCommentClickListener;

public final class TrendCommentProvider extends BaseItemProvider {

    public final Function1<TrendComment, Unit> onReplyClick;

    @SuppressWarnings("unchecked")
    public TrendCommentProvider(final Function1<? super TrendComment, Unit> onReplyClick) {
        super();
        this.onReplyClick = (Function1<TrendComment, Unit>) onReplyClick;
    }

    @Override
    public int getItemViewType() {
        // TrendCommentAdapter sends a row here when its itemType is 2.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_trend_page_comment;
    }

    @Override
    public void convert(final BaseViewHolder helper, final Object item) {
        final ItemTypeBean item2 = (ItemTypeBean) item;
        // Items of any other class bind nothing, so the recycled view keeps its previous contents.
        if (item2 instanceof TrendComment) {
            final SpannableString spannable;

            final TrendComment c = (TrendComment) item2;
            helper.setText(R.id.item_trend_page_comment_time, DateUtil.instance.timeAgo(c.time));
            // "A 回复 B" when replying to another user, otherwise just the author's name
            if ((c.commentedUserName.length() > 0) && (c.commentUserId != c.commentedUserId)) {
                spannable = new SpannableString(c.commentUserName + " 回复 " + c.commentedUserName);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, c.commentUserName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // The separator " 回复 " is 4 characters long, so the target name starts at the
                // author's length plus 4. For example, author "Amy" and target "Bob" give "Amy 回复
                // Bob", with spans covering 0–3 and 7–10.
                spannable.setSpan(new StyleSpan(Typeface.BOLD), c.commentUserName.length() + 4, c.commentUserName.length() + c.commentedUserName.length() + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.theme_color)), 0, c.commentUserName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.theme_color)), c.commentUserName.length() + 4, c.commentUserName.length() + c.commentedUserName.length() + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spannable = new SpannableString(c.commentUserName);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, c.commentUserName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.theme_color)), 0, c.commentUserName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // setText returns the helper, so both texts are set in one chain.
            helper.setText(R.id.item_trend_page_comment_name, spannable).setText(R.id.item_trend_page_comment_text, c.comment);

            helper.itemView.setOnClickListener(new TrendCommentClickListener(0, this, item2));
            helper.getView(R.id.item_trend_page_comment_reply).setOnClickListener(new TrendCommentClickListener(1, this, item2));
            final ImageView img2 = (ImageView) helper.getView(R.id.item_trend_page_comment_avatar);
            // circleCrop crops the loaded image to a circle before it goes into the avatar view.
            Glide.with(img2).load(c.commentUserHeadImg).circleCrop().into(img2);
        }
    }

}
