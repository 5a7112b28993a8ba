package app.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;

/**
 * 以圆角图片显示位图的 Target.
 */
public final class RoundedBitmapTarget extends s.d.a.q.i.b {
    public final Context context;
    public final ImageView imageView;

    public RoundedBitmapTarget(@NotNull Context context, @NotNull ImageView imageView, @NotNull ImageView view) {
        super(view);
        this.context = context;
        this.imageView = imageView;
    }

    /**
     * A new drawable is built for every delivered bitmap and given radius 8 before it is shown. It
     * goes on imageView, which may differ from the view passed to super.
     */
    @Override
    public void g(@NotNull Bitmap resource) {
        final Resources resources = this.context.getResources();
        final n1.j.d.k.a create = new n1.j.d.k.a(resources, resource);
        //设置圆角弧度
        if (create.g != 8.0F) {
            create.d.setShader(create.e);
            create.g = 8.0F;
            create.invalidateSelf();
        }
        this.imageView.setImageDrawable(create);
    }
}
