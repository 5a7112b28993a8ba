/*
 * Glide model loader for strings with the "AliOss:" prefix, which turns each such string into an
 * OssDataFetcher.
 */
package app.image;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.InputStream;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Glide 加载逻辑 Model: 适配阿里云对象存储服务 OSS.
 * <p>
 * 需要实现接口 {@link ModelLoader}
 */
public final class OssModelLoader implements ModelLoader<String, InputStream> {

    @Nullable
    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NotNull String model, int width, int height, @NotNull Options options) {
        // The cache key is the whole model string; width, height and options play no part in it.
        return new ModelLoader.LoadData<>(new ObjectKey(model), new OssDataFetcher(model));
    }

    @Override
    public boolean handles(@NotNull String model) {
        // For example, "AliOss:a/b.jpg" is handled, and a plain web address is left to other
        // loaders.
        return model.startsWith("AliOss:");
    }
}
