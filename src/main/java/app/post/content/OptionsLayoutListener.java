/*
 * Wires the confirm and cancel views of a custom picker layout to OptionsButtonListener kinds 0
 * and 1. The picker is shared through the holder ref, which the picker's creator fills. Both views
 * must exist in the layout passed in, or setOnClickListener fails on null.
 */
package app.post.content;

import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;

import kotlin.jvm.internal.Ref;
import top.renlevio.R;

public final class OptionsLayoutListener implements CustomListener {

    public final Ref.ObjectRef holder;

    public OptionsLayoutListener(Ref.ObjectRef holder) {
        this.holder = holder;
    }

    @Override
    public final void customLayout(View view) {
        View submitView = view.findViewById(R.id.picker_view_confirm);
        submitView.setOnClickListener(new OptionsButtonListener(0, this));
        View cancelView = view.findViewById(R.id.picker_view_cancel);
        cancelView.setOnClickListener(new OptionsButtonListener(1, this));
    }
}
