/*
 * Handles PostActivityActivity clicks by type: going back, picking a cover image, submitting, and
 * opening the content editor. Submission is reached through types 2 and 4, which run the same
 * code: editActivity when isEditMode() is true and postActivity otherwise. The cover pick runs
 * PictureSelector's gallery with cropping and compression, and PostCoverResultListener, bound to
 * the activity, receives the result.
 */
package unnamed;

import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.Objects;

import app.image.GlideImageEngine;
import app.post.content.PostCoverResultListener;
import top.renlevio.module.post_page.post_activity.EditContentActivity;
import top.renlevio.module.post_page.post_activity.PostActivityActivity;

public final class PostActivityClickListener implements View.OnClickListener {
    public final int type;
    public final Object activity;

    public PostActivityClickListener(int i, Object obj) {
        this.type = i;
        this.activity = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((PostActivityActivity) this.activity).onBackPressed();
                return;
            case 1:
                PostActivityActivity postActivityActivity = (PostActivityActivity) this.activity;
                int i = PostActivityActivity.requestCode;
                // Throws NullPointerException before the picker is built if the held activity is
                // null.
                Objects.requireNonNull(postActivityActivity);
                // Shows images only, with no camera entry and single selection (selectionMode 1).
                // The crop frame has a 108:46 aspect ratio, crop output is 1920 by 1920, rotation
                // and scaling are allowed, and compression runs at quality 100.
                PictureSelector.create(postActivityActivity).openGallery(PictureMimeType.ofImage()).imageEngine(GlideImageEngine.INSTANCE).isCamera(false).selectionMode(1).isOriginalImageControl(false).compressFocusAlpha(false).synOrAsy(false).cropImageWideHigh(1920, 1920).withAspectRatio(108, 46).isCompress(true).showCropFrame(true).isEnableCrop(true).compressQuality(100).rotateEnabled(true).scaleEnabled(true).isWeChatStyle(true).forResult(new PostCoverResultListener(postActivityActivity));
                return;
            case 2:
                PostActivityActivity postActivityActivity2 = (PostActivityActivity) this.activity;
                int i2 = PostActivityActivity.requestCode;
                // Edit mode updates the existing activity; otherwise a new one is posted.
                if (postActivityActivity2.isEditMode()) {
                    ((PostActivityActivity) this.activity).editActivity();
                    return;
                } else {
                    ((PostActivityActivity) this.activity).postActivity();
                    return;
                }
            case 3:
                PostActivityActivity postActivityActivity3 = (PostActivityActivity) this.activity;
                int i3 = PostActivityActivity.requestCode;
                // The content editor opens only when checkInput is true. Otherwise the click does
                // nothing.
                if (postActivityActivity3.checkInput()) {
                    PostActivityActivity postActivityActivity4 = (PostActivityActivity) this.activity;
                    // Hands over the current contents, then 1 and 0, then the edit flag, so the
                    // editor learns whether this screen is editing.
                    EditContentActivity.start(postActivityActivity4, postActivityActivity4.contents, 1, 0, postActivityActivity4.isEditMode());
                    return;
                }
                return;
            case 4:
                PostActivityActivity postActivityActivity5 = (PostActivityActivity) this.activity;
                int i4 = PostActivityActivity.requestCode;
                // Same choice as type 2, so a second view can also submit.
                if (postActivityActivity5.isEditMode()) {
                    ((PostActivityActivity) this.activity).editActivity();
                    return;
                } else {
                    ((PostActivityActivity) this.activity).postActivity();
                    return;
                }
            default:
                // Any type outside 0 to 4 throws NullPointerException.
                throw null;
        }
    }
}
