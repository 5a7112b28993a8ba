package app.mine.tabs;

import app.ninegrid.preview.BadgeOverlayView;
import app.repo.coroutine.UnreadMessage;

import androidx.lifecycle.Observer;

import top.renlevio.module.mine.MineMultiTabActivity;

public final class MineBadgesObserver<T> implements Observer<T> {
    public final MineMultiTabActivity activity;

    public MineBadgesObserver(MineMultiTabActivity activity) {
        this.activity = activity;
    }

    /**
     * Maps unread counts to tab badges: favors to tab 0, comments to tab 1, ats to tab 3. Tabs
     * without a badge view are skipped. Any nonzero count shows the badge.
     */
    @Override
    public void onChanged(Object o) {
        UnreadMessage unreadMessage = (UnreadMessage) o;
        boolean z = false;
        BadgeOverlayView badge = (BadgeOverlayView) this.activity.tabFragments.get(Integer.valueOf(0));
        if (!(badge == null)) {
            badge.setShowBadge(unreadMessage.unreadFavors != 0);
        }
        BadgeOverlayView badge2 = (BadgeOverlayView) this.activity.tabFragments.get(Integer.valueOf(1));
        if (!(badge2 == null)) {
            badge2.setShowBadge(unreadMessage.unreadComments != 0);
        }
        BadgeOverlayView badge3 = (BadgeOverlayView) this.activity.tabFragments.get(Integer.valueOf(3));
        if (!(badge3 == null)) {
            if (unreadMessage.unreadAts != 0) {
                z = true;
            }
            badge3.setShowBadge(z);
        }
    }
}
