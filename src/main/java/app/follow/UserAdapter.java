/*
 * Binds UserBean rows into the item_follow layout: name, gender icon, avatar loaded with Glide,
 * follow button and an info line. The showFans flag, fixed at construction, picks between a red
 * fan count plus a gray age line, or a green distance line. The follow button gets a different
 * listener class and look depending on isFollowed. Avatar and name share
 * MyPageShortcutClickListener, told apart by its first argument.
 */
package app.follow;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import unnamed.MyPageShortcutClickListener;
import app.util.DateUtil;

import kotlin.jvm.internal.Intrinsics;

import top.renlevio.R;
import top.renlevio.model.bean.UserBean;

public final class UserAdapter extends BaseQuickAdapter {

    /**
     * Chosen once per adapter, so every row of this adapter takes the same branch in convert.
     */
    public final boolean showFans;

    // default-argument bridge: mask bit 1 means showFans falls back to false
    public UserAdapter(boolean showFans, int mask) {
        super(R.layout.item_follow, null);
        // For example, UserAdapter(true, 1) gives showFans false, while UserAdapter(true, 0) keeps
        // true.
        this.showFans = (mask & 1) != 0 ? false : showFans;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        // The cast runs before the null checks, so an item of another type fails with
        // ClassCastException first.
        UserBean UserBean = (UserBean) item;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(UserBean, "item");
        baseViewHolder.setText(R.id.item_add_friend_name, UserBean.userName);
        // Only sex 0 sets a background. Other values clear the view's current background.
        ImageView view = baseViewHolder.getView(R.id.item_add_friend_gender);
        if (UserBean.sex == 0) {
            view.setBackground(view.getResources().getDrawable(R.drawable.ic_male));
        } else {
            view.setBackground(null);
        }

        baseViewHolder.getView(R.id.item_add_friend_avatar).setOnClickListener(
                new MyPageShortcutClickListener(0, this, UserBean));
        baseViewHolder.getView(R.id.item_add_friend_name).setOnClickListener(
                new MyPageShortcutClickListener(1, this, UserBean));

        if (showFans) {
            String infoStr = "粉丝数 " + DateUtil.instance.formatCount(UserBean.fansNum, true);
            SpannableString fansInfo = new SpannableString(infoStr);
            ForegroundColorSpan infoColor = new ForegroundColorSpan(getContext().getColor(
                    R.color.color_red_1));
            // "粉丝数 " is four characters, so the span from 4 to the end colors only the formatted
            // count; flag 0x11 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
            fansInfo.setSpan(infoColor, 4, infoStr.length(), 0x11);
            baseViewHolder.setText(R.id.item_add_friend_info, fansInfo);

            String infoStr2 = "盘龄" + UserBean.panAge + "年";
            SpannableString ageInfo = new SpannableString(infoStr2);
            ForegroundColorSpan ageColor = new ForegroundColorSpan(getContext().getColor(
                    R.color.stereo_line_gray_2));
            // For panAge 3 the string "盘龄3年" has length 4, so the span 2 to 3 colors just the
            // number and leaves "年" plain.
            ageInfo.setSpan(ageColor, 2, infoStr2.length() - 1, 0x11);
            baseViewHolder.setText(R.id.item_add_friend_pan_age, ageInfo);
        } else {
            // A null distance shows as 0; otherwise the double is cast to int, which truncates, so
            // 12.9 becomes 12.
            String infoStr = "距离你 " + DateUtil.instance.formatCount(
                    UserBean.distance != null ? ((int) UserBean.distance.doubleValue()) : 0, false)
                    + 'm';
            SpannableString fansInfo = new SpannableString(infoStr);
            ForegroundColorSpan infoColor = new ForegroundColorSpan(getContext().getColor(
                    R.color.color_green_1));
            // The prefix is four characters, as in the fan line, so the green span covers the
            // number and the trailing m.
            fansInfo.setSpan(infoColor, 4, infoStr.length(), 0x11);
            baseViewHolder.setText(R.id.item_add_friend_info, fansInfo);
        }

        // Each bind sets a new listener, text and background, so a recycled holder does not keep
        // the previous user's follow state.
        if (UserBean.isFollowed) {
            TextView follow = baseViewHolder.getView(R.id.item_add_friend_follow_button);
            follow.setOnClickListener(new FollowClickListener(follow, this, UserBean));
            follow.setText("已关注");
            follow.setBackground(follow.getResources().getDrawable(R.drawable.solid_gray_1_round));
        } else {
            TextView follow = baseViewHolder.getView(R.id.item_add_friend_follow_button);
            follow.setOnClickListener(new FollowTextClickListener(follow, this, UserBean));
            follow.setText("关注");
            follow.setBackground(follow.getResources().getDrawable(R.drawable.solid_orange_round));
        }

        ImageView iconView = baseViewHolder.getView(R.id.item_add_friend_avatar);
        // The placeholder shows until the image loads; centerCrop fills the view and crops
        // whatever overflows.
        Glide.with(iconView).load(UserBean.headImage).placeholder(R.drawable.ic_default_head).centerCrop()
                .into(iconView);
    }

    /**
     * Plain constructor: showFans is used exactly as passed.
     */
    public UserAdapter(boolean showFans) {
        super(R.layout.item_follow, null);
        this.showFans = showFans;
    }

}
