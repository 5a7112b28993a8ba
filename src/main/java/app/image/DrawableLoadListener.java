package app.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import lib.media.engine.LoadCallback;
import lib.media.listener.SimpleLoadCallback;

/**
 * Glide RequestListener for drawable loads
 */

public final class DrawableLoadListener implements RequestListener {
    /**
     * Must be a SimpleLoadCallback, since both handlers cast it to that type.
     */
    public final LoadCallback simpleTarget;

    public DrawableLoadListener(LoadCallback simpleTarget) {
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
     * Returning false lets Glide still set the drawable on the target.
     */
    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable d = (Drawable) resource;
        ((SimpleLoadCallback) simpleTarget).onSuccess();
        return false;
    }
}
