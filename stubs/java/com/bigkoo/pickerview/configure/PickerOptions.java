// Small replacement of an unserved library (Android-PickerView, com.bigkoo.pickerview), written
// from the app's callers: the settings an OptionsPickerView or TimePickerView is built from.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class PickerOptions {
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public CustomListener customListener;
    /** Which time wheels show: year, month, day, hours, minutes, seconds. */
    public boolean[] type = {true, true, true, false, false, false};
    /** The time the time picker opens at; null opens at now. */
    public Calendar date;
    /** Layout inflated above the wheels and handed to customListener; 0 for none. */
    public int layoutRes;
    public Context context;
    public int textColorCenter = 0xFF2A2A2A;
    public float lineSpacingMultiplier = 1.6f;
    /** true shows the picker as a centred dialog, false slides it in at the bottom. */
    public boolean isDialog;
    /** Whether a touch outside the picker closes it. */
    public boolean cancelable = true;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int itemsVisibleCount = 7;

    /** buildType is 1 for an options picker and 2 for a time picker; the picker class decides. */
    public PickerOptions(int buildType) {
    }
}
