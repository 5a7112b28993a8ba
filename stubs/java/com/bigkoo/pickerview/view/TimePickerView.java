// Small replacement of an unserved library (Android-PickerView, com.bigkoo.pickerview), written
// from the app's callers: year/month/day/hour/minute/second wheels (PickerOptions.type says which
// show), opened at PickerOptions.date; returnData reports the chosen date.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int START_YEAR = 1900, END_YEAR = 2100;
    private final WheelView year = addWheel(), month = addWheel(), day = addWheel();
    private final WheelView hours = addWheel(), minutes = addWheel(), seconds = addWheel();

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        // Each item carries its unit in its own text, so every row shows it. The library's
        // TimePickerView by default keeps the numbers bare and draws the unit once, beside the
        // middle row.
        year.setAdapter(numbers(START_YEAR, END_YEAR, "年"));
        year.setCurrentItem(date.get(Calendar.YEAR) - START_YEAR);
        month.setAdapter(numbers(1, 12, "月"));
        month.setCurrentItem(date.get(Calendar.MONTH));
        refillDays();
        day.setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        hours.setAdapter(numbers(0, 23, "时"));
        hours.setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        minutes.setAdapter(numbers(0, 59, "分"));
        minutes.setCurrentItem(date.get(Calendar.MINUTE));
        seconds.setAdapter(numbers(0, 59, "秒"));
        seconds.setCurrentItem(date.get(Calendar.SECOND));
        OnItemSelectedListener refill = index -> refillDays();
        year.setOnItemSelectedListener(refill);
        month.setOnItemSelectedListener(refill);
        WheelView[] wheels = {year, month, day, hours, minutes, seconds};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        }
    }

    /** The day wheel holds as many days as the chosen month has; the chosen day is kept if it fits. */
    private void refillDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(START_YEAR + year.getCurrentItem(), month.getCurrentItem(), 1);
        int chosen = day.getCurrentItem();
        day.setAdapter(numbers(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), "日"));
        day.setCurrentItem(chosen);
    }

    private static ArrayWheelAdapter<String> numbers(int from, int to, String unit) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(i + unit);
        }
        return new ArrayWheelAdapter<>(items);
    }

    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(START_YEAR + year.getCurrentItem(), month.getCurrentItem(), day.getCurrentItem() + 1,
                    hours.getCurrentItem(), minutes.getCurrentItem(), seconds.getCurrentItem());
            mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), null);
        }
    }
}
