/*
 * Binds news rows of view type 6. A NewsBean gets its title, holder name and formatted date, a
 * NewsClickListener that opens its news page, and a cover image loaded with Glide.
 */
package app.activity.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util.DateUtil;
import kotlin.jvm.internal.Intrinsics;
import top.renlevio.R;
import top.renlevio.model.bean.NewsBean;

public final class NewsProvider extends BaseItemProvider {
    @Override
    public int getItemViewType() {
        return 6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_news;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {

        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");

        // Items that are not a NewsBean are left unbound.
        NewsBean news = item instanceof NewsBean ? (NewsBean)item : null;
        if (news != null) {
            helper.setText(R.id.item_news_title, news.title).
                    setText(R.id.item_news_hold, news.holdName).
                    setText(R.id.item_news_time, DateUtil.formatDate(news.time));
            helper.itemView.setOnClickListener(new NewsClickListener(news));
            ImageView newsImage = (ImageView)helper.getView(R.id.item_news_cover);

            // No placeholder is set, so the cover shows nothing of its own while the image loads.
            Glide.with(newsImage).load(news.newsPic).into(newsImage);
        }

    }

}
