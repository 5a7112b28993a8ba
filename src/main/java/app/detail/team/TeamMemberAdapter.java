/*
 * Binds each team member row: the name, a circular avatar with a default placeholder, a gender
 * icon, a row click listener and a follow button. The follow button's label, colours, background
 * and listener kind all come from the pair isFollowed and isBeenFollowed.
 */
package app.detail.team;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import top.renlevio.R;
import top.renlevio.model.bean.UserBean;

import unnamed.UserActionClickListener2;

public final class TeamMemberAdapter extends BaseQuickAdapter {

    public TeamMemberAdapter() {
        super(R.layout.item_team_member, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        UserBean item = (UserBean) o;
        holder.setText(R.id.item_team_member_name, item.userName);
        ImageView avatar = holder.getView(R.id.item_team_member_avatar);
        Glide.with(avatar).load(item.headImage).placeholder(R.drawable.default_avatar).circleCrop().into(avatar);
        // Both branches set a drawable, so a recycled row never keeps the previous member's gender
        // icon. Sex 0 gets male and any other value gets fe_male.
        if (item.sex == 0) {
            ImageView gender = holder.getView(R.id.item_team_member_gender);
            gender.setBackground(gender.getResources().getDrawable(R.drawable.male));
        } else {
            ImageView gender = holder.getView(R.id.item_team_member_gender);
            gender.setBackground(gender.getResources().getDrawable(R.drawable.fe_male));
        }
        // Kind 3 is used for taps on the whole row, while the follow button uses kinds 0 to 2.
        holder.itemView.setOnClickListener(new UserActionClickListener2(3, this, item));
        AppCompatButton item_team_member_follow = holder.getView(R.id.item_team_member_follow_button);
        boolean followed = item.isFollowed;
        // The three conditions cover every combination. Both true gives the mutual label and kind
        // 0. Followed only gives kind 1. Not followed gives the follow label, white text,
        // go_follow2 and kind 2, whatever isBeenFollowed is. So every rebind fully resets the
        // button.
        if (followed && item.isBeenFollowed) {
            item_team_member_follow.setText("互相关注");
            item_team_member_follow.setTextColor(item_team_member_follow.getContext().getColor(R.color.text_B5));
            item_team_member_follow.setBackground(item_team_member_follow.getContext().getDrawable(R.drawable.go_follow));
            item_team_member_follow.setOnClickListener(new UserActionClickListener2(0, this, item));
        } else if (followed && !item.isBeenFollowed) {
            item_team_member_follow.setText("已关注");
            item_team_member_follow.setTextColor(item_team_member_follow.getContext().getColor(R.color.text_B5));
            item_team_member_follow.setBackground(item_team_member_follow.getContext().getDrawable(R.drawable.go_follow));
            item_team_member_follow.setOnClickListener(new UserActionClickListener2(1, this, item));
        } else if (!followed) {
            item_team_member_follow.setText("关注");
            item_team_member_follow.setTextColor(item_team_member_follow.getContext().getColor(R.color.white));
            item_team_member_follow.setBackground(item_team_member_follow.getContext().getDrawable(R.drawable.go_follow2));
            item_team_member_follow.setOnClickListener(new UserActionClickListener2(2, this, item));
        }
    }
}
