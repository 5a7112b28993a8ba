/*
 * Handles the confirm and cancel buttons of a custom time picker layout: kind 0 confirms and kind
 * 1 cancels. The picker is read from the OptionsLayoutListener's holder when the button is
 * clicked, so a click while the holder is still empty does nothing.
 */
package app.post.content;

import android.view.View;

import com.bigkoo.pickerview.view.TimePickerView;

public final class OptionsButtonListener implements View.OnClickListener {

    public final int kind;
    /**
     * Typed as Object but cast to OptionsLayoutListener on every click, so any other type throws a
     * ClassCastException.
     */
    public final Object optionsLayoutListener;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                OptionsLayoutListener listener = (OptionsLayoutListener) optionsLayoutListener;
                // The holder's element must be a TimePickerView or null; a picker of any other
                // type fails this cast.
                TimePickerView dialog = (TimePickerView) listener.holder.element;
                if (dialog != null) {
                    // Finish calls returnData() before dismiss(); cancel calls only dismiss().
                    dialog.returnData();
                }
                OptionsLayoutListener listener1 = (OptionsLayoutListener) optionsLayoutListener;
                TimePickerView dialog1 = (TimePickerView) listener1.holder.element;
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
                return;
            case 1:
                OptionsLayoutListener listener2 = (OptionsLayoutListener) optionsLayoutListener;
                TimePickerView dialog2 = (TimePickerView) listener2.holder.element;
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

    public OptionsButtonListener(int kind, Object optionsLayoutListener) {
        this.kind = kind;
        this.optionsLayoutListener = optionsLayoutListener;
    }
}
