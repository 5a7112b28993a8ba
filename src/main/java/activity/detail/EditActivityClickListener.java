/*
 * Opens PostActivityActivity in edit mode for the bean captured when the observer last rendered,
 * passing it under "activity_bean" with "edit_mode" true. The screen is started for a result with
 * request code 666, so its result returns to the detail activity under that code.
 */
package activity.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import top.renlevio.model.bean.ActivityBean;
import top.renlevio.module.post_page.post_activity.PostActivityActivity;

public final class EditActivityClickListener implements View.OnClickListener {
    public final ActivityDetailObserver observer;
    public final ActivityBean activityBean;

    public EditActivityClickListener(ActivityDetailObserver activityDetailObserver, ActivityBean activityBean) {
        this.observer = activityDetailObserver;
        this.activityBean = activityBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.observer.activity;
        ActivityBean activityBean = this.activityBean;
        // These checks throw at once if the host or the bean is null, before any intent is built.
        Intrinsics.checkNotNullExpressionValue(activityBean, "it");
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(activityBean, "activityBean");
        Intent intent = new Intent(activity, PostActivityActivity.class);
        intent.putExtra("activity_bean", activityBean);
        intent.putExtra("edit_mode", true);
        activity.startActivityForResult(intent, 666);
    }
}
