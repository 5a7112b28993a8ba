/*
 * Glide target that shows a decoded bitmap in whichever of two views suits its shape. When
 * MediaUtils.isLongImg accepts the width and height, the zoomable longImageView shows it and
 * imageView is hidden, and otherwise the reverse. It makes the same view choice as
 * CallbackImageTarget but drives no loading indicator.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 加载长图的 Target
 */
public final class LongImageTarget extends ImageViewTarget {
    public final SubsamplingScaleImageView longImageView;
    public final ImageView imageView;

    public LongImageTarget(@NotNull SubsamplingScaleImageView longImageView, @NotNull ImageView imageView, @NotNull ImageView view) {
        // Glide sizes and clears the view passed to the parent; GlideImageEngine passes imageView
        // for both.
        super(view);
        this.longImageView = longImageView;
        this.imageView = imageView;
    }

    @Override
    public void setResource(@Nullable Object o) {
        // Requires a bitmap request, because any other resource type makes this cast throw
        // ClassCastException.
        Bitmap resource = (Bitmap) o;
        // A null resource changes neither view.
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
                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));

            } else {
                imageView.setImageBitmap(resource);
            }
        }
    }
}
