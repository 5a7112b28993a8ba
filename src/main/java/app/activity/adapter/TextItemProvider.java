package app.activity.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class TextItemProvider extends s.a.a.a.a.b {
   public TextItemProvider() {
      super(2131492962, null, 2);
   }

   @Override
   public void d(BaseViewHolder holder, Object object) {
      // Items must be Strings, and any other type throws ClassCastException here.
      String item = (String) object;
      p1.r.b.i.e(holder, "holder");
      p1.r.b.i.e(item, "item");
      holder.setText(2131296884, item);
   }
}
