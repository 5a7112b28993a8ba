package app.mypage;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import p1.r.b.i;

import top.renlevio.R;
import top.renlevio.model.bean.TeamBean;

public final class TeamAdapter extends s.a.a.a.a.b {
   @Override
   public void d(BaseViewHolder holder, Object item) {
      // Items must be TeamBean; anything else throws ClassCastException.
      TeamBean team = (TeamBean) item;
      i.e(holder, "holder");
      i.e(team, "item");
      holder.setText(R.id.tvTeamName, team.name);
      // A new listener is set on each bind, so a recycled row opens the team bound to it last.
      holder.itemView.setOnClickListener(new TeamClickListener(this, team));
   }

   public TeamAdapter() {
      super(R.layout.item_team, null, 2);
   }
}
