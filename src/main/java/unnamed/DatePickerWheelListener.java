/*
 * Keeps three WheelViews for year, month and day in step with the start or end time of a
 * TimeRangePickerProvider when a wheel selection changes. The type sets which role each wheel
 * field plays and how much is reset. Types 0 and 1 rebuild the day wheel's labels from
 * DateUtil.getMaxDayOfMonth and move the day back to index 0, and type 0 also resets the month.
 * Type 2 only reads the wheels. Each path then writes one bound through DateUtil.getMillisOfDay
 * and calls updateTimeLabels so that both text views show the provider's range.
 */
package unnamed;

import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;

import app.activity.adapter.TimeRangePickerProvider;
import app.activity.adapter.TimeRangePickerProvider.PickerHolder;
import app.util.DateUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerWheelListener implements OnItemSelectedListener {
    /**
     * Picks the branch and, with it, the role of each wheel field. Going by how each branch uses
     * them: type 0 treats the three as month, day and year; type 1 as day, year and month; type 2
     * as year, month and day.
     */
    public final int type;
    /**
     * A PickerHolder whose provider field holds the range being edited; every branch writes to and
     * redraws that same provider.
     */
    public final Object holder;
    public final Object firstWheel;
    public final Object secondWheel;
    public final Object thirdWheel;
    /**
     * Receives the formatted start bound from updateTimeLabels.
     */
    public final Object startTimeView;
    /**
     * Receives the formatted end bound from updateTimeLabels.
     */
    public final Object endTimeView;

    public DatePickerWheelListener(int i, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        this.type = i;
        this.holder = obj;
        this.firstWheel = obj2;
        this.secondWheel = obj3;
        this.thirdWheel = obj4;
        this.startTimeView = obj5;
        this.endTimeView = obj6;
    }

    /**
     * Every branch works from the wheels' current positions, which are read at the moment the
     * selection changes.
     */
    @Override // OnItemSelectedListener
    public final void onItemSelected(int i) {
        switch (this.type) {
            case 0:
                WheelView wheelView = (WheelView) this.firstWheel;
                Intrinsics.checkNotNullExpressionValue(wheelView, "monthWheelView");
                // The month goes back to index 0 before the day count is taken, so the new day
                // list is sized for the first month of the chosen year.
                wheelView.setCurrentItem(0);
                WheelView wheelView2 = (WheelView) this.secondWheel;
                Intrinsics.checkNotNullExpressionValue(wheelView2, "dayWheelView");
                DateUtil dateUtil = DateUtil.instance;
                WheelView wheelView3 = (WheelView) this.thirdWheel;
                Intrinsics.checkNotNullExpressionValue(wheelView3, "yearWheelView");
                // The year is the year wheel's index plus 2000, so index 0 gives 2000 and index 7
                // gives 2007.
                int currentItem = wheelView3.getCurrentItem() + 2000;
                WheelView wheelView4 = (WheelView) this.firstWheel;
                Intrinsics.checkNotNullExpressionValue(wheelView4, "monthWheelView");
                // The month is passed as its raw wheel index, which is 0 right after the reset
                // above.
                int maxDayOfMonth = dateUtil.getMaxDayOfMonth(currentItem, wheelView4.getCurrentItem());
                ArrayList arrayList = new ArrayList(maxDayOfMonth);
                int i2 = 0;
                // Incrementing before the append gives labels from 1 to maxDayOfMonth, each with
                // the suffix 日. A count of 31 gives 1日 through 31日, and a count of 0 leaves the
                // list empty.
                while (i2 < maxDayOfMonth) {
                    i2++;
                    arrayList.add(i2 + "日");
                }
                wheelView2.setAdapter(new ArrayWheelAdapter<>(arrayList));
                WheelView wheelView5 = (WheelView) this.secondWheel;
                Intrinsics.checkNotNullExpressionValue(wheelView5, "dayWheelView");
                // The day resets to index 0 after the adapter swap, so the time computed below
                // uses the first day and not a position left over from a longer month.
                wheelView5.setCurrentItem(0);
                TimeRangePickerProvider timeRangePickerProvider = ((PickerHolder) this.holder).provider;
                // initDone decides which bound is written: true stores startTime and false stores
                // endTime. Both come from getMillisOfDay, given the year, the month index and
                // the day index.
                if (timeRangePickerProvider.initDone) {
                    DateUtil dateUtil2 = DateUtil.instance;
                    WheelView wheelView6 = (WheelView) this.thirdWheel;
                    Intrinsics.checkNotNullExpressionValue(wheelView6, "yearWheelView");
                    int currentItem2 = wheelView6.getCurrentItem() + 2000;
                    WheelView wheelView7 = (WheelView) this.firstWheel;
                    Intrinsics.checkNotNullExpressionValue(wheelView7, "monthWheelView");
                    int currentItem3 = wheelView7.getCurrentItem();
                    WheelView wheelView8 = (WheelView) this.secondWheel;
                    Intrinsics.checkNotNullExpressionValue(wheelView8, "dayWheelView");
                    // The day goes in as its wheel index, which is 0 here because of the reset
                    // above.
                    timeRangePickerProvider.startTime = dateUtil2.getMillisOfDay(currentItem2, currentItem3, wheelView8.getCurrentItem());
                } else {
                    DateUtil dateUtil3 = DateUtil.instance;
                    WheelView wheelView9 = (WheelView) this.thirdWheel;
                    Intrinsics.checkNotNullExpressionValue(wheelView9, "yearWheelView");
                    int currentItem4 = wheelView9.getCurrentItem() + 2000;
                    WheelView wheelView10 = (WheelView) this.firstWheel;
                    Intrinsics.checkNotNullExpressionValue(wheelView10, "monthWheelView");
                    int currentItem5 = wheelView10.getCurrentItem();
                    WheelView wheelView11 = (WheelView) this.secondWheel;
                    Intrinsics.checkNotNullExpressionValue(wheelView11, "dayWheelView");
                    timeRangePickerProvider.endTime = dateUtil3.getMillisOfDay(currentItem4, currentItem5, wheelView11.getCurrentItem());
                }
                // After the bound is stored, updateTimeLabels redraws both text views from the
                // provider, so the label that was not changed is refreshed as well.
                TimeRangePickerProvider timeRangePickerProvider2 = ((PickerHolder) this.holder).provider;
                TextView textView = (TextView) this.startTimeView;
                Intrinsics.checkNotNullExpressionValue(textView, "startTimeTv");
                TextView textView2 = (TextView) this.endTimeView;
                Intrinsics.checkNotNullExpressionValue(textView2, "endTimeTv");
                TimeRangePickerProvider.updateTimeLabels(timeRangePickerProvider2, textView, textView2);
                return;
            // Type 1 rebuilds the day list the same way but leaves the month where it is, so the
            // count matches the month and year now on the wheels.
            case 1:
                WheelView wheelView12 = (WheelView) this.firstWheel;
                Intrinsics.checkNotNullExpressionValue(wheelView12, "dayWheelView");
                DateUtil dateUtil4 = DateUtil.instance;
                WheelView wheelView13 = (WheelView) this.secondWheel;
                Intrinsics.checkNotNullExpressionValue(wheelView13, "yearWheelView");
                int currentItem6 = wheelView13.getCurrentItem() + 2000;
                WheelView wheelView14 = (WheelView) this.thirdWheel;
                Intrinsics.checkNotNullExpressionValue(wheelView14, "monthWheelView");
                // For example, year index 4 and month index 1 give getMaxDayOfMonth(2004, 1), and
                // the day wheel gets that many labels.
                int maxDayOfMonth2 = dateUtil4.getMaxDayOfMonth(currentItem6, wheelView14.getCurrentItem());
                ArrayList arrayList2 = new ArrayList(maxDayOfMonth2);
                int i3 = 0;
                while (i3 < maxDayOfMonth2) {
                    i3++;
                    arrayList2.add(i3 + "日");
                }
                wheelView12.setAdapter(new ArrayWheelAdapter<>(arrayList2));
                WheelView wheelView15 = (WheelView) this.firstWheel;
                Intrinsics.checkNotNullExpressionValue(wheelView15, "dayWheelView");
                // Resetting the day here keeps the day index passed on below at 0.
                wheelView15.setCurrentItem(0);
                TimeRangePickerProvider timeRangePickerProvider3 = ((PickerHolder) this.holder).provider;
                // Same rule as type 0: initDone true writes startTime and false writes endTime.
                if (timeRangePickerProvider3.initDone) {
                    DateUtil dateUtil5 = DateUtil.instance;
                    WheelView wheelView16 = (WheelView) this.secondWheel;
                    Intrinsics.checkNotNullExpressionValue(wheelView16, "yearWheelView");
                    int currentItem7 = wheelView16.getCurrentItem() + 2000;
                    WheelView wheelView17 = (WheelView) this.thirdWheel;
                    Intrinsics.checkNotNullExpressionValue(wheelView17, "monthWheelView");
                    int currentItem8 = wheelView17.getCurrentItem();
                    WheelView wheelView18 = (WheelView) this.firstWheel;
                    Intrinsics.checkNotNullExpressionValue(wheelView18, "dayWheelView");
                    timeRangePickerProvider3.startTime = dateUtil5.getMillisOfDay(currentItem7, currentItem8, wheelView18.getCurrentItem());
                } else {
                    DateUtil dateUtil6 = DateUtil.instance;
                    WheelView wheelView19 = (WheelView) this.secondWheel;
                    Intrinsics.checkNotNullExpressionValue(wheelView19, "yearWheelView");
                    int currentItem9 = wheelView19.getCurrentItem() + 2000;
                    WheelView wheelView20 = (WheelView) this.thirdWheel;
                    Intrinsics.checkNotNullExpressionValue(wheelView20, "monthWheelView");
                    int currentItem10 = wheelView20.getCurrentItem();
                    WheelView wheelView21 = (WheelView) this.firstWheel;
                    Intrinsics.checkNotNullExpressionValue(wheelView21, "dayWheelView");
                    timeRangePickerProvider3.endTime = dateUtil6.getMillisOfDay(currentItem9, currentItem10, wheelView21.getCurrentItem());
                }
                TimeRangePickerProvider timeRangePickerProvider4 = ((PickerHolder) this.holder).provider;
                TextView textView3 = (TextView) this.startTimeView;
                Intrinsics.checkNotNullExpressionValue(textView3, "startTimeTv");
                TextView textView4 = (TextView) this.endTimeView;
                Intrinsics.checkNotNullExpressionValue(textView4, "endTimeTv");
                TimeRangePickerProvider.updateTimeLabels(timeRangePickerProvider4, textView3, textView4);
                return;
            // Type 2 leaves every wheel as it is and converts the current year, month and day
            // positions into the chosen bound; the day wheel keeps whatever labels it already has.
            case 2:
                PickerHolder pickerHolder = (PickerHolder) this.holder;
                if (pickerHolder.provider.initDone) {
                    DateUtil dateUtil7 = DateUtil.instance;
                    WheelView wheelView22 = (WheelView) this.firstWheel;
                    Intrinsics.checkNotNullExpressionValue(wheelView22, "yearWheelView");
                    int currentItem11 = wheelView22.getCurrentItem() + 2000;
                    WheelView wheelView23 = (WheelView) this.secondWheel;
                    Intrinsics.checkNotNullExpressionValue(wheelView23, "monthWheelView");
                    int currentItem12 = wheelView23.getCurrentItem();
                    WheelView wheelView24 = (WheelView) this.thirdWheel;
                    Intrinsics.checkNotNullExpressionValue(wheelView24, "dayWheelView");
                    // The bound is written on pickerHolder.provider, the same provider that
                    // updateTimeLabels reads just below.
                    pickerHolder.provider.startTime = dateUtil7.getMillisOfDay(currentItem11, currentItem12, wheelView24.getCurrentItem());
                } else {
                    DateUtil dateUtil8 = DateUtil.instance;
                    WheelView wheelView25 = (WheelView) this.firstWheel;
                    Intrinsics.checkNotNullExpressionValue(wheelView25, "yearWheelView");
                    int currentItem13 = wheelView25.getCurrentItem() + 2000;
                    WheelView wheelView26 = (WheelView) this.secondWheel;
                    Intrinsics.checkNotNullExpressionValue(wheelView26, "monthWheelView");
                    int currentItem14 = wheelView26.getCurrentItem();
                    WheelView wheelView27 = (WheelView) this.thirdWheel;
                    Intrinsics.checkNotNullExpressionValue(wheelView27, "dayWheelView");
                    pickerHolder.provider.endTime = dateUtil8.getMillisOfDay(currentItem13, currentItem14, wheelView27.getCurrentItem());
                }
                TimeRangePickerProvider timeRangePickerProvider5 = ((PickerHolder) this.holder).provider;
                TextView textView5 = (TextView) this.startTimeView;
                Intrinsics.checkNotNullExpressionValue(textView5, "startTimeTv");
                TextView textView6 = (TextView) this.endTimeView;
                Intrinsics.checkNotNullExpressionValue(textView6, "endTimeTv");
                TimeRangePickerProvider.updateTimeLabels(timeRangePickerProvider5, textView5, textView6);
                return;
            default:
                // Any type outside 0 to 2 throws NullPointerException.
                throw null;
        }
    }
}
