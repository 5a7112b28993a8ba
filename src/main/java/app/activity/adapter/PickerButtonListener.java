package app.activity.adapter;

import android.view.View;

public final class PickerButtonListener implements View.OnClickListener {

    public final int mode;
    public final Object listener;

    @Override
    public final void onClick(View it) {
        // 0：返回选中结果并关闭；1：仅关闭
        switch (this.mode) {
            case 0:
                s.c.a.f.d employPicker = ((PickerViewListener) this.listener).pickerRef.element;
                // The ref is null until the picker is built, so a tap before then does nothing.
                if (employPicker != null) {
                    employPicker.i();
                }
                s.c.a.f.a picker = ((PickerViewListener) this.listener).pickerRef.element;
                if (picker != null) {
                    picker.a();
                }
                return;
            case 1:
                s.c.a.f.a cancelPicker = ((PickerViewListener) this.listener).pickerRef.element;
                if (cancelPicker != null) {
                    cancelPicker.a();
                }
                return;
            default:
                // Only modes 0 and 1 are ever created; any other value throws
                // NullPointerException.
                throw null;
        }
    }

    public PickerButtonListener(int i, Object obj) {
        this.mode = i;
        this.listener = obj;
    }
}
