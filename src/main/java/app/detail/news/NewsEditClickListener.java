/*
 * Opens the post editor in edit mode for the news item shown, passing the NewsBean under
 * "news_bean" and edit_mode set to true. Request code 666 sends the result back to the news page
 * activity's onActivityResult.
 */
package app.detail.news;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import top.renlevio.model.bean.NewsBean;
import top.renlevio.module.post_page.PostNewsActivity;

public final class NewsEditClickListener implements View.OnClickListener {
    public final NewsDetailObserver observer;
    public final NewsBean newsBean;

    public NewsEditClickListener(NewsDetailObserver observer, NewsBean newsBean) {
        this.observer = observer;
        this.newsBean = newsBean;
    }

    @Override
    public final void onClick(View it) {
        Activity context = observer.activity;
        Intent intent = new Intent(context, PostNewsActivity.class);
        intent.putExtra("news_bean", newsBean);
        intent.putExtra("edit_mode", true);
        context.startActivityForResult(intent, 666);
    }
}
