package app.post.content;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;

import top.renlevio.R;

/**
 * Looks up a row's image view; the result is null if the row has no item_imageview_iv.
 */
public final class ImageFinder implements Function0<ImageView> {

    public final View itemView;

    @Override
    public ImageView invoke() {
        return (ImageView) itemView.findViewById(R.id.item_imageview_iv);
    }

    public ImageFinder(View itemView) {
        this.itemView = itemView;
    }
}
