// Small replacement of an unserved library (WheelView, com.contrarywind), written from the app's
// callers: told when the user settles a wheel on an item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
