// Small replacement of an unserved library (Android-PickerView, com.bigkoo.pickerview), written
// from the app's callers: up to three linked wheels (e.g. province, then its cities); returnData
// reports the chosen indexes.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1 = addWheel(), wheel2 = addWheel(), wheel3 = addWheel();
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        // A new first choice refills the second wheel, a new second choice the third.
        wheel1.setOnItemSelectedListener(index -> refillSecond());
        wheel2.setOnItemSelectedListener(index -> refillThird());
    }

    /** The second and third lists hold one list per item of the level above; null leaves a level out. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items2 = options2Items;
        items3 = options3Items;
        fill(wheel1, options1Items);
        refillSecond();
    }

    private void refillSecond() {
        int i1 = wheel1.getCurrentItem();
        fill(wheel2, items2 == null || i1 >= items2.size() ? null : items2.get(i1));
        refillThird();
    }

    private void refillThird() {
        int i1 = wheel1.getCurrentItem(), i2 = wheel2.getCurrentItem();
        boolean present = items3 != null && i1 < items3.size() && items3.get(i1) != null && i2 < items3.get(i1).size();
        fill(wheel3, present ? items3.get(i1).get(i2) : null);
    }

    private static void fill(WheelView wheel, List<?> items) {
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
        wheel.setAdapter(items == null ? null : new ArrayWheelAdapter<>(items));
        wheel.setCurrentItem(0);
    }

    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(),
                    wheel3.getCurrentItem(), null);
        }
    }
}
