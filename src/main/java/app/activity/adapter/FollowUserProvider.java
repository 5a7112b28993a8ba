/*
 * Binds a user row, view type 1, in follow lists. The name and avatar open
 * MyPageTargetClickListener, the follow button goes to FollowClickListener, and a text line joins
 * a formatted date with a fixed suffix. The mode chosen at construction decides which follow flags
 * shape the button and which timestamp is shown. Button text, colour and background are rewritten
 * together on each bind.
 */
package app.activity.adapter;

import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.model.ItemTypeBean;
import app.util.DateUtil;

import kotlin.jvm.internal.Intrinsics;

import top.renlevio.R;
import top.renlevio.model.bean.UserBean;

import unnamed.MyPageTargetClickListener;

public final class FollowUserProvider extends BaseItemProvider {
   /**
    * Fixed for the provider's lifetime. Mode 0 reads both follow flags and followTime, mode 1
    * reads isFollowed and beenFollowedTime, and mode 2 reads isFollowed and followTime.
    */
   public final int mode;

   public FollowUserProvider(int mode) {
      this.mode = mode;
   }

   @Override
   public int getItemViewType() {
      return 1;
   }

   @Override
   public int getLayoutId() {
      return R.layout.item_horizontal_user;
   }

   @Override
   public void convert(BaseViewHolder holder, Object object) {
      ItemTypeBean item = (ItemTypeBean) object;
      Intrinsics.checkNotNullParameter(holder, "helper");
      Intrinsics.checkNotNullParameter(item, "item");
      if (item instanceof UserBean) {
         UserBean user = (UserBean) item;
         holder.setText(R.id.item_horizontal_name, user.userName);
         // The name and avatar share MyPageTargetClickListener, with codes 0 and 1.
         holder.getView(R.id.item_horizontal_name).setOnClickListener(new MyPageTargetClickListener(0, this, item));
         holder.getView(R.id.item_horizontal_avatar).setOnClickListener(new MyPageTargetClickListener(1, this, item));
         ImageView avatarView = (ImageView) holder.getView(R.id.item_horizontal_avatar);
         ((RequestBuilder) ((RequestBuilder) Glide.with(avatarView).load(user.headImage).placeholder(R.drawable.default_head_portrait)).centerCrop()).into(avatarView);
         Button followButton = (Button) holder.getView(R.id.item_horizontal_follow_button);
         followButton.setOnClickListener(new FollowClickListener(this, item, holder));
         // Missing times are shown as 0.
         long time = 0L;
         Long recordedTime;
         Drawable background;
         String suffix;
         StringBuilder builder;
         switch (this.mode) {
         // Mode 0 picks one of four labels. Both isFollowed and isBeenFollowed set gives 互相关注,
         // only isFollowed gives 已关注, only isBeenFollowed gives 回粉, and neither gives 关注. The
         // dark-text followed style goes with isFollowed.
         case 0:
            if (user.isFollowed) {
               if (user.isBeenFollowed) {
                  followButton.setText("互相关注");
               } else {
                  followButton.setText("已关注");
               }

               followButton.setTextColor(followButton.getContext().getColor(R.color.text_dark));
               background = followButton.getContext().getDrawable(R.drawable.home_followed_btn_bg);
            } else {
               if (user.isBeenFollowed) {
                  followButton.setText("回粉");
               } else {
                  followButton.setText("关注");
               }

               followButton.setTextColor(followButton.getContext().getColor(R.color.home_white));
               background = followButton.getContext().getDrawable(R.drawable.home_follow_btn_bg);
            }

            followButton.setBackground(background);
            builder = new StringBuilder();
            recordedTime = user.followTime;
            if (recordedTime != null) {
               time = recordedTime;
            }
            builder.append(DateUtil.instance.formatDate(time));
            suffix = "关注了TA";
            break;
         // Mode 1 ignores isBeenFollowed: the label is 互相关注 when isFollowed is set and 回粉
         // otherwise. Its date comes from beenFollowedTime, with the 被TA关注 suffix.
         case 1:
            if (user.isFollowed) {
               followButton.setText("互相关注");
               followButton.setTextColor(followButton.getContext().getColor(R.color.text_dark));
               background = followButton.getContext().getDrawable(R.drawable.home_followed_btn_bg);
            } else {
               followButton.setText("回粉");
               followButton.setTextColor(followButton.getContext().getColor(R.color.home_white));
               background = followButton.getContext().getDrawable(R.drawable.home_follow_btn_bg);
            }

            followButton.setBackground(background);
            builder = new StringBuilder();
            recordedTime = user.beenFollowedTime;
            // time is still 0 at this point, so a null beenFollowedTime formats 0.
            builder.append(DateUtil.instance.formatDate(recordedTime != null ? recordedTime.longValue() : time));
            suffix = "被TA关注";
            break;
         // Mode 2 uses mode 1's button rules but mode 0's date and suffix, built from followTime.
         case 2:
            if (user.isFollowed) {
               followButton.setText("互相关注");
               followButton.setTextColor(followButton.getContext().getColor(R.color.text_dark));
               background = followButton.getContext().getDrawable(R.drawable.home_followed_btn_bg);
            } else {
               followButton.setText("回粉");
               followButton.setTextColor(followButton.getContext().getColor(R.color.home_white));
               background = followButton.getContext().getDrawable(R.drawable.home_follow_btn_bg);
            }

            followButton.setBackground(background);
            builder = new StringBuilder();
            recordedTime = user.followTime;
            if (recordedTime != null) {
               time = recordedTime;
            }
            builder.append(DateUtil.instance.formatDate(time));
            suffix = "关注了TA";
            break;
         default:
            // Any other mode returns here. The name, avatar and follow listener are already set,
            // but the button text and time text are left as they were.
            return;
         }

         // For example, mode 1 with a beenFollowedTime gives formatDate of that time followed
         // directly by 被TA关注, with no separator.
         holder.setText(R.id.item_horizontal_time, builder.append(suffix).toString());
      }
   }
}
