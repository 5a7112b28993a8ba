package app.image;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import lib.media.engine.LoadCallback;
import lib.media.listener.SimpleLoadCallback;

/**
 * Glide RequestListener for GIF loads
 */

public final class ImageLoadListener implements RequestListener {
    /**
     * Must be a SimpleLoadCallback, since both handlers cast it to that type.
     */
    public final LoadCallback simpleTarget;

    public ImageLoadListener(LoadCallback simpleTarget) {
        this.simpleTarget = simpleTarget;
    }

    /**
     * The exception is dropped and onFailure gets null; returning false lets Glide still handle
     * the error itself.
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        ((SimpleLoadCallback) simpleTarget).onFailure(null);
        return false;
    }

    /**
     * Returning false lets Glide still set the GIF on the target.
     */
    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Object t = (GifDrawable) resource;
        ((SimpleLoadCallback) simpleTarget).onSuccess();
        return false;
    }
}
