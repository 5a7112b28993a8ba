package app.image;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.InputStream;

import s.d.a.m.o;
import s.d.a.m.v.n_2;

/**
 * Glide 加载逻辑 Model: 适配阿里云对象存储服务 OSS.
 * <p>
 * 需要实现接口 {@link n_2}
 */
public final class OssModelLoader implements n_2<String, InputStream> {

    /**
     * Always returns a result. The fetcher gets the model string unchanged.
     */
    @Nullable
    @Override
    public n_2.a<InputStream> a(@NotNull String model, int width, int height, @NotNull o options) {
        return new n_2.a<>(new s.d.a.r.d(model), new OssDataFetcher(model));
    }

    /**
     * Decides per model whether this loader applies, by checking for the "AliOss:" marker.
     */
    @Override
    public boolean b(@NotNull String model) {
        return p1.w.f.C(model, "AliOss:", false, 2);
    }
}
