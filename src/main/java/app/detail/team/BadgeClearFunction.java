/*
 * Kotlin one-argument callback that hides the team tab's badge when passed true. The badge view is
 * the one TeamTitleAdapter stores in the activity's teamInfo field.
 */
package app.detail.team;

import app.ninegrid.preview.BadgeOverlayView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import top.renlevio.module.detail_page.team_page.TeamPageActivity;

public final class BadgeClearFunction extends Lambda implements Function1 {

    public final TeamPageActivity owner;

    public BadgeClearFunction(final TeamPageActivity owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(final Object isShow) {
        // The argument is unboxed, so it must be a non-null Boolean. False leaves the badge as it
        // is, and a null teamInfo (title not built yet) is skipped.
        if ((Boolean) isShow) {
            final BadgeOverlayView view = owner.teamInfo;
            if (view != null) {
                view.setShowBadge(false);
            }
        }
        return Unit.INSTANCE;
    }

}
