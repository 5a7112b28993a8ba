/*
 * Calls TimeRangePickerProvider.showPopup with the clicked view, passing the mode as the last
 * argument, so modes 0, 1 and 2 pass 0, 1 and 2. Any other mode throws NullPointerException, so
 * the mode must be one of these three.
 */
package unnamed;

import android.view.View;

import app.activity.adapter.TimeRangePickerProvider;

public final class WheelPickerClickListener implements View.OnClickListener {
    public final int mode;
    public final Object picker;

    public WheelPickerClickListener(
            int mode,
            Object picker
    ) {
        this.mode = mode;
        this.picker = picker;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0: {
                // The picker is cast from Object on every click, so a host of another type fails
                // here with ClassCastException.
                final TimeRangePickerProvider this$0 = (TimeRangePickerProvider) picker;
                TimeRangePickerProvider.showPopup((TimeRangePickerProvider) this$0, it, 0);
                break;
            }
            case 1: {
                final TimeRangePickerProvider this$0 = (TimeRangePickerProvider) picker;
                TimeRangePickerProvider.showPopup((TimeRangePickerProvider) this$0, it, 1);
                break;
            }
            case 2: {
                final TimeRangePickerProvider this$0 = (TimeRangePickerProvider) picker;
                TimeRangePickerProvider.showPopup((TimeRangePickerProvider) this$0, it, 2);
                break;
            }
            default: {
                throw null;
            }
        }
    }
}
