/*
 * Passes each emitted list straight to the activity's presenter, the adapter shown on the second
 * pager page, casting it without inspection.
 */
package activity.detail;

import androidx.lifecycle.Observer;

import java.util.List;

import top.renlevio.module.detail_page.activity_page.ActivityPageActivity;

public final class ActivityListObserver<T> implements Observer {
    public final ActivityPageActivity activity;

    public ActivityListObserver(ActivityPageActivity activityPageActivity) {
        this.activity = activityPageActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        List list = (List) obj;
        this.activity.presenter.setList(list);
    }
}
