/*
 * Shows a popup at the bottom of the editor's content view the first time the selection callback
 * fires, then moves it on later calls. The activity's isDirty flag records whether the popup has
 * been shown since the last edit request. onEditRequested hides the popup and clears the flag, so
 * the next change shows it again.
 */
package app.post.content;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import app.ninegrid.preview.SelectionListener;

import top.renlevio.module.post_page.post_activity.EditContentActivity;

public final class KeyboardHeightListener implements SelectionListener {

    public final EditContentActivity host;

    @Override
    public void onSelectionChanged(int width, int height) {
        EditContentActivity activity = host;
        if (!activity.isDirty) {
            activity.isDirty = true;
            ((PopupWindow) activity.popupWindow$delegate.getValue()).showAtLocation((View) host.contentView$delegate.getValue(), Gravity.BOTTOM, width / 2, height);
        } else if (((PopupWindow) activity.popupWindow$delegate.getValue()).isShowing()) {
            PopupWindow window = EditContentActivity.getPopupWindow(host);
            window.update(width / 2, height, window.getWidth(), window.getHeight());
        }
    }

    @Override
    public void onEditRequested() {
        EditContentActivity.getPopupWindow(host).dismiss();
        host.isDirty = false;
    }

    public KeyboardHeightListener(EditContentActivity host) {
        this.host = host;
    }
}
