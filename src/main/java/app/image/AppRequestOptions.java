package app.image;

import s.d.a.m.m;
import s.d.a.m.n_2;
import s.d.a.m.s_2;
import s.d.a.m.u.k;
import s.d.a.m.w.c.l;

/**
 * 特殊的请求配置，继承自 {@link s.d.a.q.f}，覆写的方法都返回本类型.
 */
public final class AppRequestOptions extends s.d.a.q.f implements Cloneable {

    /**
     * Each override calls super and casts, so chained calls keep the AppRequestOptions type. A
     * super call returning another object would throw ClassCastException.
     */
    @Override
    public s.d.a.q.a A(boolean flag) {
        return (AppRequestOptions) super.A(flag);
    }

    @Override
    public s.d.a.q.a a(s.d.a.q.a requestOptions) {
        return (AppRequestOptions) super.a(requestOptions);
    }

    @Override
    public s.d.a.q.a b() {
        return (AppRequestOptions) super.b();
    }

    /**
     * clone delegates to d_4, so both produce the same kind of copy.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return (AppRequestOptions) super.d_4();
    }

    @Override
    public s.d.a.q.a d_4() {
        return (AppRequestOptions) super.d_4();
    }

    @Override
    public s.d.a.q.a e(Class resourceClass) {
        return (AppRequestOptions) super.e(resourceClass);
    }

    @Override
    public s.d.a.q.a f(k diskCacheStrategy) {
        return (AppRequestOptions) super.f(diskCacheStrategy);
    }

    @Override
    public s.d.a.q.a h(l strategy) {
        return (AppRequestOptions) super.h(strategy);
    }

    /**
     * Sets t directly and returns this, without calling super.
     */
    @Override
    public s.d.a.q.a j() {
        t = true;
        return this;
    }

    @Override
    public s.d.a.q.a k() {
        return (AppRequestOptions) super.k();
    }

    @Override
    public s.d.a.q.a l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    public s.d.a.q.a m() {
        return (AppRequestOptions) super.m();
    }

    @Override
    public s.d.a.q.a o(int width, int height) {
        return (AppRequestOptions) super.o(width, height);
    }

    @Override
    public s.d.a.q.a p(int resourceId) {
        return (AppRequestOptions) super.p(resourceId);
    }

    @Override
    public s.d.a.q.a q(s.d.a.f priority) {
        return (AppRequestOptions) super.q(priority);
    }

    @Override
    public s.d.a.q.a s(n_2 option, Object value) {
        return (AppRequestOptions) super.s(option, value);
    }

    @Override
    public s.d.a.q.a t(m signature) {
        return (AppRequestOptions) super.t(signature);
    }

    @Override
    public s.d.a.q.a u(float sizeMultiplier) {
        return (AppRequestOptions) super.u(sizeMultiplier);
    }

    @Override
    public s.d.a.q.a v(boolean skipMemoryCache) {
        return (AppRequestOptions) super.v(skipMemoryCache);
    }

    /**
     * Goes through x(transformation, true) instead of super.w.
     */
    @Override
    public s.d.a.q.a w(s_2 transformation) {
        return (AppRequestOptions) x(transformation, true);
    }

    /**
     * Used by AppRequestManager.t to wrap plain options. A fresh AppRequestOptions gets
     * requestOptions applied through super.a.
     */
    public AppRequestOptions applyOptions(s.d.a.q.a<?> requestOptions) {
        return (AppRequestOptions) super.a(requestOptions);
    }
}
