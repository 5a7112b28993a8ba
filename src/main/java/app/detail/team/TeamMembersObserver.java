/*
 * Forwards each received member list unchanged to the activity's repository field through setList.
 */
package app.detail.team;

import androidx.lifecycle.Observer;

import java.util.List;

import top.renlevio.module.detail_page.team_page.TeamPageActivity;

public final class TeamMembersObserver<T> implements Observer {
    public final TeamPageActivity activity;

    public TeamMembersObserver(TeamPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // The raw List cast does no element check; elements are typed only when the receiver reads
        // them.
        List list = (List) o;
        activity.repository.setList(list);
    }
}
