package app.repo.coroutine;

import app.api.ApiClient;
import app.api.TrendApi;

public final class RepositoryFactory extends p1.r.b.j implements p1.r.a.a {
    public static final RepositoryFactory instance = new RepositoryFactory();

    public RepositoryFactory() {
        super(0);
    }

    @Override
    public Object b() {
        // Returns the TrendApi held in ApiClient.noticeApiLazy, not a repository object.
        return (TrendApi) ApiClient.noticeApiLazy.getValue();
    }
}
