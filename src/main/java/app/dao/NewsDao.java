/*
 * Suspending contract for saving a batch of NewsBean rows, where Continuation carries the
 * coroutine.
 */
package app.dao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import top.renlevio.model.bean.NewsBean;

/**
 *新闻表
 */
public interface NewsDao {

    Object insert(List<NewsBean> newsBeans, Continuation<? super Unit> cd);


}
