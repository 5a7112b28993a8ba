/*
 * Keeps a price field to digits, at most one dot and at most two decimal places by undoing the
 * keystroke that broke that pattern.
 */
package app.post.content;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

import top.renlevio.module.post_page.post_activity.PostActivityActivity;

public final class PriceInputWatcher implements TextWatcher {

    public final EditText input;
    public final PostActivityActivity activity;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Accepts "12", "12." and "12.34"; rejects "12.345", ".5" and the empty string.
        boolean matcher = Pattern.compile("^\\d+\\.?\\d{0,2}$").matcher(String.valueOf(s)).matches();
        if (!matcher) {
            // Empty text, or a cursor at the start, is left alone, so the field can still be
            // cleared.
            if ((s == null ? 0 : s.length()) > 0 && input.getSelectionStart() > 0) {
                int selectStart = input.getSelectionStart();
                int selectEnd = input.getSelectionEnd();
                if (s != null) {
                    // Removes the character before the cursor plus any selection. For example,
                    // typing "5" after "12.34" leaves the cursor at 6, so 5..6 is deleted and
                    // "12.34" is restored.
                    s.delete(selectStart - 1, selectEnd);
                }
                input.setText(s);
                int len = s == null ? 0 : s.length();
                // The cursor then goes to the end of the text, not back to where the typing
                // happened.
                input.setSelection(len);
            }
        }
    }

    public PriceInputWatcher(EditText input, PostActivityActivity activity) {
        this.input = input;
        this.activity = activity;
    }
}
