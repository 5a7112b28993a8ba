/*
 * Opens the news page for one NewsBean when its row is tapped, passing the bean's newsId to
 * NewsPageActivity. The context comes from the tapped view, so no activity reference is stored.
 */
package app.activity.adapter;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import top.renlevio.model.bean.NewsBean;
import top.renlevio.module.detail_page.news_page.NewsPageActivity;

public final class NewsClickListener implements View.OnClickListener {
    public final NewsBean news;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullExpressionValue(view, "view");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        NewsPageActivity.start(context, this.news.newsId);
    }

    public NewsClickListener(NewsBean news) {
        super();

        this.news = news;
    }
}
