package app.post.content2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import p1.r.b.i;

import s.j.a.d;

/**
 * Holds one content row; isImage, fixed when the holder is created, decides whether binding uses
 * the image or the text view.
 */
public final class ContentViewHolder extends RecyclerView.ViewHolder {
  public final boolean isImage;
  public final p1.c imageView;
  public final p1.c textView;

  public ContentViewHolder(View itemView, boolean isImage) {
    super(itemView);
    i.e(itemView, "itemView");
    this.isImage = isImage;
    this.imageView = d.l0(new ImageViewProvider(itemView));
    this.textView = d.l0(new TextViewProvider(itemView));
  }

}
