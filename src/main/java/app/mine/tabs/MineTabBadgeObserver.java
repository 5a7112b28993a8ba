package app.mine.tabs;

import app.ninegrid.preview.BadgeOverlayView;

import androidx.lifecycle.Observer;

import top.renlevio.module.mine.MineMultiTabActivity;

public final class MineTabBadgeObserver<T> implements Observer<T> {
    public final MineMultiTabActivity activity;

    public MineTabBadgeObserver(MineMultiTabActivity activity) {
        this.activity = activity;
    }

    /**
     * The tab 2 badge shows unless the count is exactly 0; a null count also shows it. Nothing
     * happens if that tab has no badge view.
     */
    @Override
    public void onChanged(Object o) {
        Integer it = (Integer) o;
        BadgeOverlayView badge2 = (BadgeOverlayView) this.activity.tabFragments.get(Integer.valueOf(2));
        if (!(badge2 == null)) {
            boolean z = true;
            if (it == null || it.intValue() != 0) {
                z = false;
            }
            badge2.setShowBadge(!z);
        }
    }
}
