package app.activity.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util.DateUtil;
import kotlin.jvm.internal.Intrinsics;
import top.renlevio.model.bean.CommentBean;
import unnamed.CommentClickListener;

/**
 * Comment row: name, trend text, comment, relative time and avatar.
 */
public final class CommentItemProvider extends BaseItemProvider {

    @Override
    public int getItemViewType() {
        return 13;
    }

    @Override
    public int getLayoutId() {
        return 2131492967;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");

        if (item instanceof CommentBean) {
            CommentBean comment = (CommentBean) item;
            helper.setText(2131296807, comment.userName).
                    setText(2131296804, comment.trendText).
                    setText(2131296810, comment.text).
                    setText(2131296809, DateUtil.timeAgo(comment.time));
            String trendText = comment.trendText;
            // Hides the trend text line when that text is null or empty.
            helper.setGone(2131296804, trendText == null|| trendText.length() == 0);
            // Only sex 0 sets this background; other values clear it, as the layout has none.
            if (comment.sex == 0) {
                ImageView sexView = (ImageView)helper.getView(2131296805);
                Resources resources = sexView.getResources();
                Drawable drawable = resources.getDrawable(2131230937);
                sexView.setBackground(drawable);
            } else {
                helper.getView(2131296805).setBackground(null);
            }

            // The row and the avatar get separate listeners, told apart by the first argument.
            helper.itemView.setOnClickListener(new CommentClickListener(1,this,  comment));
            ImageView imageView = (ImageView)helper.getView(2131296806);
            imageView.setOnClickListener(new CommentClickListener(0,imageView, comment));

            // Shows the placeholder until the head image loads, then crops it to a circle.
            Glide.with(imageView)
                    .load((String)comment.headImage)
                    .placeholder(2131230868)
                    .circleCrop()
                    .into(imageView);

        }
    }
}
