/*
 * Fills the news detail screen when a NewsBean value arrives from LiveData. It hides the progress
 * indicator and binds the cover, title, formatted time and author. The edit action appears only
 * when the news author is the logged-in user. The body text is JSON for a list of ContentType
 * blocks: the shared Moshi instance parses it, blocks with empty data are dropped, and the rest go
 * to the activity's adapter.
 */
package app.detail.news;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.squareup.moshi.Types;

import java.util.ArrayList;
import java.util.List;

import app.repo.coroutine.UserRepo;
import app.util.DateUtil;
import app.util.JsonUtil;

import top.renlevio.R;
import top.renlevio.model.bean.NewsBean;
import top.renlevio.module.detail_page.news_page.NewsPageActivity;
import top.renlevio.module.post_page.post_activity.ContentType;

public final class NewsDetailObserver<T> implements Observer {
    public final NewsPageActivity activity;

    public NewsDetailObserver(NewsPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        NewsBean it = (NewsBean) o;
        activity.dismissProgress();
        ImageView activity_news_cover = (ImageView) activity.findCachedView(R.id.activity_news_cover);
        Glide.with(activity_news_cover).load(it.newsPic).into(activity_news_cover);
        TextView activity_news_title = (TextView) activity.findCachedView(R.id.activity_news_title);
        activity_news_title.setText(it.title);
        TextView activity_news_time = (TextView) activity.findCachedView(R.id.activity_news_time);
        activity_news_time.setText(DateUtil.instance.formatDate(it.time));
        TextView activity_news_author = (TextView) activity.findCachedView(R.id.activity_news_author);
        activity_news_author.setText("作者：" + it.holdName);
        // Ids are compared as primitives with ==. The edit view is made visible only on a match
        // and is not touched otherwise.
        if (it.authorId == UserRepo.INSTANCE.getUserId()) {
            TextView activity_news_edit = (TextView) activity.findCachedView(R.id.activity_news_edit);
            activity_news_edit.setVisibility(View.VISIBLE);
            activity_news_edit.setOnClickListener(new NewsEditClickListener(this, it));
        }
        JsonUtil jsonUtil = JsonUtil.INSTANCE;
        String text = it.text;
        ArrayList<ContentType> contentList;
        // a null result becomes an empty list, a parse failure becomes null
        try {
            contentList = new ArrayList<>();
            List<ContentType> parsed = (List<ContentType>) jsonUtil.getMoshi().adapter(Types.newParameterizedType(List.class, ContentType.class)).fromJson(text);
            contentList.addAll(parsed == null ? new ArrayList<ContentType>() : parsed);
        } catch (Exception e) {
            Log.e("JsonUtil", "fromJsonList: ", e);
            contentList = null;
        }
        // When parsing failed, the adapter keeps its previous items. Example: blocks with data
        // "a", "" and "b" leave two items, and an empty JSON list clears the adapter.
        if (contentList != null) {
            ArrayList<ContentType> data = new ArrayList<>();
            for (ContentType item : contentList) {
                if (item.data.length() > 0) {
                    data.add(item);
                }
            }
            // A fresh copy is handed over, so the adapter does not share the local list.
            activity.adapter.setItems(new ArrayList<>(data));
        }
    }
}
