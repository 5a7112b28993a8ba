/*
 * A factory behind UserHolder.userLazy; each invoke returns the value of ApiClient.followApiLazy
 * cast to PayApi.
 */
package app.repo.coroutine;

import app.api.ApiClient;
import app.api.PayApi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserFactory extends Lambda<PayApi> implements Function0<PayApi> {
    public static final UserFactory instance = new UserFactory();

    public UserFactory() {
        super(0);
    }

    @Override
    public PayApi invoke() {
        return (PayApi) ApiClient.followApiLazy.getValue();
    }
}
