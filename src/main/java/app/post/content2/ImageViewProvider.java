/*
 * Lazy initializer used by ContentViewHolder: when invoked, it finds item_imageview_iv inside the
 * held item view and returns it as an ImageView.
 */
package app.post.content2;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import top.renlevio.R;

public final class ImageViewProvider extends Lambda<Object> implements Function0<Object> {
  public final View itemView;

  @Override
  public Object invoke() {
    return (ImageView) itemView.findViewById(R.id.item_imageview_iv);
  }

  public ImageViewProvider(View itemView) {
    super(0);
    this.itemView = itemView;
  }

}
