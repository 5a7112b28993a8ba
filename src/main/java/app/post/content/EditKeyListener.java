/*
 * Key listener for a row's EditText that passes the row's position to delCallback when the delete
 * key is released with the caret at offset 0.
 */
package app.post.content;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

public final class EditKeyListener implements View.OnKeyListener {

    public final EditText text;
    public final ContentViewHolder holder;

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // 光标位于文本开头时松开删除键
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP
                && text.getSelectionEnd() == text.getSelectionStart() && text.getSelectionEnd() == 0) {
            ContentViewHolder h = holder;
            // The callback's result becomes the return value; true marks the key as handled and
            // false lets the EditText process it.
            return h.delCallback.invoke(h.position);
        }
        return false;
    }

    public EditKeyListener(EditText text, ContentViewHolder holder) {
        this.text = text;
        this.holder = holder;
    }
}
