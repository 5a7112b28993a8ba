package app.repo.coroutine;

import app.api.ApiClient;
import app.api.UserApi;

public final class SettingsFactory extends p1.r.b.j implements p1.r.a.a {
    public static final SettingsFactory instance = new SettingsFactory();

    public SettingsFactory() {
        super(0);
    }

    @Override
    public Object b() {
        // Hands back the UserApi held by ApiClient.userApiLazy instead of creating a client.
        return (UserApi) ApiClient.userApiLazy.getValue();
    }
}
