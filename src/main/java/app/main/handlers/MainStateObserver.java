/*
 * Passes unread-message updates to the main activity's badge handling and ignores null values.
 */
package app.main.handlers;

import app.repo.coroutine.UnreadMessage;

import androidx.lifecycle.Observer;

import top.renlevio.module.main.MainActivity;

public final class MainStateObserver<T> implements Observer<T> {

    public final MainActivity activity;

    public MainStateObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onChanged(T o) {
        UnreadMessage unreadMessage = (UnreadMessage) o;
        if (unreadMessage != null) {
            // hasUnread is passed as is, not ORed with the current badge state as in FlagObserver,
            // so this update can clear the badge.
            MainActivity.onUnreadChanged(this.activity, unreadMessage.hasUnread());
        }
    }
}
