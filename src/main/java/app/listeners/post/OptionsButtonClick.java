package app.listeners.post;

import android.view.View;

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
            // The owner must be an OptionsLayoutListener. pickerRef.a may still be null.
            s.c.a.f.e picker = (s.c.a.f.e) ((OptionsLayoutListener) this.owner).pickerRef.a;
            if (picker != null) {
                picker.i();
            }
            s.c.a.f.a picker2 = (s.c.a.f.e) ((OptionsLayoutListener) this.owner).pickerRef.a;
            if (picker2 != null) {
                picker2.a();
            }
        } else if (i != 1) {
            throw null;
        } else {
            s.c.a.f.a picker3 = (s.c.a.f.e) ((OptionsLayoutListener) this.owner).pickerRef.a;
            if (picker3 != null) {
                picker3.a();
            }
        }
    }
}
