/*
 * Wires the confirm and cancel views of a custom options picker layout to PickerButtonListener
 * kinds 0 and 1. ProvincePickerListener passes pickerRef in while it is still empty and fills it
 * once the picker is built. Both views must exist in the layout passed in.
 */
package app.post.content;

import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;

import kotlin.jvm.internal.Ref;
import top.renlevio.R;

public final class PickerLayoutListener implements CustomListener {

    public final Ref.ObjectRef pickerRef;

    public PickerLayoutListener(Ref.ObjectRef pickerRef) {
        this.pickerRef = pickerRef;
    }

    @Override
    public final void customLayout(View view) {
        View submitView = view.findViewById(R.id.picker_view_confirm);
        submitView.setOnClickListener(new PickerButtonListener(0, this));
        View cancelView = view.findViewById(R.id.picker_view_cancel);
        cancelView.setOnClickListener(new PickerButtonListener(1, this));
    }
}
