package app.main.handlers;

import app.repo.coroutine.UnreadMessage;

import n1.s.t;

import top.renlevio.module.main.MainActivity;

public final class MainStateObserver<T> implements t {

    public final MainActivity activity;

    public MainStateObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void a(Object o) {
        UnreadMessage unreadMessage = (UnreadMessage) o;
        if (unreadMessage != null) {
            // The badge follows hasUnread() directly; null updates are ignored.
            MainActivity.onUnreadChanged(this.activity, unreadMessage.hasUnread());
        }
    }
}
