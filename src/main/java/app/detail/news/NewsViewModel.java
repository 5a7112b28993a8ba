/*
 * Holds the news item for the detail page as observable LiveData, starting with no value.
 */
package app.detail.news;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import top.renlevio.model.bean.NewsBean;

public final class NewsViewModel extends ViewModel {
    public MutableLiveData<NewsBean> news = new MutableLiveData<>();
}
