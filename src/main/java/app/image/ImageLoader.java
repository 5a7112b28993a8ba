/*
 * Provides the IZoomMediaLoader interface on top of Glide. Both display methods build a request
 * tied to the fragment, attach a listener that reports success or failure to the given
 * MySimpleTarget, and start the request only when an ImageView is supplied.
 */
package app.image;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

/**
 * 基于Glide
 */
public final class ImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Fragment context, String path, ImageView view, MySimpleTarget simpleTarget) {
        RequestBuilder requestBuilder = Glide.with(context).load(path)
                .listener(new DrawableLoadListener(simpleTarget));
        // Glide starts a request only from into(), so with a null view nothing loads and the
        // listener is never called.
        if (view != null) {
            requestBuilder.into(view);
        }
    }

    @Override
    public void clearMemory(Context c) {
        // clear Glide's in-memory caches
        Glide glide = Glide.get(c);
        // Glide requires clearMemory to be called on the main thread.
        glide.clearMemory();
    }

    @Override
    public void onStop(Fragment fragment) {
        // Tells this fragment's request manager to pause its requests.
        Glide.with(fragment).onStop();

    }

    /**
     * Same flow as displayImage, but through ImageLoadListener, which casts the result to GifDrawable.
     */
    @Override
    public void displayGifImage(Fragment context, String path, ImageView view, MySimpleTarget simpleTarget) {
        RequestBuilder requestBuilder = Glide.with(context)
                .asGif().load(path).dontAnimate().listener(new ImageLoadListener(simpleTarget));

        if (view != null) {
            requestBuilder.into(view);
        }
    }
}
