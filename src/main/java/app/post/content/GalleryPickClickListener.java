/*
 * Opens the picture selector on images only, with no camera entry and with cropping, rotation,
 * scaling and compression on. The picked files go to an EditContentImageResultListener for the
 * same editor activity. That listener inserts each file's getCompressPath, so changing isCompress
 * changes which path reaches the editor.
 */
package app.post.content;

import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import app.image.GlideImageEngine;
import top.renlevio.module.post_page.post_activity.EditContentActivity;

public final class GalleryPickClickListener implements View.OnClickListener {

    public final EditContentActivity host;

    @Override
    public final void onClick(View v) {
        EditContentActivity activity = host;
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.INSTANCE)
                .isCamera(false)
                .isOriginalImageControl(false)
                .compressFocusAlpha(false)
                .synOrAsy(false)
                .isCompress(true)
                .showCropFrame(true)
                .isEnableCrop(true)
                .compressQuality(100)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .isWeChatStyle(true)
                .forResult(new EditContentImageResultListener(activity));
    }

    public GalleryPickClickListener(EditContentActivity host) {
        this.host = host;
    }
}
