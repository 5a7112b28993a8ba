/*
 * Binds UserBean rows into item_recommend_user_info for a list that supports load-more paging.
 * Each row shows a name, a follow button styled and wired by isFollowed, avatar and name clicks
 * through MyPageOpenClickListener, a gender icon and one info line. With showFans, that line
 * combines pan age and fan count, each with its own color. Without it, the line shows the distance
 * in green.
 */
package app.follow;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import unnamed.MyPageOpenClickListener;
import app.util.DateUtil;

import kotlin.jvm.internal.Intrinsics;

import top.renlevio.R;
import top.renlevio.model.bean.UserBean;

/**
 * Implementing LoadMoreModule is what lets the adapter library attach its load-more module to this
 * adapter.
 */
public final class UserInfoAdapter extends BaseQuickAdapter implements LoadMoreModule {

    /**
     * False through the no-argument constructor; the other constructor takes it as given.
     */
    public final boolean showFans;

    public UserInfoAdapter() {
        super(R.layout.item_recommend_user_info, null);
        this.showFans = false;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        UserBean UserBean = (UserBean) item;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(UserBean, "item");
        baseViewHolder.setText(R.id.item_user_list_name, UserBean.userName);

        Button button = baseViewHolder.getView(R.id.item_user_list_follow);
        // Followed users get a gray frame and UnfollowClickListener; others get an orange frame
        // and FollowClickListener2. Text, color, background and listener are all reset on each
        // bind, so recycled rows don't keep old state.
        if (UserBean.isFollowed) {
            button.setText("已关注");
            button.setTextColor(button.getResources().getColor(R.color.dc_gray_1));
            button.setBackgroundResource(R.drawable.frame_gray_1_round);
            button.setOnClickListener(new UnfollowClickListener(button, this, UserBean));
        } else {
            button.setText("关注");
            button.setTextColor(button.getResources().getColor(R.color.dc_orange_1));
            button.setBackgroundResource(R.drawable.frame_orange_round);
            button.setOnClickListener(new FollowClickListener2(button, this, UserBean));
        }

        baseViewHolder.getView(R.id.item_user_list_image).setOnClickListener(new MyPageOpenClickListener(0, this, UserBean));
        baseViewHolder.getView(R.id.item_user_list_name).setOnClickListener(new MyPageOpenClickListener(1, this, UserBean));

        if (showFans) {
            // For panAge 5 and fansNum 12, "盘龄5年 粉丝数12" gives span 2 to 3 on "5" and span 13 to
            // 15 on "12".
            String str = "盘龄" + UserBean.panAge + "年 粉丝数" + UserBean.fansNum;
            SpannableString infoInfo = new SpannableString(str);
            infoInfo.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.stereo_line_gray_2)), 2,
                    String.valueOf(UserBean.panAge).length() + 2, 0x11);
            infoInfo.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.color_red_1)),
                    str.length() - String.valueOf(UserBean.fansNum).length(), str.length(), 0x11);
            baseViewHolder.setText(R.id.item_user_list_distance, infoInfo);
        } else {
            String str = "距离你 " + DateUtil.instance.formatCount(
                    UserBean.distance != null ? ((int) UserBean.distance.doubleValue()) : 0, false)
                    + 'm';
            SpannableString distanceInfo = new SpannableString(str);
            // Offset 4 skips "距离你 ", so the green span covers the formatted distance and the m.
            distanceInfo.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.color_green_1)), 4,
                    str.length(), 0x11);
            baseViewHolder.setText(R.id.item_user_list_distance, distanceInfo);
        }

        ImageView iconImageView = baseViewHolder.getView(R.id.item_user_list_image);
        Glide.with(iconImageView).load(UserBean.headImage).placeholder(R.drawable.ic_default_head)
                .centerCrop().into(iconImageView);

        // Unlike UserAdapter, any sex other than 0 gets the female icon rather than no background.
        if (UserBean.sex == 0) {
            View sexView = baseViewHolder.getView(R.id.item_user_list_gender);
            sexView.setBackground(sexView.getResources().getDrawable(R.drawable.ic_male));
        } else {
            View sexView = baseViewHolder.getView(R.id.item_user_list_gender);
            sexView.setBackground(sexView.getResources().getDrawable(R.drawable.ic_female));
        }
    }

    public UserInfoAdapter(boolean showFans) {
        super(R.layout.item_recommend_user_info, null);
        this.showFans = showFans;
    }

}
