/*
 * A factory behind DaoHolder.modelLazy; each invoke reads the value of ApiClient.feedApiLazy and
 * casts it to NewsApi.
 */
package app.repo.coroutine;

import app.api.ApiClient;
import app.api.NewsApi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CacheFactory extends Lambda<NewsApi> implements Function0<NewsApi> {
    public static final CacheFactory instance = new CacheFactory();

    public CacheFactory() {
        super(0);
    }

    @Override
    public NewsApi invoke() {
        return (NewsApi) ApiClient.feedApiLazy.getValue();
    }
}
