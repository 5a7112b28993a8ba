/*
 * A clickable span that opens the phone dialer with the team captain's number when tapped, started
 * from the activity of the observer that created it.
 */
package app.detail.team;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import top.renlevio.model.bean.TeamBean;

public final class PhoneClickableSpan extends ClickableSpan {
    public final TeamInfoObserver observer;
    public final TeamBean teamBean;

    public PhoneClickableSpan(TeamInfoObserver observer, String it, TeamBean teamBean) {
        this.observer = observer;
        this.teamBean = teamBean;
    }

    @Override
    public void onClick(View widget) {
        Activity context = observer.activity;
        String phone = teamBean.captainPhone;
        // ACTION_DIAL only fills in the dialer and places no call. The number is read from the
        // bean at click time.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
