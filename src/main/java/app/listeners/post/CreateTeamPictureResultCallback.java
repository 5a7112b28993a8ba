/*
 * Takes the single image picked for a new team and stores its compressed path in the activity.
 * Depending on isAvatar, the path goes to either avatarUrl or wallPaperUrl, and Glide shows the
 * image in the matching view.
 */
package app.listeners.post;

import android.widget.ImageView;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

import top.renlevio.R;
import top.renlevio.module.post_page.CreateTeamActivity;

public final class CreateTeamPictureResultCallback implements OnResultCallbackListener<LocalMedia> {
    public final CreateTeamActivity activity;
    /**
     * True sends the picture to the avatar field and view, and false sends it to the wallpaper
     * field and view.
     */
    public final boolean isAvatar;

    @Override
    public void onResult(List<LocalMedia> result) {
        if (result != null) {
            // A result with zero or several items is dropped, so only a single picked image is
            // ever stored.
            if (result.size() != 1) {
                result = null;
            }
            if (result != null) {
                RequestBuilder<Drawable> h;
                if (this.isAvatar) {
                    CreateTeamActivity createTeamActivity = this.activity;
                    String compressPath = result.get(0).getCompressPath();
                    createTeamActivity.avatarUrl = compressPath;
                    // The field is written before loading, so the image shown comes from the same
                    // path value that is stored.
                    h = Glide.with(this.activity).load(this.activity.avatarUrl);
                    h.into((ImageView) this.activity.findCachedView(R.id.create_team_add_avatar));
                    // Returning here keeps the avatar case from also overwriting the wallpaper.
                    return;
                }
                CreateTeamActivity createTeamActivity2 = this.activity;
                String compressPath2 = result.get(0).getCompressPath();
                createTeamActivity2.wallPaperUrl = compressPath2;
                h = Glide.with(this.activity).load(this.activity.wallPaperUrl);
                h.into((ImageView) this.activity.findCachedView(R.id.create_team_add_picture_bg));
            }
        }
    }

    @Override
    public void onCancel() {
    }

    public CreateTeamPictureResultCallback(CreateTeamActivity createTeamActivity, boolean z) {
        this.activity = createTeamActivity;
        this.isAvatar = z;
    }
}
