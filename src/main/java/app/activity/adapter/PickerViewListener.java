/*
 * Custom-layout hook for the options picker. It wires the layout's confirm and cancel views to
 * PickerButtonListener modes 0 and 1, passing itself so the buttons can reach the picker through
 * the shared Ref.
 */
package app.activity.adapter;

import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import kotlin.jvm.internal.Ref;

import top.renlevio.R;

public final class PickerViewListener implements CustomListener {

    /**
     * The creator fills this after the picker is built. It may still be empty while customLayout
     * runs, because the buttons only read it when clicked.
     */
    public final Ref.ObjectRef<OptionsPickerView> pickerRef;

    @Override
    public final void customLayout(View view) {
        view.findViewById(R.id.picker_view_confirm).setOnClickListener(new PickerButtonListener(0, this));
        view.findViewById(R.id.picker_view_cancel).setOnClickListener(new PickerButtonListener(1, this));
    }

    public PickerViewListener(Ref.ObjectRef<OptionsPickerView> pickerRef) {
        this.pickerRef = pickerRef;
    }
}
