/*
 * A factory behind DatabaseHolder.repoLazy; each invoke returns the value of
 * ApiClient.noticeApiLazy cast to TrendApi, and the cast throws if that value is another type.
 */
package app.repo.coroutine;

import app.api.ApiClient;
import app.api.TrendApi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RepositoryFactory extends Lambda<TrendApi> implements Function0<TrendApi> {
    public static final RepositoryFactory instance = new RepositoryFactory();

    public RepositoryFactory() {
        super(0);
    }

    @Override
    public TrendApi invoke() {
        return (TrendApi) ApiClient.noticeApiLazy.getValue();
    }
}
