/*
 * Image engine for the picture library that maps each display request onto a Glide chain started
 * from the given context. Grid and folder thumbnails are fixed-size center crops, and folder
 * covers are drawn rounded. Full images either go straight into the ImageView or are loaded as
 * bitmaps into a target that picks between the normal view and the long-image view.
 */
package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GlideImageEngine implements ImageEngine {

    /**
     * Holds no state, so one shared instance serves all callers.
     */
    public static final GlideImageEngine INSTANCE = new GlideImageEngine();

    public void loadAsGifImage(@NotNull Context context, @NotNull String url, @NotNull ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(@NotNull Context context, @NotNull String url, @NotNull ImageView imageView) {
        // override(180, 180) together with sizeMultiplier(0.5F) loads the cover at 90 by 90
        // pixels, which centerCrop fills before RoundedBitmapTarget rounds the corners.
        Glide.with(context).asBitmap().load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5F)
                .into(new RoundedBitmapTarget(context, imageView, imageView));
    }

    @Override
    public void loadGridImage(@NotNull Context context, @NotNull String url, @NotNull ImageView imageView) {
        Glide.with(context).load(url)
                .override(200, 200)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void loadImage(@NotNull Context context, @NotNull String url, @NotNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public void loadImage(@NotNull Context context, @NotNull String url, @NotNull ImageView imageView, @NotNull SubsamplingScaleImageView longImageView) {
        // Without a callback no loading indicator is driven; LongImageTarget only picks the view.
        Glide.with(context).asBitmap().load(url).into(new LongImageTarget(longImageView, imageView, imageView));
    }

    @Override
    public void loadImage(@NotNull Context context, @NotNull String url, @NotNull ImageView imageView, @NotNull SubsamplingScaleImageView longImageView, @Nullable final OnImageCompleteCallback call) {
        Glide.with(context).asBitmap().load(url).into(new CallbackImageTarget(call, longImageView, imageView, imageView));
    }
}
