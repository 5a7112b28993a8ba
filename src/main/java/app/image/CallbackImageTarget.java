/*
 * Glide target that turns load events into loading-indicator calls and shows the decoded bitmap in
 * one of two views. onLoadStarted shows the indicator, and onLoadFailed and setResource hide it.
 * setResource picks the view by the bitmap's shape, as MediaUtils.isLongImg judges it: long images
 * go to the zoomable longImageView and others go to imageView, and the view not used is hidden.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Glide 加载图片 Target，一些回调处理，比如显示、隐藏加载提示等
 */
public final class CallbackImageTarget extends ImageViewTarget {
    /**
     * May be null, and every use of it checks for that first.
     */
    public final OnImageCompleteCallback completeCallback;
    public final SubsamplingScaleImageView longImageView;
    public final ImageView imageView;

    public CallbackImageTarget(@Nullable OnImageCompleteCallback call, @NotNull SubsamplingScaleImageView longImageView, @NotNull ImageView imageView, @NotNull ImageView view) {
        // Glide sizes and clears the view given here; GlideImageEngine passes imageView for it as
        // well.
        super(view);
        this.completeCallback = call;
        this.longImageView = longImageView;
        this.imageView = imageView;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        if (completeCallback != null) {
            completeCallback.onHideLoading();
        }
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
        if (completeCallback != null) {
            completeCallback.onShowLoading();
        }
    }

    @Override
    public void setResource(@Nullable Object o) {
        // The cast needs a bitmap request; GlideImageEngine builds this target only after
        // asBitmap().
        Bitmap resource = (Bitmap) o;
        if (completeCallback != null) {
            completeCallback.onHideLoading();
        }
        // A null resource hides the indicator but leaves both views as they were.
        if (resource != null) {
            //noinspection ConstantConditions
            boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
            if (eqLongImg) {
                // 加载长图
                longImageView.setQuickScaleEnabled(true);
                longImageView.setZoomEnabled(true);
                longImageView.setDoubleTapZoomDuration(100);
                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                // Each image starts from a fixed state of zeros rather than any saved position or
                // scale.
                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
            } else {
                imageView.setImageBitmap(resource);
            }
        }
    }
}
