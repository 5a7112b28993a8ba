package app.repo.coroutine;

import top.renlevio.model.local.UflyDatabase;

public final class CacheDaoFactory extends p1.r.b.j implements p1.r.a.a {
    public static final CacheDaoFactory instance = new CacheDaoFactory();

    public CacheDaoFactory() {
        super(0);
    }

    @Override
    public Object b() {
        // Supplies the draft DAO of UflyDatabase.instance, used through DaoHolder.daoLazy.
        return UflyDatabase.instance.getDraftDao();
    }
}
