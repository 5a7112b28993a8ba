package app.listeners.post;

import android.view.View;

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
            // pickerRef.a is read at click time and may still be null.
            s.c.a.f.d picker = (s.c.a.f.d) ((PickerLayoutListener) this.owner).pickerRef.a;
            if (picker != null) {
                picker.i();
            }
            s.c.a.f.a picker2 = (s.c.a.f.d) ((PickerLayoutListener) this.owner).pickerRef.a;
            if (picker2 != null) {
                picker2.a();
            }
        } else if (i != 1) {
            throw null;
        } else {
            s.c.a.f.a picker3 = (s.c.a.f.d) ((PickerLayoutListener) this.owner).pickerRef.a;
            if (picker3 != null) {
                picker3.a();
            }
        }
    }
}
