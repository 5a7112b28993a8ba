package app.post.content2;

import android.view.View;
import android.widget.TextView;

import p1.r.b.j;

/**
 * Looks up the row's text view for ContentViewHolder; findViewById returns null if the layout
 * lacks that id.
 */
public final class TextViewProvider extends j implements p1.r.a.a {
  public final View itemView;

  @Override
  public Object b() {
    return (TextView) itemView.findViewById(2131296908);
  }

  public TextViewProvider(View itemView) {
    super(0);
    this.itemView = itemView;
  }

}
