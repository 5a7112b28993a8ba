package app.detail.news;

import n1.s.a0;
import n1.s.s_2;

import top.renlevio.model.bean.NewsBean;

/**
 * View model that exposes the page's NewsBean through the news field.
 */
public final class NewsViewModel extends a0 {
    public s_2<NewsBean> news = new s_2<>();
}
