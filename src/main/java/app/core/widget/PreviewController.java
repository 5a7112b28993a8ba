package app.core.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.ninegrid.preview.SelectionListener;

/**
 * Watches the soft keyboard of an activity's window: onSelectionChanged(visible width, keyboard
 * height) when it shows or changes height, onEditRequested() when it hides.
 */
public final class PreviewController implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View root;
    public final SelectionListener listener;
    public final Rect visible = new Rect();
    public int keyboardHeight;

    public PreviewController(Activity activity, SelectionListener listener) {
        this.root = activity.getWindow().getDecorView();
        this.listener = listener;
        root.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        root.getWindowVisibleDisplayFrame(visible);
        int height = root.getHeight() - visible.bottom;
        // Less than a quarter of the window is taken for system bars, not a keyboard.
        if (height > root.getHeight() / 4) {
            if (height != keyboardHeight) {
                keyboardHeight = height;
                listener.onSelectionChanged(visible.width(), height);
            }
        } else if (keyboardHeight != 0) {
            keyboardHeight = 0;
            listener.onEditRequested();
        }
    }
}
