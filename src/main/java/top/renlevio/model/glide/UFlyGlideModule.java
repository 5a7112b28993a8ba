/*
 * Registers an app-level Glide component so that models of type String producing an InputStream go
 * through the loader factory created here, ahead of the loaders Glide already had for that pair.
 */
package top.renlevio.model.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import app.image.OssModelLoaderFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Glide 配置
 */
@GlideModule
public final class UFlyGlideModule extends AppGlideModule {
  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    // Kotlin null checks make a null argument fail immediately, before anything is registered.
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(glide, "glide");
    Intrinsics.checkNotNullParameter(registry, "registry");
    OssModelLoaderFactory factory = new OssModelLoaderFactory();
    // 把 String -> InputStream 的加载器插到最前面，并清空已缓存的加载器
    registry.prepend(String.class, InputStream.class, factory);
  }
}
