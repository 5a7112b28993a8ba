// Small replacement of an unserved library (Android-PickerView, com.bigkoo.pickerview), written
// from the app's callers: given the picker's custom layout once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View view);
}
