package app.post.content2;

import android.view.View;
import android.widget.ImageView;

import p1.r.b.j;

/**
 * Looks up the row's image view for ContentViewHolder; findViewById returns null if the layout
 * lacks that id.
 */
public final class ImageViewProvider extends j implements p1.r.a.a {
  public final View itemView;

  @Override
  public Object b() {
    return (ImageView) itemView.findViewById(2131296829);
  }

  public ImageViewProvider(View itemView) {
    super(0);
    this.itemView = itemView;
  }

}
