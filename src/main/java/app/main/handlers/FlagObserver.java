package app.main.handlers;

import n1.s.t;

import top.renlevio.module.main.MainActivity;

public final class FlagObserver<T> implements t {

    public final MainActivity activity;

    public FlagObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void a(Object o) {
        Integer num = (Integer) o;
        if (num != null) {
            // The new state is ORed with isBadgeShowed, so a zero count never clears a badge that
            // is already shown.
            MainActivity.onUnreadChanged(this.activity, this.activity.isBadgeShowed | (num.intValue() != 0));
        }
    }
}
