/*
 * Confirm and cancel handler for a custom time picker layout, where action 0 confirms and action 1
 * cancels. Both actions read the picker from the owning OptionsLayoutListener's Ref at click time.
 */
package app.listeners.post;

import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;

public final class OptionsButtonClick implements View.OnClickListener {

    public final int action;

    public final Object owner;

    public OptionsButtonClick(int i, Object obj) {
        this.action = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            // The owner must be an OptionsLayoutListener. pickerRef.element may still be null.
            TimePickerView picker = (TimePickerView) ((OptionsLayoutListener) this.owner).pickerRef.element;
            if (picker != null) {
                // returnData hands the current selection to the picker's select listener, and
                // dismiss then closes the picker.
                picker.returnData();
            }
            BasePickerView picker2 = (TimePickerView) ((OptionsLayoutListener) this.owner).pickerRef.element;
            if (picker2 != null) {
                picker2.dismiss();
            }
        } else if (i != 1) {
            // Any action other than 0 or 1 throws a NullPointerException.
            throw null;
        } else {
            BasePickerView picker3 = (TimePickerView) ((OptionsLayoutListener) this.owner).pickerRef.element;
            if (picker3 != null) {
                picker3.dismiss();
            }
        }
    }
}
