/*
 * A factory behind SettingsHolder.settings; each invoke returns the value of ApiClient.userApiLazy
 * cast to UserApi, so it is read no earlier than the first settings access.
 */
package app.repo.coroutine;

import app.api.ApiClient;
import app.api.UserApi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsFactory extends Lambda<UserApi> implements Function0<UserApi> {
    public static final SettingsFactory instance = new SettingsFactory();

    public SettingsFactory() {
        super(0);
    }

    @Override
    public UserApi invoke() {
        return (UserApi) ApiClient.userApiLazy.getValue();
    }
}
