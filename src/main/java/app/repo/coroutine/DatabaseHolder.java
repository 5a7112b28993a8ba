package app.repo.coroutine;

public final class DatabaseHolder {
    public static final DatabaseHolder instance = new DatabaseHolder();

    /**
     * repoLazy yields the TrendApi from RepositoryFactory; daoLazy yields the feed DAO.
     */
    public static final p1.c repoLazy = s.j.a.d.l0(RepositoryFactory.instance);
    public static final p1.c daoLazy = s.j.a.d.l0(DaoFactory.instance);
}
