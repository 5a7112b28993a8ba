/*
 * RecyclerView adapter that shows the provider's images and, when hasEditButton is set, one extra
 * trailing cell with an add icon. Image cells load thumbnails and open a preview on click, while
 * the extra cell runs editCallback.
 */
package app.ninegrid.preview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import top.renlevio.R;

public final class ImageGridAdapter extends RecyclerView.Adapter<ImageViewHolder> {

    public ImageDataProvider dataProvider;
    public boolean hasEditButton;
    public final Function0<Unit> editCallback;

    public ImageGridAdapter(final ImageDataProvider dataProvider, boolean hasEditButton, final Function0<Unit> editCallback, int defaultsMask) {
        super();
        // bit 2 of the mask means the edit button flag was not given and defaults to true
        boolean editButton = (defaultsMask & 2) != 0 ? true : hasEditButton;
        this.dataProvider = dataProvider;
        this.hasEditButton = editButton;
        this.editCallback = editCallback;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // The edit cell sits at index getCount(), one past the last image; with 3 images, position
        // 3 shows the add icon.
        if (this.hasEditButton && position == this.dataProvider.getCount()) {
            Glide.with(holder.imageView).load(R.drawable.ic_add_black_24dp).into(holder.imageView);
            // Listeners are set on every bind because a recycled holder may move between the edit
            // cell and image cells.
            holder.imageView.setOnClickListener(new EditClickListener(this));
        } else {
            String thumbUrl = this.dataProvider.getThumbUrl(position);
            Glide.with(holder.imageView).load(thumbUrl).centerCrop().into(holder.imageView);
            holder.imageView.setOnClickListener(new PreviewClickListener(this, position));
        }
    }

    @Override
    public int getItemCount() {
        // Must agree with onBindViewHolder: the extra 1 is the position equal to getCount().
        return dataProvider.getCount() + (this.hasEditButton ? 1 : 0);
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new ImageViewHolder(view);
    }
}
