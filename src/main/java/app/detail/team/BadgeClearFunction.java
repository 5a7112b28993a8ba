package app.detail.team;

import app.ninegrid.preview.BadgeOverlayView;

public final class BadgeClearFunction extends p1.r.b.j implements p1.r.a.l {

    public final PageOwner owner;

    public BadgeClearFunction(final PageOwner owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object k(final Object isShow) {
        // Only a true argument hides the badge. teamInfo can still be null if the third tab has
        // not been built.
        if ((Boolean) isShow) {
            final BadgeOverlayView view = owner.activity.teamInfo;
            if (view != null) {
                view.setShowBadge(false);
            }
        }
        return p1.l.a;
    }

}
