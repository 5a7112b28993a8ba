package app.activity.adapter;

import android.view.View;

/**
 * Handles clicks on the picker's own buttons. The initializer must be a PickerLayoutInitializer in
 * every branch.
 */
public final class PickerButtonListener implements View.OnClickListener {
    public final int action;
    public final Object initializer;

    public PickerButtonListener(int action, Object initializer) {
        this.action = action;
        this.initializer = initializer;
    }

    // Action 0 confirms the selection and dismisses the picker, action 1 only dismisses it
    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            // The holder is checked for null because it is filled only after the picker is
            // constructed.
            s.c.a.f.d picker = (s.c.a.f.d) ((PickerLayoutInitializer) this.initializer).pickerRef.a;
            if (picker != null) {
                picker.i();
            }
            s.c.a.f.a picker2 = (s.c.a.f.d) ((PickerLayoutInitializer) this.initializer).pickerRef.a;
            if (picker2 != null) {
                picker2.a();
            }
        } else if (i == 1) {
            s.c.a.f.a picker3 = (s.c.a.f.d) ((PickerLayoutInitializer) this.initializer).pickerRef.a;
            if (picker3 != null) {
                picker3.a();
            }
        } else {
            // Any action other than 0 or 1 throws.
            throw null;
        }
    }
}
