/*
 * Dispatches the post-news screen's buttons onto PostNewsActivity by the `which` code. Code 0 goes
 * back and 1 submits through editNews or postNews. Code 2 opens the image picker, whose result
 * returns through PostNewsPictureResultCallback. Code 3 opens EditContentActivity with the
 * activity's contentItems. Other codes throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.Objects;

import app.image.GlideImageEngine;
import app.listeners.post.PostNewsPictureResultCallback;

import top.renlevio.module.post_page.PostNewsActivity;
import top.renlevio.module.post_page.post_activity.EditContentActivity;

public final class PostNewsClickListener implements View.OnClickListener {
    public final int which;
    public final Object activity;

    public PostNewsClickListener(int which, Object activity) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int which = this.which;
        if (which != 0) {
            if (which == 1) {
                PostNewsActivity postNewsActivity = (PostNewsActivity) this.activity;
                int mode = PostNewsActivity.TYPE_TEXT;
                // One button serves both flows; isEditMode alone picks which activity method runs.
                if (postNewsActivity.isEditMode()) {
                    ((PostNewsActivity) this.activity).editNews();
                } else {
                    ((PostNewsActivity) this.activity).postNews();
                }
            } else if (which == 2) {
                PostNewsActivity postNewsActivity2 = (PostNewsActivity) this.activity;
                int mode = PostNewsActivity.TYPE_TEXT;
                Objects.requireNonNull(postNewsActivity2);
                // Unlike the avatar picker, this one offers no camera entry and crops to a 108:46
                // aspect ratio with a 1920 by 1920 bound before compressing at quality 100.
                PictureSelector.create(postNewsActivity2).openGallery(PictureMimeType.ofImage()).imageEngine(GlideImageEngine.INSTANCE).isCamera(false).selectionMode(1).isOriginalImageControl(false).compressFocusAlpha(false).synOrAsy(false).cropImageWideHigh(1920, 1920).withAspectRatio(108, 46).isCompress(true).showCropFrame(true).isEnableCrop(true).compressQuality(100).rotateEnabled(true).scaleEnabled(true).isWeChatStyle(true).forResult(new PostNewsPictureResultCallback(postNewsActivity2));
            } else if (which == 3) {
                PostNewsActivity postNewsActivity3 = (PostNewsActivity) this.activity;
                // Passes the activity's contentItems, the two ints 1 and 1, and the edit-mode
                // flag; what the ints select is decided in EditContentActivity.start.
                EditContentActivity.start(postNewsActivity3, postNewsActivity3.contentItems, 1, 1, postNewsActivity3.isEditMode());
            } else {
                throw null;
            }
        } else {
            ((PostNewsActivity) this.activity).onBackPressed();
        }
    }
}
