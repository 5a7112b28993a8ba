/*
 * Switches a date-range picker between editing its start and its end. Mode 0 gives endTimeView the
 * selected style and startTimeView the normal style, sets the provider's initDone to true, and
 * moves the three wheels to startTime. Mode 1 swaps the styles, sets initDone to false, and moves
 * the wheels to endTime. Both modes then refresh the two labels through updateTimeLabels. The
 * provider is always reached through the PickerHolder passed as pickerHost.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

import app.activity.adapter.TimeRangePickerProvider;
import app.activity.adapter.TimeRangePickerProvider.PickerHolder;
import top.renlevio.R;

public final class DateRangeSelectListener implements View.OnClickListener {
    public final int mode;
    /**
     * This PickerHolder's provider field carries startTime, endTime and the initDone flag used by
     * both modes.
     */
    public final Object pickerHost;
    /**
     * Gets the selected background and the accent colour in mode 0, and the normal background and
     * white text in mode 1.
     */
    public final Object endTimeView;
    /**
     * Gets the normal style in mode 0 and the selected style in mode 1. It is passed as the first
     * label to updateTimeLabels.
     */
    public final Object startTimeView;
    /**
     * setWheelsToTime moves the year, month and day wheels together to the time the mode picks.
     */
    public final Object yearWheel;
    public final Object monthWheel;
    public final Object dayWheel;

    public DateRangeSelectListener(
            int mode,
            Object pickerHost,
            Object endTimeView,
            Object startTimeView,
            Object yearWheel,
            Object monthWheel,
            Object dayWheel
    ) {
        this.mode = mode;
        this.pickerHost = pickerHost;
        this.endTimeView = endTimeView;
        this.startTimeView = startTimeView;
        this.yearWheel = yearWheel;
        this.monthWheel = monthWheel;
        this.dayWheel = dayWheel;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                TextView tv_start = (TextView) endTimeView;
                tv_start.setBackground(tv_start.getResources().getDrawable(R.drawable.news_date_tab_selected));
                tv_start.setTextColor(tv_start.getResources().getColor(R.color.home_accent));
                TextView tv_end = (TextView) startTimeView;
                tv_end.setBackground(tv_end.getResources().getDrawable(R.drawable.news_date_tab_normal));
                tv_end.setTextColor(tv_end.getResources().getColor(R.color.home_white));
                ((TimeRangePickerProvider) ((PickerHolder) pickerHost).provider).initDone = true;
                TimeRangePickerProvider.setWheelsToTime(
                        (TimeRangePickerProvider) ((PickerHolder) pickerHost).provider,
                        (WheelView) yearWheel,
                        (WheelView) monthWheel,
                        (WheelView) dayWheel,
                        ((TimeRangePickerProvider) ((PickerHolder) pickerHost).provider).startTime
                );
                // The labels are refreshed only after the wheels have been set, so they reflect
                // the switch just made.
                TimeRangePickerProvider.updateTimeLabels(
                        (TimeRangePickerProvider) ((PickerHolder) pickerHost).provider,
                        (TextView) startTimeView,
                        (TextView) endTimeView
                );
                break;
            }
            case 1: {
                TextView tv_start = (TextView) endTimeView;
                tv_start.setBackground(tv_start.getResources().getDrawable(R.drawable.news_date_tab_normal));
                tv_start.setTextColor(tv_start.getResources().getColor(R.color.home_white));
                TextView tv_end = (TextView) startTimeView;
                tv_end.setBackground(tv_end.getResources().getDrawable(R.drawable.news_date_tab_selected));
                tv_end.setTextColor(tv_end.getResources().getColor(R.color.home_accent));
                ((TimeRangePickerProvider) ((PickerHolder) pickerHost).provider).initDone = false;
                TimeRangePickerProvider.setWheelsToTime(
                        (TimeRangePickerProvider) ((PickerHolder) pickerHost).provider,
                        (WheelView) yearWheel,
                        (WheelView) monthWheel,
                        (WheelView) dayWheel,
                        ((TimeRangePickerProvider) ((PickerHolder) pickerHost).provider).endTime
                );
                TimeRangePickerProvider.updateTimeLabels(
                        (TimeRangePickerProvider) ((PickerHolder) pickerHost).provider,
                        (TextView) startTimeView,
                        (TextView) endTimeView
                );
                break;
            }
            default: {
                throw null;
            }
        }
    }
}
