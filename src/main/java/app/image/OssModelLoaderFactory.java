/*
 * Factory that gives Glide a new OssModelLoader on each build; it keeps no state, so teardown has
 * nothing to release and build needs nothing from multiFactory.
 */
package app.image;

import org.jetbrains.annotations.NotNull;

import java.io.InputStream;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * 对应的 {@link ModelLoader} 工厂类.
 * <p>
 * 需要实现接口 {@link ModelLoaderFactory}
 */
public final class OssModelLoaderFactory implements ModelLoaderFactory<String, InputStream> {

    @NotNull
    @Override
    public ModelLoader<String, InputStream> build(@NotNull MultiModelLoaderFactory multiFactory) {
        return new OssModelLoader();
    }

    @Override
    public void teardown() {
    }
}
