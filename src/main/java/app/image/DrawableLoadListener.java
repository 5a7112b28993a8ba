package app.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.previewlibrary.loader.MySimpleTarget;

/**
 * Glide RequestListener for drawable loads
 */

public final class DrawableLoadListener implements RequestListener {
    /**
     * Told of the outcome by both handlers.
     */
    public final MySimpleTarget simpleTarget;

    public DrawableLoadListener(MySimpleTarget simpleTarget) {
        this.simpleTarget = simpleTarget;
    }

    /**
     * The exception is dropped and onLoadFailed gets null; returning false lets Glide still handle
     * the error itself.
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        simpleTarget.onLoadFailed(null);
        return false;
    }

    /**
     * Returning false lets Glide still set the drawable on the target.
     */
    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable d = (Drawable) resource;
        simpleTarget.onResourceReady();
        return false;
    }
}
