/*
 * A no-argument factory that DaoHolder wraps in a lazy; each invoke returns the shared
 * UflyDatabase's draft DAO, typed as NewsDao.
 */
package app.repo.coroutine;

import app.dao.NewsDao;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import top.renlevio.model.local.UflyDatabase;

public final class CacheDaoFactory extends Lambda<NewsDao> implements Function0<NewsDao> {
    public static final CacheDaoFactory instance = new CacheDaoFactory();

    public CacheDaoFactory() {
        super(0);
    }

    @Override
    public NewsDao invoke() {
        return UflyDatabase.instance.getDraftDao();
    }
}
