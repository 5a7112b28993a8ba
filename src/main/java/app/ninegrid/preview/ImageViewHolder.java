/*
 * Caches the iv_image ImageView of an inflated grid item, which the adapter loads images into and
 * sets click listeners on.
 */
package app.ninegrid.preview;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import top.renlevio.R;

public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public final ImageView imageView;

    public ImageViewHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.iv_image);
    }
}
