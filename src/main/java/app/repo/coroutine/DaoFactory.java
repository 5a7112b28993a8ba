/*
 * A factory that DatabaseHolder.daoLazy wraps; each invoke returns the shared UflyDatabase's feed
 * DAO, typed as TrendDao.
 */
package app.repo.coroutine;

import app.dao.TrendDao;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import top.renlevio.model.local.UflyDatabase;

public final class DaoFactory extends Lambda<TrendDao> implements Function0<TrendDao> {
    public static final DaoFactory instance = new DaoFactory();

    public DaoFactory() {
        super(0);
    }

    @Override
    public TrendDao invoke() {
        return UflyDatabase.instance.getFeedDao();
    }
}
