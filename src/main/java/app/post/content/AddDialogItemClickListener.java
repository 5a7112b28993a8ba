/*
 * Reads a type name and a price from two text fields, appends them as a new unchecked row to the
 * activity's dialog adapter, and clears both fields for the next entry. Nothing is added unless
 * both fields hold text.
 */
package app.post.content;

import android.view.View;
import android.widget.EditText;

import top.renlevio.module.post_page.post_activity.PostActivityActivity;
import top.renlevio.module.post_page.post_activity.PostActivityDialogContentDataBean;

public final class AddDialogItemClickListener implements View.OnClickListener {

    public final EditText typeEdit;
    public final EditText priceEdit;
    public final PostActivityActivity activity;

    @Override
    public final void onClick(View v) {
        EditText typeEt = typeEdit;
        // True when the type field holds at least one character; the price check below works the
        // same way.
        boolean isTypeEmpty = typeEt.getText().length() > 0;
        if (isTypeEmpty) {
            EditText priceEt = priceEdit;
            boolean isPriceEmpty = priceEt.getText().length() > 0;
            if (isPriceEmpty) {
                DialogContentAdapter dialogAdapter = activity.dialogAdapter;
                String name = typeEdit.getText().toString();
                String priceText = priceEdit.getText().toString();
                Float price = null;
                try {
                    price = Float.parseFloat(priceText);
                } catch (NumberFormatException e) {
                    // not a number: the price counts as 0
                }
                // Prices are stored as whole hundredths. "12.5" gives 1250.0, which rounds to
                // 1250, while "abc" fails to parse and counts as 0.
                float cents = (price != null ? price : 0.0F) * 100;
                // Float.parseFloat accepts "NaN", which survives the multiplication, so that input
                // ends here with an exception instead of a row.
                if (Float.isNaN(cents)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                PostActivityDialogContentDataBean data = new PostActivityDialogContentDataBean(
                        name,
                        Math.round(cents),
                        false
                );
                dialogAdapter.getData().add(data);
                // The row was appended, so its position is the new last index.
                dialogAdapter.notifyItemInserted(dialogAdapter.getData().size() - 1);
                typeEdit.setText("");
                priceEdit.setText("");
            }
        }
    }

    public AddDialogItemClickListener(EditText typeEdit, EditText priceEdit, PostActivityActivity activity) {
        this.typeEdit = typeEdit;
        this.priceEdit = priceEdit;
        this.activity = activity;
    }
}
