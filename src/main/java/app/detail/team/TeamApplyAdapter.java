/*
 * Binds each team application row: the applicant's name, the reason, a circular avatar with a
 * default placeholder, a gender icon and three click listeners. Each listener receives the adapter
 * and the row's TeamApplyBean, so it can reach the public onStateChange callback.
 */
package app.detail.team;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import top.renlevio.R;
import top.renlevio.model.bean.TeamApplyBean;

import unnamed.TeamApplyClickListener;

public final class TeamApplyAdapter extends BaseQuickAdapter {
    public final Function1<Boolean, Unit> onStateChange;

    public TeamApplyAdapter(Function1<? super Boolean, Unit> onStateChange) {
        // The row layout is item_apply_team and no initial list is passed. Items arrive later
        // through setList.
        super(R.layout.item_apply_team, null);
        // The cast holds for calls: a function that accepts any supertype of Boolean also accepts
        // a Boolean.
        this.onStateChange = (Function1<Boolean, Unit>) onStateChange;
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        TeamApplyBean item = (TeamApplyBean) o;
        holder.setText(R.id.item_team_apply_name, item.applyUserInfo.userName).setText(R.id.item_team_apply_reason, item.applyTeamInfo.reason);
        ImageView avatar = holder.getView(R.id.item_team_apply_avatar);
        // Glide is bound to the avatar view itself, so the request follows that view and is
        // replaced when the row is rebound.
        Glide.with(avatar).load(item.applyUserInfo.headImage).placeholder(R.drawable.default_avatar).circleCrop().into(avatar);
        // Only sex 0 sets the gender icon. Other values clear any icon the reused row view already
        // shows.
        if (item.applyUserInfo.sex == 0) {
            ImageView gender = holder.getView(R.id.item_team_apply_gender);
            gender.setBackground(gender.getResources().getDrawable(R.drawable.male));
        } else {
            holder.getView(R.id.item_team_apply_gender).setBackground(null);
        }
        // Listener kinds 1, 2 and 0 are tied to this row's approve, reject and user views.
        holder.getView(R.id.item_team_apply_approve).setOnClickListener(new TeamApplyClickListener(1, this, item));
        holder.getView(R.id.item_team_apply_reject).setOnClickListener(new TeamApplyClickListener(2, this, item));
        holder.getView(R.id.item_team_apply_user).setOnClickListener(new TeamApplyClickListener(0, this, item));
    }
}
