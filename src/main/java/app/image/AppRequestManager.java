package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import s.d.a.n.m;

/**
 * 特殊的 RequestManager，创建 {@link AppRequestBuilder}，并统一使用 {@link AppRequestOptions}.
 */
public class AppRequestManager extends s.d.a.i {
    public AppRequestManager(@NotNull s.d.a.c glide, @NotNull s.d.a.n.h lifecycle, @NotNull m requestManagerTreeNode, @NotNull Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @NotNull
    @Override
    public s.d.a.h g(@NotNull Class resourceClass) {
        // Every builder this manager creates directly is an AppRequestBuilder, built with this
        // manager and its b.
        return new AppRequestBuilder(this.a_4, this, resourceClass, this.b);
    }

    @Override
    public void t(@NotNull s.d.a.q.f requestOptions) {
        // Plain options are copied into a new AppRequestOptions first. Options already of that
        // type pass through unchanged.
        super.t(!(requestOptions instanceof AppRequestOptions) ? new AppRequestOptions().applyOptions(requestOptions) : requestOptions);
    }

    @NotNull
    @Override
    public s.d.a.h k() {
        // The casts in k, l and m hold only while super builds through g.
        return (AppRequestBuilder) super.k();
    }

    @NotNull
    @Override
    public s.d.a.h l() {
        return (AppRequestBuilder) super.l();
    }

    @NotNull
    @Override
    public s.d.a.h m() {
        return (AppRequestBuilder) super.m();
    }

    @NotNull
    @Override
    public s.d.a.h o(@Nullable Bitmap bitmap) {
        // o, p and q all start from l() and set the model on that builder.
        return (AppRequestBuilder) l().J(bitmap);
    }

    @NotNull
    @Override
    public s.d.a.h p(@Nullable Integer resourceId) {
        return (AppRequestBuilder) l().K(resourceId);
    }

    @NotNull
    @Override
    public s.d.a.h q(@Nullable String string) {
        return (AppRequestBuilder) l().M(string);
    }
}
