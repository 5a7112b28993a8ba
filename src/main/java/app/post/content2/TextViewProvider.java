/*
 * Lazy initializer used by ContentViewHolder: when invoked, it finds item_textview_tv inside the
 * held item view and returns it as a TextView.
 */
package app.post.content2;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import top.renlevio.R;

public final class TextViewProvider extends Lambda<Object> implements Function0<Object> {
  public final View itemView;

  @Override
  public Object invoke() {
    return (TextView) itemView.findViewById(R.id.item_textview_tv);
  }

  public TextViewProvider(View itemView) {
    super(0);
    this.itemView = itemView;
  }

}
