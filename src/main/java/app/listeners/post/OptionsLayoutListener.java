/*
 * Wires the confirm and cancel buttons of a custom time picker layout to OptionsButtonClick. It
 * passes itself so that those buttons can reach the shared picker Ref.
 */
package app.listeners.post;

import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;

import kotlin.jvm.internal.Ref;

import top.renlevio.R;

public final class OptionsLayoutListener implements CustomListener {

    public final Ref.ObjectRef pickerRef;

    public OptionsLayoutListener(Ref.ObjectRef oVar) {
        this.pickerRef = oVar;
    }

    @Override
    public final void customLayout(View view) {
        view.findViewById(R.id.picker_view_confirm).setOnClickListener(new OptionsButtonClick(0, this));
        view.findViewById(R.id.picker_view_cancel).setOnClickListener(new OptionsButtonClick(1, this));
    }
}
