package app.core.ui;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

import top.renlevio.R;
import top.renlevio.module.EditPersonalInfoActivity;
import top.renlevio.widget.NiceImageView;

/**
 * Keeps the picked, cropped and compressed avatar as the activity's currentValue, which
 * SaveEditCoroutine uploads, and shows it.
 */
public final class AvatarResultCallback implements OnResultCallbackListener<LocalMedia> {
    public final EditPersonalInfoActivity activity;

    public AvatarResultCallback(EditPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // Only a pick of exactly one image is used.
        if (result != null && result.size() == 1) {
            this.activity.currentValue = result.get(0).getCompressPath();
            Glide.with(this.activity).load(this.activity.currentValue).into((NiceImageView) this.activity.findViewCached(R.id.iv_head_img));
        }
    }

    @Override
    public void onCancel() {
    }
}
