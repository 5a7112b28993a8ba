package app.main.handlers;

import androidx.lifecycle.Observer;

import top.renlevio.module.main.MainActivity;

public final class FlagObserver<T> implements Observer<T> {

    public final MainActivity activity;

    public FlagObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onChanged(T o) {
        Integer num = (Integer) o;
        if (num != null) {
            // The new state is ORed with badgeVisible, so a zero count never clears a badge that
            // is already shown.
            MainActivity.onUnreadChanged(this.activity, this.activity.badgeVisible | (num.intValue() != 0));
        }
    }
}
