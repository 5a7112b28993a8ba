/*
 * Time picker callback that stores the picked date as epoch milliseconds in the activity's
 * createTime and shows it, formatted by DateUtil, in the create-time label.
 */
package app.listeners.post;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

import app.util.DateUtil;

import top.renlevio.R;
import top.renlevio.module.post_page.CreateTeamActivity;

public final class CreateTimeListener implements OnTimeSelectListener {

    public final CreateTeamActivity activity;

    public CreateTimeListener(CreateTeamActivity createTeamActivity) {
        this.activity = createTeamActivity;
    }

    @Override
    public final void onTimeSelect(Date date, View view) {
        // The raw millisecond value is kept, and the label is built from that same field, so the
        // two stay in step.
        this.activity.createTime = date.getTime();
        TextView textView = (TextView) this.activity.findCachedView(R.id.create_team_create_time);
        textView.setText(DateUtil.formatDate(this.activity.createTime));
    }
}
