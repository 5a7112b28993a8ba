package app.activity.adapter;

import android.view.View;

/**
 * Wires the confirm and cancel buttons of the custom picker layout. Both share this instance, so
 * they reach the same picker holder.
 */
public final class PickerLayoutInitializer implements s.c.a.d.a {
    public final p1.r.b.o pickerRef;

    public PickerLayoutInitializer(p1.r.b.o pickerRef) {
        this.pickerRef = pickerRef;
    }

    @Override // s.c.a.d.a
    public final void a(View view) {
        view.findViewById(2131297118).setOnClickListener(new PickerButtonListener(0, this));
        view.findViewById(2131297117).setOnClickListener(new PickerButtonListener(1, this));
    }
}
