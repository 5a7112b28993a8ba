package app.repo.coroutine;

import top.renlevio.model.local.UflyDatabase;

public final class DaoFactory extends p1.r.b.j implements p1.r.a.a {
    public static final DaoFactory instance = new DaoFactory();

    public DaoFactory() {
        super(0);
    }

    @Override
    public Object b() {
        // Hands out the feed DAO of the single UflyDatabase.instance.
        return UflyDatabase.instance.getFeedDao();
    }
}
