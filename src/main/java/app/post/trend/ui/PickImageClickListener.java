/*
 * On click, opens PictureSelector in multiple-selection mode for images only. The camera is off,
 * Glide is the image engine, compression is on at quality 80 and cropping is disabled. The
 * activity's current mediaList is passed as the selection data, and the result goes to
 * GalleryResultListener, which replaces that list.
 */
package app.post.trend.ui;

import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.Objects;

import app.image.GlideImageEngine;

import top.renlevio.module.post_page.post_trend.PostTrendActivity;

public final class PickImageClickListener implements View.OnClickListener {

    public final PostTrendActivity activity;

    @Override
    public final void onClick(View view) {
        int defaultIndex = PostTrendActivity.DEFAULT_INDEX;
        // A null activity fails here with NullPointerException before the selector is built.
        Objects.requireNonNull(activity);
        PictureSelector
                .create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.INSTANCE)
                .isCamera(false)
                .selectionMode(PictureConfig.MULTIPLE)
                .isOriginalImageControl(false)
                .compressFocusAlpha(false)
                .isCompress(true)
                .synOrAsy(false)
                .cropImageWideHigh(1920, 1920)
                .isEnableCrop(false)
                .compressQuality(80)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .selectionData(activity.mediaList)
                .isMultipleSkipCrop(true)
                .isWeChatStyle(true)
                .forResult(new GalleryResultListener(activity));
    }

    public PickImageClickListener(PostTrendActivity activity) {
        this.activity = activity;
    }
}
