/*
 * Binds a UserBean into the item_user row of a multi-type list and ignores any other item. convert
 * fills the texts, the location and the gender mark, and starts a coroutine that fills a team list
 * for that row. It also compares the user's id with UserRepo's id to show either the edit button
 * or the contact and follow buttons. It then attaches click listeners and loads the avatar with
 * Glide.
 */
package app.mypage;

import android.content.res.Resources;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.repo.coroutine.UserRepo;
import app.util.CommonUtilKt;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import top.renlevio.R;
import top.renlevio.model.bean.UserBean;

import unnamed.OpenMineTabListener;
import unnamed.UserActionClickListener;

public final class UserItemProvider extends BaseItemProvider {
   @Override
   public void convert(final BaseViewHolder holder, final Object item) {
      Intrinsics.checkNotNullParameter(holder, "helper");
      Intrinsics.checkNotNullParameter(item, "item");
      if (item instanceof UserBean) {
         final UserBean user = (UserBean) item;
         holder.setText(R.id.item_my_page_name, user.userName);
         holder.setText(R.id.item_my_page_intro, "简介：" + user.intro);
         holder.setText(R.id.item_my_page_fans_num, String.valueOf(user.fansNum));
         holder.setText(R.id.item_my_page_follow_num, String.valueOf(user.followNum));
         holder.setText(R.id.item_my_page_trend_num, String.valueOf(user.trendNum));
         String position;
         if (user.positionString == null) {
            position = "handler";
         } else {
            position = user.positionString;
         }

         holder.setText(R.id.tv_position, position).setText(R.id.tv_panage, "盘龄" + user.panAge + '年');
         // The location reads "province-city", for example "A-B", and shows only when province is
         // set. The else branch hides it so a recycled row does not keep the last user's location.
         if (user.province != null) {
            holder.setText(R.id.tv_local, user.province + "-" + user.city).setGone(R.id.tv_local, false);
         } else {
            holder.setGone(R.id.tv_local, true);
         }

         // Each bind creates its own TeamAdapter and layout manager, so rows never share team
         // data.
         final TeamAdapter teamAdapter = new TeamAdapter();
         RecyclerView teamList = (RecyclerView) holder.getView(R.id.item_my_page_teams);
         teamList.setAdapter(teamAdapter);
         teamList.setLayoutManager(new LinearLayoutManager(teamList.getContext()));
         // The team coroutine starts only if the context yields a lifecycle scope, and
         // launchWhenCreated holds it until that lifecycle is at least CREATED. With no scope, the
         // team list stays empty.
         LifecycleCoroutineScope scope = CommonUtilKt.lifecycleScopeOf(this.getContext());
         if (scope != null) {
            scope.launchWhenCreated(new PersonalInfoBindCoroutine(user, teamAdapter, this, holder));
         }

         // A sex of 0 gets the man background; every other value gets the woman one.
         if (user.sex == 0) {
            ImageView sexMark = (ImageView) holder.getView(R.id.item_my_page_gender);
            Resources resources = sexMark.getResources();
            sexMark.setBackground(resources.getDrawable(R.drawable.bg_man_mine));
         } else {
            ImageView sexMark = (ImageView) holder.getView(R.id.item_my_page_gender);
            Resources resources = sexMark.getResources();
            sexMark.setBackground(resources.getDrawable(R.drawable.bg_woman_mine));
         }

         // Message and follow actions are only offered on other users' pages.
         if (user.userId != UserRepo.INSTANCE.getUserId()) {
            holder.getView(R.id.item_my_page_edit_contect).setOnClickListener(new UserActionClickListener(0, user, this, holder));
            // Follow state picks the button's style, its text and its listener code: 1 when
            // already followed, 2 otherwise.
            if (user.isFollowed) {
               AppCompatButton followButton = (AppCompatButton) holder.getView(R.id.item_my_page_edit_follow);
               followButton.setBackground(followButton.getContext().getDrawable(R.drawable.btn_cancel_follow));
               followButton.setText("取消关注");
               followButton.setOnClickListener(new UserActionClickListener(1, user, this, holder));
            } else {
               AppCompatButton followButton = (AppCompatButton) holder.getView(R.id.item_my_page_edit_follow);
               followButton.setBackground(followButton.getContext().getDrawable(R.drawable.btn_yellow));
               followButton.setText("关注");
               followButton.setOnClickListener(new UserActionClickListener(2, user, this, holder));
            }

            // Both branches set both visibilities, so a recycled row shows exactly one of the edit
            // button and the contact layout.
            holder.setGone(R.id.item_my_page_edit, true);
            holder.setGone(R.id.item_my_page_edit_contact_layout, false);
         } else {
            holder.setGone(R.id.item_my_page_edit, false);
            holder.setGone(R.id.item_my_page_edit_contact_layout, true);
         }

         // These listeners are set again on every bind, so they always refer to the user currently
         // shown.
         holder.getView(R.id.item_my_page_fans_layout).setOnClickListener(new OpenMineTabListener(0, user));
         holder.getView(R.id.item_my_page_follow_layout).setOnClickListener(new OpenMineTabListener(1, user));
         holder.getView(R.id.item_my_page_edit).setOnClickListener(EditProfileClickListener.INSTANCE);
         ImageView poster = (ImageView) holder.getView(R.id.item_my_page_avatar);
         poster.setOnClickListener(new UserActionClickListener(3, user, this, holder));
         Glide.with(poster).load(user.headImage).placeholder(R.drawable.default_head_portrait).centerCrop().into(poster);
      }

   }

   @Override
   public int getItemViewType() {
      return 1;
   }

   @Override
   public int getLayoutId() {
      return R.layout.item_user;
   }
}
