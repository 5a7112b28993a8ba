/*
 * Holder for one content row. It records whether the row shows an image and finds its ImageView or
 * TextView lazily on first use, so only the view that is actually read is searched for.
 */
package app.post.content2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContentViewHolder extends RecyclerView.ViewHolder {
  public final boolean isImage;
  public final Lazy imageView;
  public final Lazy textView;

  public ContentViewHolder(View itemView, boolean isImage) {
    super(itemView);
    Intrinsics.checkNotNullParameter(itemView, "itemView");
    this.isImage = isImage;
    this.imageView = LazyKt.lazy(new ImageViewProvider(itemView));
    this.textView = LazyKt.lazy(new TextViewProvider(itemView));
  }

}
