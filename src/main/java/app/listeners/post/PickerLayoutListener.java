/*
 * Wires the confirm and cancel buttons of the area picker layout to PickerButtonClick. It passes
 * itself so that those buttons can read the picker from the shared Ref.
 */
package app.listeners.post;

import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;

import kotlin.jvm.internal.Ref;

import top.renlevio.R;

public final class PickerLayoutListener implements CustomListener {

    public final Ref.ObjectRef pickerRef;

    public PickerLayoutListener(Ref.ObjectRef oVar) {
        this.pickerRef = oVar;
    }

    @Override
    public final void customLayout(View view) {
        view.findViewById(R.id.picker_view_confirm).setOnClickListener(new PickerButtonClick(0, this));
        view.findViewById(R.id.picker_view_cancel).setOnClickListener(new PickerButtonClick(1, this));
    }
}
