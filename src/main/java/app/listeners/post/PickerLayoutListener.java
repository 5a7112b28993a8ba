package app.listeners.post;

import android.view.View;

import p1.r.b.o;

import top.renlevio.R;

/**
 * Wires the picker's finish and cancel buttons. Each button looks the picker up through pickerRef
 * when clicked.
 */
public final class PickerLayoutListener implements s.c.a.d.a {

    public final o pickerRef;

    public PickerLayoutListener(o oVar) {
        this.pickerRef = oVar;
    }

    @Override
    public final void a(View view) {
        view.findViewById(R.id.tv_finish).setOnClickListener(new PickerButtonClick(0, this));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new PickerButtonClick(1, this));
    }
}
