package top.renlevio.model.glide;

import android.content.Context;

import java.io.InputStream;

import p1.r.b.i;

import s.d.a.c;
import s.d.a.g;
import s.d.a.m.v.p;
import s.d.a.m.v.r;
import s.d.a.o.a;

/**
 * Glide 配置
 */
public final class UFlyGlideModule extends a {
  /**
   * Puts a String-to-InputStream loader ahead of all others, then drops cached loaders so String
   * models pick it up.
   */
  @Override
  public void b(Context context, c glide, g registry) {
    i.e(context, "context");
    i.e(glide, "glide");
    i.e(registry, "registry");
    n.a.b.c.c factory = new n.a.b.c.c();
    // 把 String -> InputStream 的加载器插到最前面，并清空已缓存的加载器
    p modelLoaderRegistry = registry.a_4;
    // Both locks are held so the insert and the cache clear happen as one step.
    synchronized (modelLoaderRegistry) {
      r multiFactory = modelLoaderRegistry.a;
      synchronized (multiFactory) {
        r.b entry = new r.b<>(String.class, InputStream.class, factory);
        multiFactory.a.add(0, entry);
      }
      // Without this, loaders cached earlier for String would still be used instead of the new
      // one.
      modelLoaderRegistry.b.a.clear();
    }
  }
}
