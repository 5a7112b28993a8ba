// Small replacement of an unserved library (Android-PickerView, com.bigkoo.pickerview), written
// from the app's callers: the options picker reports the chosen index of each column.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View view);
}
