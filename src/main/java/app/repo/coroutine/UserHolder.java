/*
 * Shares one lazily obtained PayApi, fetched through UserFactory when userLazy is first read.
 */
package app.repo.coroutine;

import app.api.PayApi;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class UserHolder {
    public static final UserHolder instance = new UserHolder();

    public static final Lazy<PayApi> userLazy = LazyKt.lazy(UserFactory.instance);
}
