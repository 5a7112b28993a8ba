package app.repo.coroutine;

public final class UserHolder {
    public static final UserHolder instance = new UserHolder();

    /**
     * Built from UserFactory, so its value is the PayApi.
     */
    public static final p1.c userLazy = s.j.a.d.l0(UserFactory.instance);
}
