package app.detail.team;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import top.renlevio.R;
import top.renlevio.model.bean.TeamApplyBean;

import unnamed.TeamApplyClickListener;

/**
 * Binds one team application per row, using the item_apply_team layout.
 */
public final class TeamApplyAdapter extends s.a.a.a.a.b {
    public final p1.r.a.l<Boolean, p1.l> onStateChange;

    public TeamApplyAdapter(p1.r.a.l<? super Boolean, p1.l> onStateChange) {
        super(R.layout.item_apply_team, null, 2);
        // The cast only narrows the wildcard type. The same callback object is kept.
        this.onStateChange = (p1.r.a.l<Boolean, p1.l>) onStateChange;
    }

    @Override
    public void d(BaseViewHolder holder, Object o) {
        TeamApplyBean item = (TeamApplyBean) o;
        holder.setText(R.id.item_team_apply_user_name, item.applyUserInfo.userName).setText(R.id.item_team_apply_team, item.applyTeamInfo.headImage);
        ImageView avatar = holder.getView(R.id.item_team_apply_avatar);
        s.d.a.c.f(avatar).q(item.applyUserInfo.headImage).p(R.drawable.default_avatar).c().H(avatar);
        // Only sex 0 sets the gender icon. Other values leave whatever the reused row view already
        // shows.
        if (item.applyUserInfo.sex == 0) {
            ImageView gender = holder.getView(R.id.item_team_apply_gender);
            gender.setBackground(gender.getResources().getDrawable(R.drawable.male));
        }
        // Listener kinds 0, 1 and 2 are tied to this row's accept, reject and info views.
        holder.getView(R.id.item_team_apply_accept).setOnClickListener(new TeamApplyClickListener(0, this, item));
        holder.getView(R.id.item_team_apply_reject).setOnClickListener(new TeamApplyClickListener(1, this, item));
        holder.getView(R.id.item_team_apply_info).setOnClickListener(new TeamApplyClickListener(2, this, item));
    }
}
