/*
 * Receives the gallery selection and replaces the activity's mediaList with it; a null result or a
 * cancel leaves the list unchanged.
 */
package app.post.trend.ui;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

import top.renlevio.module.post_page.post_trend.PostTrendActivity;

public final class GalleryResultListener implements OnResultCallbackListener<LocalMedia> {

    public final PostTrendActivity activity;

    @Override
    public void onResult(List<LocalMedia> result) {
        if (result != null) {
            // The list is cleared before adding, so it ends up holding exactly the returned
            // selection rather than old and new items together.
            activity.mediaList.clear();
            activity.mediaList.addAll(result);
        }
    }

    @Override
    public void onCancel() {
    }

    public GalleryResultListener(PostTrendActivity activity) {
        this.activity = activity;
    }
}
