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

import top.renlevio.model.bean.UserBean;

import unnamed.OpenMyPageListener;

/**
 * Row for a user, view type 1: name, age, fan count, gender, avatar and follow button.
 */
public final class UserItemProvider extends BaseItemProvider<ItemTypeBean> {
   @Override
   public int getLayoutId() {
      return 2131492992;
   }

   @Override
   public int getItemViewType() {
      return 1;
   }

   @Override
   public void convert(BaseViewHolder helper, ItemTypeBean item) {
      // Items of any other type are left unbound.
      if (item instanceof UserBean) {
         UserBean user = (UserBean) item;
         helper.setText(2131296826, user.userName).setText(2131296873, user.panAge + "年")
                 .setText(2131296815, DateUtil.instance.formatCount(user.fansNum, true));
         // The name and the avatar both open the user's page, as kinds 0 and 1.
         helper.getView(2131296826).setOnClickListener(new OpenMyPageListener(0, this, item));
         if (user.sex == 0) {
            ImageView genderView = (ImageView) helper.getView(2131296825);
            genderView.setBackground(genderView.getResources().getDrawable(2131230937));
         } else {
            helper.getView(2131296825).setBackground(null);
         }

         helper.getView(2131296891).setOnClickListener(new OpenMyPageListener(1, this, item));
         // Visibility is set in both branches because a recycled holder keeps the previous row's
         // state.
         if (user.userId == UserRepo.INSTANCE.getUserId()) {
            helper.setGone(2131296821, true);
         } else {
            helper.setGone(2131296821, false);
            Button followButton = (Button) helper.getView(2131296821);
            View.OnClickListener listener;
            // Label, colours and listener follow isFollowed, so a followed user gets the unfollow
            // action and any other user gets follow.
            if (user.isFollowed) {
               followButton.setText("已关注");
               followButton.setTextColor(followButton.getResources().getColor(2131099700));
               followButton.setBackgroundResource(2131230864);
               listener = new UnfollowClickListener(followButton, this, item);
            } else {
               followButton.setText("关注");
               followButton.setTextColor(followButton.getResources().getColor(2131100017));
               followButton.setBackgroundResource(2131230866);
               listener = new FollowClickListener2(followButton, this, item);
            }

            followButton.setOnClickListener(listener);
            ImageView avatar = (ImageView) helper.getView(2131296891);
            ((RequestBuilder) ((RequestBuilder) Glide.with(avatar).load(user.headImage).placeholder(2131230868)).centerCrop()).into(avatar);
         }
      }
   }
}
