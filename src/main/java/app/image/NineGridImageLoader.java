package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lzy.ninegrid.NineGridView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 加载九宫格图片
 */
public final class NineGridImageLoader implements NineGridView.b {

    @Override
    public void b(@Nullable Context context, @NotNull ImageView imageView, @NotNull String url) {
        // The request is tied to imageView rather than to context, which may be null here.
        s.d.a.c.f(imageView).q(url).H(imageView);
    }

    @Override
    public void c(@Nullable Context context, @NotNull ImageView imageView, @Nullable Integer resourceId) {
        s.d.a.c.f(imageView).p(resourceId).H(imageView);
    }

    /**
     * Always returns null, so no cached bitmap is ever offered for a url.
     */
    @Nullable
    @Override
    public Bitmap a(@Nullable String url) {
        return null;
    }
}
