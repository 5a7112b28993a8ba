package app.detail.team;

import java.util.List;

import n1.s.t;

import top.renlevio.module.detail_page.team_page.TeamPageActivity;

/**
 * Passes the delivered member list to activity.repository unchanged and without filtering.
 */
public final class TeamMembersObserver<T> implements t {
    public final TeamPageActivity activity;

    public TeamMembersObserver(TeamPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        List list = (List) o;
        activity.repository.q(list);
    }
}
