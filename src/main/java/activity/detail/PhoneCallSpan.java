/*
 * Clickable part of the contact line built by InchargeUserObserver; a tap opens the dialer with
 * the activity's chargePhone filled in as a tel: URI. The number is read from the bean at click
 * time, and the host comes from the observer that created the span.
 */
package activity.detail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import top.renlevio.model.bean.ActivityBean;
import top.renlevio.module.detail_page.activity_page.ActivityPageActivity;

public final class PhoneCallSpan extends ClickableSpan {
    public final ActivityBean activityBean;
    public final InchargeUserObserver observer;

    public PhoneCallSpan(String str, ActivityBean activityBean, InchargeUserObserver activityDetail_InchargeUserObserver) {
        this.activityBean = activityBean;
        this.observer = activityDetail_InchargeUserObserver;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        Activity activity = this.observer.activity;
        String str = this.activityBean.chargePhone;
        int position = ActivityPageActivity.DEFAULT_POSITION;
        // Throws at once if the observer has no host activity.
        Objects.requireNonNull(activity);
        // ACTION_DIAL only fills in the number; the user still places the call, so no call
        // permission is needed here.
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + str));
        intent.setFlags(268435456);
        activity.startActivity(intent);
    }
}
