/*
 * Holds process-wide lazies for a NewsApi and a NewsDao; each factory runs on the first getValue
 * call, and its result is reused afterwards.
 */
package app.repo.coroutine;

import app.api.NewsApi;
import app.dao.NewsDao;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class DaoHolder {
    public static final DaoHolder instance = new DaoHolder();

    public static final Lazy<NewsApi> modelLazy = LazyKt.lazy(CacheFactory.instance);
    public static final Lazy<NewsDao> daoLazy = LazyKt.lazy(CacheDaoFactory.instance);
}
