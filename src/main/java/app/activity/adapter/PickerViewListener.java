package app.activity.adapter;

import android.view.View;

import kotlin.jvm.internal.Ref;

import top.renlevio.R;

public final class PickerViewListener implements s.c.a.d.a {

    public final Ref.ObjectRef<s.c.a.f.d> pickerRef;

    /**
     * Both buttons reach the picker through the shared ref, which is filled only once construction
     * finishes.
     */
    @Override
    public final void a(View view) {
        view.findViewById(R.id.picker_finish).setOnClickListener(new PickerButtonListener(0, this));
        view.findViewById(R.id.picker_cancel).setOnClickListener(new PickerButtonListener(1, this));
    }

    public PickerViewListener(Ref.ObjectRef<s.c.a.f.d> pickerRef) {
        this.pickerRef = pickerRef;
    }
}
