/*
 * Stores the picked date, as milliseconds since the epoch, in the activity's time slot chosen by
 * index, then has the activity redraw that slot.
 */
package app.post.content;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

import top.renlevio.module.post_page.post_activity.PostActivityActivity;

public final class DateSelectListener implements OnTimeSelectListener {

    public final PostActivityActivity activity;

    public final int index;

    @Override
    public final void onTimeSelect(Date date, View view) {
        // The array is written before updateTimeText so the refresh reads the new value; an index
        // outside timeList throws.
        activity.timeList[index] = date.getTime();
        activity.updateTimeText(index);
    }

    public DateSelectListener(PostActivityActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }
}
