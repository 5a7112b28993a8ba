package app.post.content;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import app.ninegrid.preview.SelectionListener;

import top.renlevio.module.post_page.post_activity.EditContentActivity;

/**
 * Shows a popup at the bottom of the content view on the first selection and moves it on later
 * ones.
 */
public final class KeyboardHeightListener implements SelectionListener {

    public final ContentHost host;

    @Override
    public void onSelectionChanged(int width, int height) {
        EditContentActivity activity = host.activity;
        // isDirty marks that the popup has been shown; only onEditRequested resets it.
        if (!activity.isDirty) {
            activity.isDirty = true;
            ((PopupWindow) activity.popupWindow.getValue()).showAtLocation((View) host.activity.contentView.getValue(), Gravity.BOTTOM, width / 2, height);
        } else if (((PopupWindow) activity.popupWindow.getValue()).isShowing()) {
            PopupWindow window = EditContentActivity.getPopupWindow(host.activity);
            // Moves a popup only while it is showing, keeping its size; x is half the given width.
            window.update(width / 2, height, window.getWidth(), window.getHeight());
        }
    }

    @Override
    public void onEditRequested() {
        EditContentActivity.getPopupWindow(host.activity).dismiss();
        // Reset so the next selection shows the popup again.
        host.activity.isDirty = false;
    }

    public KeyboardHeightListener(ContentHost host) {
        this.host = host;
    }
}
