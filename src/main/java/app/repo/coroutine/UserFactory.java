package app.repo.coroutine;

import app.api.ApiClient;
import app.api.PayApi;

public final class UserFactory extends p1.r.b.j implements p1.r.a.a {
    public static final UserFactory instance = new UserFactory();

    public UserFactory() {
        super(0);
    }

    @Override
    public Object b() {
        // Returns the PayApi held by ApiClient.followApiLazy, used through UserHolder.userLazy.
        return (PayApi) ApiClient.followApiLazy.getValue();
    }
}
