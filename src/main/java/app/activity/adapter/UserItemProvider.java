/*
 * Binds a search result row for a user (view type 1): name, panAge followed by 年, formatted fan
 * count, gender icon, avatar and a follow button. Taps on the name and on the avatar get
 * OpenMyPageListener tagged 0 and 1. Items that are not a UserBean leave the row unchanged.
 */
package app.activity.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.model.ItemTypeBean;
import app.repo.coroutine.UserRepo;
import app.util.DateUtil;

import top.renlevio.R;
import top.renlevio.model.bean.UserBean;

import unnamed.OpenMyPageListener;

public final class UserItemProvider extends BaseItemProvider<ItemTypeBean> {
   @Override
   public int getLayoutId() {
      return R.layout.item_search_user;
   }

   @Override
   public int getItemViewType() {
      return 1;
   }

   @Override
   public void convert(BaseViewHolder helper, ItemTypeBean item) {
      if (item instanceof UserBean) {
         UserBean user = (UserBean) item;
         helper.setText(R.id.item_horizontal_name, user.userName).setText(R.id.item_pan_age, user.panAge + "年")
                 .setText(R.id.item_fans_num, DateUtil.instance.formatCount(user.fansNum, true));
         helper.getView(R.id.item_horizontal_name).setOnClickListener(new OpenMyPageListener(0, this, item));
         // sex 0 shows the woman icon. Any other value clears the background, which matters
         // because a recycled row may still hold the icon from an earlier user.
         if (user.sex == 0) {
            ImageView genderView = (ImageView) helper.getView(R.id.item_horizontal_gender);
            genderView.setBackground(genderView.getResources().getDrawable(R.drawable.icon_woman));
         } else {
            helper.getView(R.id.item_horizontal_gender).setBackground(null);
         }

         helper.getView(R.id.item_search_avatar).setOnClickListener(new OpenMyPageListener(1, this, item));
         // Hides the follow button on the current user's own row and shows it otherwise, because a
         // recycled row may have been hidden before.
         if (user.userId == UserRepo.INSTANCE.getUserId()) {
            helper.setGone(R.id.item_follow_button, true);
         } else {
            helper.setGone(R.id.item_follow_button, false);
            Button followButton = (Button) helper.getView(R.id.item_follow_button);
            View.OnClickListener listener;
            // A followed user gets the followed label, dark text, the followed background and an
            // unfollow listener. Otherwise the row gets the follow label, white text, the follow
            // background and a follow listener.
            if (user.isFollowed) {
               followButton.setText("已关注");
               followButton.setTextColor(followButton.getResources().getColor(R.color.text_dark));
               followButton.setBackgroundResource(R.drawable.home_followed_btn_bg);
               listener = new UnfollowClickListener(followButton, this, item);
            } else {
               followButton.setText("关注");
               followButton.setTextColor(followButton.getResources().getColor(R.color.home_white));
               followButton.setBackgroundResource(R.drawable.home_follow_btn_bg);
               listener = new FollowClickListener2(followButton, this, item);
            }

            followButton.setOnClickListener(listener);
         }

         ImageView avatar = (ImageView) helper.getView(R.id.item_search_avatar);
         ((RequestBuilder) ((RequestBuilder) Glide.with(avatar).load(user.headImage).placeholder(R.drawable.default_head_portrait)).centerCrop()).into(avatar);
      }
   }
}
