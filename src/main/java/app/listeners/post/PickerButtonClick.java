/*
 * Confirm and cancel handler for the custom area picker layout that CityPickerListener builds,
 * where action 0 confirms and action 1 cancels. The picker comes from the owning
 * PickerLayoutListener's Ref, which CityPickerListener fills after building the picker.
 */
package app.listeners.post;

import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;

public final class PickerButtonClick implements View.OnClickListener {

    public final int action;

    public final Object owner;

    public PickerButtonClick(int i, Object obj) {
        this.action = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            // pickerRef.element is read at click time and may still be null.
            OptionsPickerView picker = (OptionsPickerView) ((PickerLayoutListener) this.owner).pickerRef.element;
            if (picker != null) {
                // returnData passes the current wheel indexes to AreaSelectListener, which updates
                // the area text; dismiss then closes the picker.
                picker.returnData();
            }
            BasePickerView picker2 = (OptionsPickerView) ((PickerLayoutListener) this.owner).pickerRef.element;
            if (picker2 != null) {
                picker2.dismiss();
            }
        } else if (i != 1) {
            // Any action other than 0 or 1 throws a NullPointerException.
            throw null;
        } else {
            BasePickerView picker3 = (OptionsPickerView) ((PickerLayoutListener) this.owner).pickerRef.element;
            if (picker3 != null) {
                picker3.dismiss();
            }
        }
    }
}
