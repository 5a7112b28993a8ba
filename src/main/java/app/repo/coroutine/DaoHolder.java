package app.repo.coroutine;

public final class DaoHolder {
    public static final DaoHolder instance = new DaoHolder();

    /**
     * modelLazy yields the NewsApi from CacheFactory; daoLazy yields the draft DAO.
     */
    public static final p1.c modelLazy = s.j.a.d.l0(CacheFactory.instance);
    public static final p1.c daoLazy = s.j.a.d.l0(CacheDaoFactory.instance);
}
