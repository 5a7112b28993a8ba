package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import s.d.a.m.m;
import s.d.a.m.n_2;
import s.d.a.m.s_2;
import s.d.a.m.u.k;
import s.d.a.m.w.c.l;

/**
 * 特殊的图片加载类，继承自 {@link s.d.a.h}，覆写的方法都返回本类型.
 */
public class AppRequestBuilder<TranscodeType> extends s.d.a.h<TranscodeType> implements Cloneable {

    public AppRequestBuilder(@NotNull s.d.a.c glide, @NotNull s.d.a.i requestManager, @NotNull Class<TranscodeType> transcodeClass, @NotNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Overrides in this class only cast the super result to keep chained calls typed as
     * AppRequestBuilder. A different object returned by super would throw ClassCastException.
     */
    @Override
    public s.d.a.q.a A(boolean isTransformationRequired) {
        return (AppRequestBuilder) super.A(isTransformationRequired);
    }

    /**
     * Returns this whatever super.B returns.
     */
    @Override
    public s.d.a.h B(@Nullable s.d.a.q.e requestListener) {
        super.B(requestListener);
        return this;
    }

    @NotNull
    @Override
    public s.d.a.h C_2(@NotNull s.d.a.q.a requestOptions) {
        return (AppRequestBuilder) super.C_2(requestOptions);
    }

    /**
     * K is cleared before super.B, so listeners added earlier do not survive. Only the new
     * listener remains.
     */
    @NotNull
    @Override
    public s.d.a.h I(@Nullable s.d.a.q.e requestListener) {
        // 先清空已有的监听, 再添加新的监听.
        K = null;
        super.B(requestListener);
        return this;
    }

    /**
     * The bitmap is stored as the model and M is set before the options from s.d.a.q.f.B(k.a_4)
     * are applied through C_2.
     */
    @NotNull
    @Override
    public s.d.a.h J(@Nullable Bitmap bitmap) {
        F = bitmap;
        M = true;
        return (AppRequestBuilder) C_2(s.d.a.q.f.B(k.a_4));
    }

    @NotNull
    @Override
    public s.d.a.h K(@Nullable Integer resourceId) {
        return (AppRequestBuilder) super.K(resourceId);
    }

    @NotNull
    @Override
    public s.d.a.h L(@Nullable Object model) {
        // Unlike J, L and M only store the model and set M. No extra options are applied.
        F = model;
        M = true;
        return this;
    }

    @NotNull
    @Override
    public s.d.a.h M(@Nullable String string) {
        F = string;
        M = true;
        return this;
    }

    @NotNull
    @Override
    public s.d.a.q.a a(@NotNull s.d.a.q.a requestOptions) {
        // a routes to super.C_2, not super.a, so options applied either way take the same path.
        return (AppRequestBuilder) super.C_2(requestOptions);
    }

    @Override
    public s.d.a.q.a c() {
        return (AppRequestBuilder) super.c();
    }

    @Override
    public s.d.a.q.a e(@NotNull Class resourceClass) {
        return (AppRequestBuilder) super.e(resourceClass);
    }

    @Override
    public s.d.a.q.a f(@NotNull k diskCacheStrategy) {
        return (AppRequestBuilder) super.f(diskCacheStrategy);
    }

    @NotNull
    @Override
    public s.d.a.q.a g() {
        // Goes through this class's s with s.d.a.m.w.g.i.b_3 set to TRUE, so the result is already
        // cast.
        return (AppRequestBuilder) s(s.d.a.m.w.g.i.b_3, Boolean.TRUE);
    }

    @Override
    public s.d.a.q.a h(@NotNull l strategy) {
        return (AppRequestBuilder) super.h(strategy);
    }

    @Override
    public s.d.a.q.a k() {
        return (AppRequestBuilder) super.k();
    }

    @Override
    public s.d.a.q.a l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public s.d.a.q.a m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public s.d.a.q.a o(int width, int height) {
        return (AppRequestBuilder) super.o(width, height);
    }

    @Override
    public s.d.a.q.a p(int resourceId) {
        return (AppRequestBuilder) super.p(resourceId);
    }

    @Override
    public s.d.a.q.a q(@NotNull s.d.a.f priority) {
        return (AppRequestBuilder) super.q(priority);
    }

    @Override
    public s.d.a.q.a s(@NotNull n_2 option, Object value) {
        return (AppRequestBuilder) super.s(option, value);
    }

    @Override
    public s.d.a.q.a t(@NotNull m signature) {
        return (AppRequestBuilder) super.t(signature);
    }

    @Override
    public s.d.a.q.a u(float sizeMultiplier) {
        return (AppRequestBuilder) super.u(sizeMultiplier);
    }

    @Override
    public s.d.a.q.a v(boolean skipMemoryCache) {
        return (AppRequestBuilder) super.v(skipMemoryCache);
    }

    @Override
    public s.d.a.q.a w(@NotNull s_2 transformation) {
        // Uses x(transformation, true) instead of super.w.
        return (AppRequestBuilder) x(transformation, true);
    }

    @NotNull
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // Narrows the copy to AppRequestBuilder. d_4 delegates here, so both copy the same way.
        return (AppRequestBuilder) super.clone();
    }

    @NotNull
    @Override
    public s.d.a.q.a d_4() {
        return this.clone();
    }
}
