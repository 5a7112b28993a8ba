/*
 * Click handler for one image cell of ImageGridAdapter. It builds a preview list from each path
 * the provider returns, records the clicked view's on-screen rectangle for that item, and starts
 * GPreviewActivity at the clicked position with no transition animation. Nothing happens when the
 * view's context is not an Activity.
 */
package app.ninegrid.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.image.ImageSaveFragment;

public final class PreviewClickListener implements View.OnClickListener {
    public final ImageGridAdapter adapter;
    /**
     * Adapter position captured at bind time; it indexes getImagePaths(), so that list must line
     * up with the adapter's positions.
     */
    public final int position;

    public PreviewClickListener(final ImageGridAdapter adapter, final int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        final Context context = view.getContext();
        if (context instanceof Activity) {
            final Intent gPreviewIntent = new Intent();
            gPreviewIntent.putExtra("className", ImageSaveFragment.class);
            final List<String> imagePaths = adapter.dataProvider.getImagePaths();
            final List<PreviewImage> values = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(imagePaths, 10)
            );

            for (String imagePath : imagePaths) {
                values.add(new PreviewImage(imagePath));
            }

            // Only the tapped item gets bounds; the other entries keep their initial bounds.
            view.getGlobalVisibleRect(values.get(position).bounds);
            gPreviewIntent.putParcelableArrayListExtra("imagePaths", new ArrayList<>(values));
            gPreviewIntent.putExtra("position", position);
            gPreviewIntent.putExtra("type", GPreviewBuilder.IndicatorType.Dot);
            gPreviewIntent.setClass(context, GPreviewActivity.class);
            context.startActivity(gPreviewIntent);
            ((Activity) (context)).overridePendingTransition(0, 0);
        }
    }
}
