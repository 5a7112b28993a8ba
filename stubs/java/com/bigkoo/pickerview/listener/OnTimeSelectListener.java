// Small replacement of an unserved library (Android-PickerView, com.bigkoo.pickerview), written
// from the app's callers: the time picker reports the chosen date.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View view);
}
