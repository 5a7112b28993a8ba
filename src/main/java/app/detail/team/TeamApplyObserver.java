/*
 * Receives the team's application list, keeps only entries with status 0 for the applications
 * adapter, and toggles the badge on the team info view. Example: statuses 0, 1 and 0 give two rows
 * and show the badge. Statuses 1 and 2 give an empty list and hide it.
 */
package app.detail.team;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.Observer;

import app.ninegrid.preview.BadgeOverlayView;

import top.renlevio.model.bean.TeamApplyBean;
import top.renlevio.module.detail_page.team_page.TeamPageActivity;

public final class TeamApplyObserver<T> implements Observer {
    public final TeamPageActivity activity;


    public TeamApplyObserver(TeamPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        List<TeamApplyBean> it = (List<TeamApplyBean>) o;
        TeamApplyAdapter teamApplyAdapter = (TeamApplyAdapter) activity.pagerAdapter.getValue();
        List<TeamApplyBean> list = new ArrayList<>();
        Iterator<TeamApplyBean> iterator = it.iterator();
        while (iterator.hasNext()) {
            TeamApplyBean item = iterator.next();
            // Only items whose applyTeamInfo.status is 0 are kept.
            boolean isBlank = item.applyTeamInfo.status == 0;
            if (isBlank) {
                list.add(item);
            }
        }
        BadgeOverlayView badge = activity.teamInfo;
        // The badge is updated only while the activity's teamInfo view exists. The adapter list is
        // set either way.
        if (badge != null) {
            badge.setShowBadge(!list.isEmpty());
        }
        teamApplyAdapter.setList(list);
    }
}
