/*
 * Binds each TeamBean to the item_team layout by showing its name and attaching a new
 * TeamClickListener for that team. A recycled row therefore always opens the team it currently
 * shows.
 */
package app.mypage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import top.renlevio.R;
import top.renlevio.model.bean.TeamBean;

public final class TeamAdapter extends BaseQuickAdapter {
   @Override
   public void convert(BaseViewHolder holder, Object item) {
      TeamBean team = (TeamBean) item;
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(team, "item");
      holder.setText(R.id.item_team_name, team.name);
      holder.itemView.setOnClickListener(new TeamClickListener(this, team));
   }

   public TeamAdapter() {
      super(R.layout.item_team, null);
   }
}
