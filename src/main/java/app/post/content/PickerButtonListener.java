/*
 * Handles the confirm and cancel buttons of a custom options picker layout: kind 0 confirms and
 * kind 1 cancels. The picker is read from the PickerLayoutListener's pickerRef when the button is
 * clicked, so a click while the ref is still empty does nothing.
 */
package app.post.content;

import android.view.View;

import com.bigkoo.pickerview.view.OptionsPickerView;

public final class PickerButtonListener implements View.OnClickListener {

    public final int kind;
    /**
     * Typed as Object but cast to PickerLayoutListener on every click, so any other type throws a
     * ClassCastException.
     */
    public final Object layoutListener;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                PickerLayoutListener listener = (PickerLayoutListener) layoutListener;
                // The ref's element must be an OptionsPickerView or null; a picker of any other
                // type fails this cast.
                OptionsPickerView dialog = (OptionsPickerView) listener.pickerRef.element;
                if (dialog != null) {
                    // Finish calls returnData() before dismiss(); cancel calls only dismiss().
                    dialog.returnData();
                }
                PickerLayoutListener listener1 = (PickerLayoutListener) layoutListener;
                OptionsPickerView dialog1 = (OptionsPickerView) listener1.pickerRef.element;
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
                return;
            case 1:
                PickerLayoutListener listener2 = (PickerLayoutListener) layoutListener;
                OptionsPickerView dialog2 = (OptionsPickerView) listener2.pickerRef.element;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                return;
            default:
                // Any kind other than 0 or 1 throws a NullPointerException, since throwing null
                // does.
                throw null;
        }
    }

    public PickerButtonListener(int kind, Object layoutListener) {
        this.kind = kind;
        this.layoutListener = layoutListener;
    }
}
