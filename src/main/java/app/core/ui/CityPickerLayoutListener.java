package app.core.ui;

import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import kotlin.jvm.internal.Ref;

import top.renlevio.R;

/**
 * Wires the confirm and cancel buttons of the city picker's layout. The picker is read from
 * pickerRef at click time, because it is built after this listener.
 */
public final class CityPickerLayoutListener implements CustomListener {
    public final Ref.ObjectRef pickerRef;

    public CityPickerLayoutListener(Ref.ObjectRef pickerRef) {
        this.pickerRef = pickerRef;
    }

    @Override
    public void customLayout(View view) {
        view.findViewById(R.id.picker_view_confirm).setOnClickListener(v -> {
            OptionsPickerView picker = (OptionsPickerView) this.pickerRef.element;
            picker.returnData();
            picker.dismiss();
        });
        view.findViewById(R.id.picker_view_cancel).setOnClickListener(v -> ((OptionsPickerView) this.pickerRef.element).dismiss());
    }
}
