/*
 * Glide bitmap target that wraps each loaded bitmap in a rounded-corner drawable built with the
 * context's resources and puts it into imageView.
 */
package app.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import org.jetbrains.annotations.NotNull;

/**
 * 以圆角图片显示位图的 Target.
 */
public final class RoundedBitmapTarget extends BitmapImageViewTarget {
    public final Context context;
    public final ImageView imageView;

    public RoundedBitmapTarget(@NotNull Context context, @NotNull ImageView imageView, @NotNull ImageView view) {
        // Glide sizes and clears the parent's view, but setResource draws into imageView;
        // GlideImageEngine passes the same view for both.
        super(view);
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void setResource(@NotNull Bitmap resource) {
        final Resources resources = this.context.getResources();
        final RoundedBitmapDrawable create = RoundedBitmapDrawableFactory.create(resources, resource);
        //设置圆角弧度
        create.setCornerRadius(8.0F);
        // Setting the drawable rather than the raw bitmap is what keeps the corners rounded.
        this.imageView.setImageDrawable(create);
    }
}
