/*
 * Selection listener for the trend page's comment box. Selection changes are ignored, and an edit
 * request on an empty box calls TrendPageActivity.resetCommentInput for the owning activity.
 */
package app.detail.trend;

import android.widget.EditText;

import app.ninegrid.preview.SelectionListener;

import top.renlevio.R;
import top.renlevio.module.detail_page.trend_page.TrendPageActivity;

public final class CommentInputListener implements SelectionListener {

    public final TrendPageActivity owner;

    public CommentInputListener(final TrendPageActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSelectionChanged(final int selStart, final int selEnd) {
    }

    @Override
    public void onEditRequested() {
        final EditText editText = (EditText) owner.findCachedView(R.id.activity_trend_comment_et);
        // If any text is already typed, the input state is left unchanged.
        if (editText.getText().length() == 0) {
            TrendPageActivity.resetCommentInput(owner);
        }
    }

}
