/*
 * When a row's EditText gains focus, reports that row's position to dataSetter with null data;
 * losing focus reports nothing.
 */
package app.post.content;

import android.view.View;

public final class EditFocusListener implements View.OnFocusChangeListener {

    public final ContentViewHolder holder;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            ContentViewHolder h = holder;
            h.dataSetter.invoke(h.position, null);
        }
    }

    public EditFocusListener(ContentViewHolder holder) {
        this.holder = holder;
    }
}
