package app.listeners.post;

import android.view.View;

import p1.r.b.o;

import top.renlevio.R;

/**
 * Wires the finish and cancel buttons of the options picker. Each button finds the picker through
 * pickerRef.
 */
public final class OptionsLayoutListener implements s.c.a.d.a {

    public final o pickerRef;

    public OptionsLayoutListener(o oVar) {
        this.pickerRef = oVar;
    }

    @Override
    public final void a(View view) {
        view.findViewById(R.id.tv_finish).setOnClickListener(new OptionsButtonClick(0, this));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new OptionsButtonClick(1, this));
    }
}
