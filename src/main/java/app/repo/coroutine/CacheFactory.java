package app.repo.coroutine;

import app.api.ApiClient;
import app.api.NewsApi;

public final class CacheFactory extends p1.r.b.j implements p1.r.a.a {
    public static final CacheFactory instance = new CacheFactory();

    public CacheFactory() {
        super(0);
    }

    @Override
    public Object b() {
        // Returns the NewsApi held by ApiClient.feedApiLazy, used by DaoHolder.modelLazy.
        return (NewsApi) ApiClient.feedApiLazy.getValue();
    }
}
