/*
 * Adapter for NineGridView that, on an image click, opens GPreviewActivity with each image's big
 * URL and the on-screen rectangle of the grid cell it belongs to. Clicks are ignored when
 * previewEnabled is false or the context is not an Activity. The preview is opened with
 * ImageSaveFragment as its page class, a dot indicator and the clicked position.
 */
package app.ninegrid.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.image.ImageSaveFragment;

public final class NineGridPreviewAdapter extends NineGridViewAdapter {

    public final boolean previewEnabled;

    public NineGridPreviewAdapter(final Context context, final List imageInfo, boolean previewEnabled, int defaultsMask) {
        super(context, imageInfo);

        // bit 4 of the mask means the preview flag was not given and defaults to true
        this.previewEnabled = (defaultsMask & 4) != 0 ? true : previewEnabled;
    }

    public NineGridPreviewAdapter(final Context context, final List<? extends ImageInfo> imageInfo, boolean previewEnabled) {
        super(context, (List) imageInfo);

        this.previewEnabled = previewEnabled;
    }

    @Override
    public void onImageItemClick(final Context context, final NineGridView nineGridView, final int position, final List<ImageInfo> imageInfo) {
        if (!this.previewEnabled) {
            return;
        }

        Activity activity = (Activity) (!(context instanceof Activity) ? null : context);
        if (activity != null) {
            Intent gPreviewIntent = new Intent();
            gPreviewIntent.putExtra("className", ImageSaveFragment.class);
            // collectionSizeOrDefault only presizes the list, using 10 when the input is not a
            // Collection.
            List<PreviewImage> previewImages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(imageInfo, 10));
            int index = 0;

            for (ImageInfo item : imageInfo) {
                int itemIndex = index++;

                PreviewImage it = new PreviewImage(item.bigImageUrl);

                // items beyond the grid's capacity take the bounds of its last cell
                int imagePosition = itemIndex;
                // With maxSize 9, the tenth image (index 9) and every later one reuse the bounds
                // of cell 8.
                if (imagePosition >= nineGridView.getMaxSize()) {
                    imagePosition = nineGridView.getMaxSize() - 1;
                }

                View child = nineGridView.getChildAt(imagePosition);
                // Fills this item's bounds in place with the cell's visible rectangle in global
                // (root view) coordinates.
                child.getGlobalVisibleRect(it.bounds);

                previewImages.add(it);
            }

            gPreviewIntent.putParcelableArrayListExtra("imagePaths", new ArrayList<>(previewImages));
            gPreviewIntent.putExtra("position", position);
            gPreviewIntent.putExtra("type", GPreviewBuilder.IndicatorType.Dot);
            gPreviewIntent.setClass(activity, GPreviewActivity.class);
            activity.startActivity(gPreviewIntent);
            // Zero for both animations suppresses the default activity transition.
            activity.overridePendingTransition(0, 0);
        }
    }
}
