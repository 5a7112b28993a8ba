/*
 * Wires the confirm and cancel views of the picker's custom layout to PickerButtonListener with
 * codes 0 and 1. It passes itself so the listener can reach pickerRef, which holds the picker once
 * it has been built.
 */
package app.activity.adapter;

import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import kotlin.jvm.internal.Ref;
import top.renlevio.R;

public final class PickerLayoutInitializer implements CustomListener {
    public final Ref.ObjectRef<OptionsPickerView> pickerRef;

    public PickerLayoutInitializer(Ref.ObjectRef<OptionsPickerView> pickerRef) {
        this.pickerRef = pickerRef;
    }

    @Override // CustomListener
    public final void customLayout(View view) {
        view.findViewById(R.id.picker_view_confirm).setOnClickListener(new PickerButtonListener(0, this));
        view.findViewById(R.id.picker_view_cancel).setOnClickListener(new PickerButtonListener(1, this));
    }
}
