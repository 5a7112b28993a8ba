/*
 * Handles the confirm and cancel buttons of a picker's custom layout. Mode 0 asks the picker to
 * deliver its current selection and then dismisses it; mode 1 only dismisses. The picker is read
 * from the owning listener's Ref on each click, so it may be stored there after the buttons were
 * wired, and a still-empty Ref makes the click a no-op.
 */
package app.activity.adapter;

import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;

import kotlin.jvm.internal.Ref;

public final class PickerButtonListener implements View.OnClickListener {

    public final int mode;
    public final Object listener;

    @Override
    public final void onClick(View it) {
        // 0：返回选中结果并关闭；1：仅关闭
        switch (this.mode) {
            case 0:
                OptionsPickerView employPicker = pickerRef().element;
                if (employPicker != null) {
                    // returnData runs before dismiss, so the selection is handed to the picker's
                    // select listener while the dialog is still open.
                    employPicker.returnData();
                }
                BasePickerView picker = pickerRef().element;
                if (picker != null) {
                    picker.dismiss();
                }
                return;
            case 1:
                BasePickerView cancelPicker = pickerRef().element;
                if (cancelPicker != null) {
                    cancelPicker.dismiss();
                }
                return;
            default:
                // Any mode other than 0 or 1 throws a NullPointerException on click.
                throw null;
        }
    }

    /**
     * The listener is a PickerViewListener or a PickerLayoutInitializer; both keep the picker in
     * pickerRef.
     */
    private Ref.ObjectRef<OptionsPickerView> pickerRef() {
        if (this.listener instanceof PickerLayoutInitializer) {
            return ((PickerLayoutInitializer) this.listener).pickerRef;
        }
        // Any listener that is not a PickerLayoutInitializer is cast to PickerViewListener, so
        // passing another type fails with ClassCastException on click.
        return ((PickerViewListener) this.listener).pickerRef;
    }

    public PickerButtonListener(int i, Object obj) {
        this.mode = i;
        this.listener = obj;
    }
}
