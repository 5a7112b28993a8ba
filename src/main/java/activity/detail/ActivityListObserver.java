package activity.detail;

import java.util.List;

import n1.s.t;

import top.renlevio.module.detail_page.activity_page.ActivityPageActivity;

/**
 * Forwards each emitted list to the activity's presenter; the value is cast to List without
 * checks.
 */
public final class ActivityListObserver<T> implements t {
    public final ActivityPageActivity activity;

    public ActivityListObserver(ActivityPageActivity activityPageActivity) {
        this.activity = activityPageActivity;
    }

    @Override // n1.s.t
    public void a(Object obj) {
        List list = (List) obj;
        this.activity.presenter.q(list);
    }
}
