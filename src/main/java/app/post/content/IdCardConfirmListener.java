/*
 * Saves the two card numbers typed into the bottom sheet onto the activity, redraws the fee list,
 * and closes the sheet. The text is copied as typed with no check, so an empty field stores an
 * empty string.
 */
package app.post.content;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import top.renlevio.module.post_page.post_activity.PostActivityActivity;

public final class IdCardConfirmListener implements View.OnClickListener {

    public final BottomSheetDialog dialog;
    public final EditText idCardView;
    public final EditText bankCardView;
    public final PostActivityActivity activity;

    @Override
    public final void onClick(View v) {
        PostActivityActivity activity = this.activity;
        activity.idCard = idCardView.getText().toString();
        EditText bankCardView = this.bankCardView;
        activity.bankCard = bankCardView.getText().toString();
        DialogContentAdapter contentAdapter = activity.feeAdapter;
        contentAdapter.notifyDataSetChanged();
        // cancel() is used rather than dismiss(), so any cancel listener set on the sheet also
        // runs.
        dialog.cancel();
    }

    public IdCardConfirmListener(BottomSheetDialog dialog, EditText idCardView, EditText bankCardView, PostActivityActivity activity) {
        this.dialog = dialog;
        this.idCardView = idCardView;
        this.bankCardView = bankCardView;
        this.activity = activity;
    }
}
