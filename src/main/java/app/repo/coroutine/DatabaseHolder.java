/*
 * Holds process-wide lazies for a TrendApi and a TrendDao; each factory runs on the first getValue
 * call, and its result is reused afterwards.
 */
package app.repo.coroutine;

import app.api.TrendApi;
import app.dao.TrendDao;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class DatabaseHolder {
    public static final DatabaseHolder instance = new DatabaseHolder();

    public static final Lazy<TrendApi> repoLazy = LazyKt.lazy(RepositoryFactory.instance);
    public static final Lazy<TrendDao> daoLazy = LazyKt.lazy(DaoFactory.instance);
}
