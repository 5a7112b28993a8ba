package app.image;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.util.LruCache;

import lib.media.engine.ImageEngine;
import lib.media.engine.LoadCallback;

/**
 * 基于Glide
 */
public final class ImageLoader implements ImageEngine {

    /**
     * Builds a Glide request tied to the fragment and attaches a listener that forwards success or
     * failure to the callback.
     */
    @Override
    public void load(Fragment context, String path, ImageView view, LoadCallback simpleTarget) {
        RequestBuilder requestBuilder = Glide.c(context.getContext()).get(context).load(path)
                .I(new DrawableLoadListener(simpleTarget));
        // With a null view the request is only built, never started, so the callback is not
        // reached.
        if (view != null) {
            requestBuilder.into(view);
        }
    }

    @Override
    public void trimMemory(Context c) {
        // clear Glide's in-memory caches
        Glide glide = Glide.b(c);
        // After this, trimToSize(0) leaves the LruCache with no entries at all.
        s.d.a.s.j.a();
        ((LruCache) glide.b_3).trimToSize(0L);
        glide.a_4.b();
        glide.e_3.b();
    }

    @Override
    public void pause(Fragment fragment) {
        Glide.c(fragment.getContext()).get(fragment).d();

    }

    /**
     * Same flow as load, but through ImageLoadListener, which casts the result to GifDrawable.
     */
    @Override
    public void loadGif(Fragment context, String path, ImageView view, LoadCallback simpleTarget) {
        RequestBuilder requestBuilder = ((RequestBuilder) Glide.c(context.getContext()).get(context)
                .m().load(path).g()).I(new ImageLoadListener(simpleTarget));

        if (view != null) {
            requestBuilder.into(view);
        }
    }
}
