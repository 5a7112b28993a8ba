/*
 * Item provider that draws TeamBean rows for view type 8 of a multi-type list. It sets name,
 * member count, an "entered" badge, an action area that is either a single action view or a
 * join/joined group, tag chips split from teamType, and a header image. An item that is not a
 * TeamBean is left unbound.
 */
package app.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.model.ItemTypeBean;
import app.repo.coroutine.UserRepo;
import app.post.trend.ui.TopicAdapter;
import app.util.DateUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import top.renlevio.R;
import top.renlevio.model.bean.TeamBean;

import unnamed.OpenTeamPageListener;
import unnamed.TeamClickListener;

public final class TeamAdapter extends BaseItemProvider {

    @Override
    public int getItemViewType() {
        // The list picks this provider for items whose type is 8, so this value must match the
        // type team items report.
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_item_team_list;
    }

    @Override
    public void convert(BaseViewHolder helper, Object o) {
        ItemTypeBean item1 = (ItemTypeBean) o;
        if (item1 instanceof TeamBean) {
            TeamBean item = (TeamBean) item1;

            helper.setText(R.id.item_team_name, item.name)
                    .setText(R.id.item_team_member, DateUtil.instance.formatCount(item.number, true) + "人")
                    .setGone(R.id.item_team_entered,
                            !Intrinsics.areEqual(item.hasApply, Boolean.TRUE) || UserRepo.INSTANCE.getUserId() != item.createUserId);

            helper.itemView.setOnClickListener(new OpenTeamPageListener(1, item1));

            TopicAdapter tagAdapter;

            TextView action = helper.getView(R.id.item_team_action);
            // Selected rows show only the single action view, with empty text, the redline shape
            // and OpenTeamPageListener mode 0. Unselected rows hide it and show the join group
            // instead.
            if (item.selected) {
                helper.setGone(R.id.item_team_action_group, true).setGone(R.id.item_team_action, false);
                // Text, background and listener are all reset on each bind because recycled
                // holders keep whatever the previous row set.
                action.setText("");
                action.setBackground(action.getContext().getDrawable(R.drawable.activity_shape_redline));
                action.setOnClickListener(new OpenTeamPageListener(0, item1));
            } else {
                TextView action1 = helper.getView(R.id.item_team_join_text);
                helper.setGone(R.id.item_team_action_group, false).setGone(R.id.item_team_action, true);
                View actionGroup;
                // memberId is a backtick-separated list of ids, and membership needs an exact
                // token match. For example, "12`345" with user id 45 gives tokens "12" and "345",
                // so the row shows "加入".
                if (item.memberId != null && StringsKt.split(item.memberId, new String[]{"`"}, false, 0).contains(String.valueOf(UserRepo.INSTANCE.getUserId()))) {
                    action1.setText("已加入");
                    action1.setTextColor(action1.getContext().getColor(R.color.text));
                    actionGroup = helper.getView(R.id.item_team_action_group);
                    actionGroup.setBackground(actionGroup.getContext().getDrawable(R.drawable.activity_shape_process));
                    // The joined state passes the group view to TeamClickListener mode 0, while
                    // the join state below passes this provider with mode 1.
                    actionGroup.setOnClickListener(new TeamClickListener(0, actionGroup, item1));
                } else {
                    action1.setText("加入");
                    action1.setTextColor(action1.getContext().getColor(R.color.red));
                    actionGroup = helper.getView(R.id.item_team_action_group);
                    actionGroup.setBackground(actionGroup.getContext().getDrawable(R.drawable.activity_item_shape_round_red));
                    actionGroup.setOnClickListener(new TeamClickListener(1, this, item1));
                }
            }
            // A new TopicAdapter is created on every bind with selectedIndex left at -1, so every
            // tag, split on "、", is drawn in the unselected style.
            tagAdapter = new TopicAdapter();
            tagAdapter.setList(StringsKt.split(item.teamType, new String[]{"、"}, false, 0));

            RecyclerView tag = helper.getView(R.id.item_team_tag);
            tag.setAdapter(tagAdapter);
            // The tag list gets a new horizontal layout manager on each bind, alongside the new
            // adapter.
            tag.setLayoutManager(new LinearLayoutManager(tag.getContext(), RecyclerView.HORIZONTAL, false));

            ImageView img = helper.getView(R.id.item_team_img);

            ((RequestBuilder) ((RequestBuilder) Glide.with(img)
                    .load(item.headImage)
                    .placeholder(R.drawable.post_background))
                    .centerCrop())
                    .into(img);
        }
    }

}
