/*
 * Takes the image chosen as a post cover, stores its compressed path as the activity's coverUrl,
 * and shows it in the cover image view with Glide. A null result, or any count other than exactly
 * one image, leaves the current cover unchanged.
 */
package app.post.content;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

import top.renlevio.R;
import top.renlevio.module.post_page.post_activity.PostActivityActivity;

public final class PostCoverResultListener implements OnResultCallbackListener<LocalMedia> {

    public final PostActivityActivity activity;

    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(List<LocalMedia> it) {
        if (it == null) {
            return;
        }
        List<LocalMedia> it1 = it.size() == 1 ? it : null;
        if (it1 == null) {
            return;
        }
        PostActivityActivity postActivity = activity;
        // The path is stored first because the Glide load below reads coverUrl back from the
        // activity.
        postActivity.coverUrl = it1.get(0).getCompressPath();
        Glide.with(activity)
                .load(activity.coverUrl)
                .into((ImageView) activity.findCachedView(R.id.activity_post_add_picture_bg));
    }

    public PostCoverResultListener(PostActivityActivity activity) {
        this.activity = activity;
    }
}
