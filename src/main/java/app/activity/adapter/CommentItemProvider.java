/*
 * Binds comment rows of view type 13 in a multi-type list: for a CommentBean it fills the name,
 * comment, trend and relative-time views, hides the comment view when trendText is empty, sets the
 * gender background, wires two click listeners and loads the avatar. Items of any other type are
 * left unbound.
 */
package app.activity.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util.DateUtil;
import kotlin.jvm.internal.Intrinsics;
import top.renlevio.R;
import top.renlevio.model.bean.CommentBean;
import unnamed.CommentClickListener;

public final class CommentItemProvider extends BaseItemProvider {

    @Override
    public int getItemViewType() {
        return 13;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_comment_message;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");

        if (item instanceof CommentBean) {
            CommentBean comment = (CommentBean) item;
            // trendText goes to the item_comment_comment view and text to item_comment_trend, and
            // the time is passed through DateUtil.timeAgo.
            helper.setText(R.id.item_comment_name, comment.userName).
                    setText(R.id.item_comment_comment, comment.trendText).
                    setText(R.id.item_comment_trend, comment.text).
                    setText(R.id.item_comment_time, DateUtil.timeAgo(comment.time));
            String trendText = comment.trendText;
            // Null and empty trendText both hide the comment view, and a non-empty one makes it
            // visible again, which matters when a reused row last held an empty comment.
            helper.setGone(R.id.item_comment_comment, trendText == null|| trendText.length() == 0);
            // Only sex 0 sets this background; other values clear it, as the layout has none.
            if (comment.sex == 0) {
                ImageView sexView = (ImageView)helper.getView(R.id.item_comment_gender);
                Resources resources = sexView.getResources();
                Drawable drawable = resources.getDrawable(R.drawable.icon_woman);
                sexView.setBackground(drawable);
            } else {
                helper.getView(R.id.item_comment_gender).setBackground(null);
            }

            // The row and the avatar get separate CommentClickListener instances, told apart by
            // the first argument (1 for the row, 0 for the avatar) and given this provider or the
            // image view.
            helper.itemView.setOnClickListener(new CommentClickListener(1,this,  comment));
            ImageView imageView = (ImageView)helper.getView(R.id.item_comment_image);
            imageView.setOnClickListener(new CommentClickListener(0,imageView, comment));

            // The default portrait shows until the head image loads, and the result is cropped to
            // a circle.
            Glide.with(imageView)
                    .load((String)comment.headImage)
                    .placeholder(R.drawable.default_head_portrait)
                    .circleCrop()
                    .into(imageView);

        }
    }
}
