/*
 * Keeps the activity's popup window beside the selection reported by a nine-grid preview. The
 * first report shows the popup at the bottom of the lazily created view, and later reports move it
 * while it is visible. An edit request dismisses it and clears popupShowing, so the next report
 * shows it again.
 */
package app.post.trend.ui;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import app.ninegrid.preview.SelectionListener;

import top.renlevio.module.post_page.post_trend.PostTrendActivity;

public final class PopupPositionCallback implements SelectionListener {

    public final PostTrendActivity activity;

    @Override
    public void onSelectionChanged(int x, int y) {
        // The flag, not the window state, decides between showing and moving, so showAtLocation
        // runs only once until onEditRequested clears it.
        if (!activity.popupShowing) {
            activity.popupShowing = true;
            ((PopupWindow) activity.popupWindow$delegate.getValue()).showAtLocation(
                    (View) activity.lazyView$delegate.getValue(),
                    Gravity.BOTTOM,
                    x / 2, y);
        } else {
            // If the popup has closed while the flag is still true, reports do nothing until
            // onEditRequested resets the flag.
            if (((PopupWindow) activity.popupWindow$delegate.getValue()).isShowing()) {
                PopupWindow pop = PostTrendActivity.getPopupWindow(activity);
                pop.update(x / 2, y, pop.getWidth(), pop.getHeight());
            }
        }
    }

    @Override
    public void onEditRequested() {
        PostTrendActivity.getPopupWindow(activity).dismiss();
        activity.popupShowing = false;
    }

    public PopupPositionCallback(PostTrendActivity activity) {
        this.activity = activity;
    }
}
