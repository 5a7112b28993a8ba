/*
 * Image loader for the nine-grid view that hands both URL and resource-id images to Glide, with
 * each request bound to the ImageView itself; the context argument plays no part.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.ninegrid.NineGridView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 加载九宫格图片
 */
public final class NineGridImageLoader implements NineGridView.ImageLoader {

    @Override
    public void onDisplayImage(@Nullable Context context, @NotNull ImageView imageView, @NotNull String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    @Override
    public void onDisplayImage(@Nullable Context context, @NotNull ImageView imageView, @Nullable Integer resourceId) {
        Glide.with(imageView).load(resourceId).into(imageView);
    }

    @Nullable
    @Override
    public Bitmap getCacheImage(@Nullable String url) {
        // Reports no cached bitmap for any url.
        return null;
    }
}
