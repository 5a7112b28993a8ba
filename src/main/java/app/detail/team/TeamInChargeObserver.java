/*
 * Shows the team's person-in-charge card when a UserBean arrives. A null value changes nothing, so
 * the card keeps whatever visibility it had. Otherwise the card becomes visible, the name and
 * circular avatar are bound, and both the card and the name get a MyPageUserClickListener that
 * carries the user.
 */
package app.detail.team;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;

import top.renlevio.R;
import top.renlevio.model.bean.UserBean;
import top.renlevio.module.detail_page.team_page.TeamPageActivity;
import top.renlevio.widget.NiceImageView;

import unnamed.MyPageUserClickListener;

public final class TeamInChargeObserver<T> implements Observer {
    public final TeamPageActivity activity;


    public TeamInChargeObserver(TeamPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        UserBean userBean = (UserBean) o;
        if (userBean != null) {
            FrameLayout activity_team_incharge_layout = (FrameLayout) activity.findCachedViewById(R.id.activity_team_incharge_layout);
            activity_team_incharge_layout.setVisibility(View.VISIBLE);
            TextView activity_team_member_name = (TextView) activity.findCachedViewById(R.id.activity_team_member_name);
            activity_team_member_name.setText(userBean.userName);
            // Kind 0 goes with the card and kind 1 with the name view.
            activity_team_incharge_layout.setOnClickListener(new MyPageUserClickListener(0, this, userBean));
            activity_team_member_name.setOnClickListener(new MyPageUserClickListener(1, this, userBean));
            NiceImageView activity_team_member_avatar = (NiceImageView) activity.findCachedViewById(R.id.activity_team_member_avatar);
            Glide.with(activity_team_member_avatar).load(userBean.headImage).placeholder(R.drawable.default_avatar).circleCrop().into(activity_team_member_avatar);
            // Only sex 0 sets the male icon. Any other value leaves the gender view as it already
            // was, and no female icon is set here.
            final boolean isMale = userBean.sex == 0;
            if (isMale) {
                ImageView activity_team_member_gender = (ImageView) activity.findCachedViewById(R.id.activity_team_member_gender);
                activity_team_member_gender.setBackground(activity.getResources().getDrawable(R.drawable.male));
            }
        }
    }
}
