package app.image;

import org.jetbrains.annotations.NotNull;

import java.io.InputStream;

import s.d.a.m.v.n_2;
import s.d.a.m.v.o;
import s.d.a.m.v.r;

/**
 * 对应的 {@link n_2} 工厂类.
 * <p>
 * 需要实现接口 {@link o}
 */
public final class OssModelLoaderFactory implements o<String, InputStream> {

    /**
     * Ignores multiFactory and returns a new OssModelLoader on each call. The loader has no
     * fields.
     */
    @NotNull
    @Override
    public n_2<String, InputStream> b(@NotNull r multiFactory) {
        return new OssModelLoader();
    }
}
