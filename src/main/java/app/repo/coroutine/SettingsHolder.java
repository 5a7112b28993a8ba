package app.repo.coroutine;

public final class SettingsHolder {
    public static final SettingsHolder instance = new SettingsHolder();

    /**
     * Built from SettingsFactory, so its value is the UserApi from ApiClient.userApiLazy.
     */
    public static final p1.c settings = s.j.a.d.l0(SettingsFactory.instance);
}
