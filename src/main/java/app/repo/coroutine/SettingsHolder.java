/*
 * Shares one lazily obtained UserApi, fetched through SettingsFactory on the first getValue call.
 */
package app.repo.coroutine;

import app.api.UserApi;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SettingsHolder {
    public static final SettingsHolder instance = new SettingsHolder();

    public static final Lazy<UserApi> settings = LazyKt.lazy(SettingsFactory.instance);
}
