package app.mypage;

import java.util.List;

import app.model.ItemTypeBean;
import app.activity.adapter.TrendItemProvider;

import p1.r.a.l;
import p1.r.b.i;

public final class LabelAdapter extends s.a.a.a.a.i<ItemTypeBean> {
   @Override
   public int t(List<? extends ItemTypeBean> data, int position) {
      i.e(data, "data");
      // The view type comes from each item's own itemType; position must be a valid index into
      // data.
      return data.get(position).itemType;
   }

   public LabelAdapter(l<? super String, p1.l> onLabelClicked) {
      super(null, 1);
      i.e(onLabelClicked, "onLabelClicked");
      // The label click callback goes only to the trend provider.
      this.r(new TrendItemProvider(false, null, onLabelClicked, 3));
      this.r(new UserItemProvider());
   }
}
