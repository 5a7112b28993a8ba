/*
 * Click handler for the grid's trailing add cell; it runs the adapter's editCallback and ignores
 * the clicked view.
 */
package app.ninegrid.preview;

import android.view.View;

public final class EditClickListener implements View.OnClickListener {
    public final ImageGridAdapter adapter;

    public EditClickListener(ImageGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        adapter.editCallback.invoke();
    }
}
