/*
 * Takes the single cover image picked for a news post, stores its compressed path in the
 * activity's coverUrl and shows it with Glide in the cover view.
 */
package app.listeners.post;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

import top.renlevio.R;
import top.renlevio.module.post_page.PostNewsActivity;

public final class PostNewsPictureResultCallback implements OnResultCallbackListener<LocalMedia> {
    public final PostNewsActivity activity;

    @Override
    public void onResult(List<LocalMedia> result) {
        if (result != null) {
            // Zero or several picked items are dropped, so coverUrl changes only when exactly one
            // image is picked.
            if (result.size() != 1) {
                result = null;
            }
            if (result != null) {
                PostNewsActivity postNewsActivity = this.activity;
                String compressPath = result.get(0).getCompressPath();
                postNewsActivity.coverUrl = compressPath;
                Glide.with(this.activity).load(this.activity.coverUrl).into((ImageView) this.activity.findCachedView(R.id.activity_add_picture_bg));
            }
        }
    }

    @Override
    public void onCancel() {
    }

    public PostNewsPictureResultCallback(PostNewsActivity postNewsActivity) {
        this.activity = postNewsActivity;
    }
}
