package app.mypage;

import android.content.res.Resources;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.repo.coroutine.UserRepo;
import app.util.CommonUtilKt;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import n1.s.i;

import top.renlevio.R;
import top.renlevio.model.bean.UserBean;

import unnamed.OpenMineTabListener;
import unnamed.UserActionClickListener;

public final class UserItemProvider extends s.a.a.a.a.c.a {
   @Override
   public void a(final BaseViewHolder holder, final Object item) {
      p1.r.b.i.e(holder, "helper");
      p1.r.b.i.e(item, "item");
      // Items that are not UserBean bind nothing, so the row keeps whatever it showed before.
      if (item instanceof UserBean) {
         final UserBean user = (UserBean) item;
         holder.setText(R.id.tvUserName, user.userName);
         holder.setText(R.id.tvIntro, "简介：" + user.intro);
         holder.setText(R.id.tvFansNum, String.valueOf(user.fansNum));
         holder.setText(R.id.tvFollowNum, String.valueOf(user.followNum));
         holder.setText(R.id.tvTrendNum, String.valueOf(user.trendNum));
         String position;
         // A missing position string shows the fixed text "handler".
         if (user.positionString == null) {
            position = "handler";
         } else {
            position = user.positionString;
         }

         holder.setText(R.id.tv_personal_position, position).setText(R.id.tv_personal_age, "盘龄" + user.panAge + '年');
         // The city field is shown only when province is set, with city joined after a hyphen.
         if (user.province != null) {
            holder.setText(R.id.tv_personal_city, user.province + "-" + user.city).setGone(R.id.tv_personal_city, false);
         } else {
            holder.setGone(R.id.tv_personal_city, true);
         }

         // A fresh team adapter and layout manager are built on every bind.
         final TeamAdapter teamAdapter = new TeamAdapter();
         RecyclerView teamList = (RecyclerView) holder.getView(R.id.rvTeam);
         teamList.setAdapter(teamAdapter);
         teamList.setLayoutManager(new LinearLayoutManager(teamList.getContext()));
         i scope = CommonUtilKt.lifecycleScopeOf(this.c());
         // With no lifecycle scope the team list stays empty, since nothing else here fills the
         // team adapter.
         if (scope != null) {
            scope.e(new PersonalInfoBindCoroutine(user, teamAdapter, null, this, holder));
         }

         // Only sex 0 gets the man drawable; every other value gets the woman drawable.
         if (user.sex == 0) {
            ImageView sexMark = (ImageView) holder.getView(R.id.ivSexMark);
            Resources resources = sexMark.getResources();
            sexMark.setBackground(resources.getDrawable(R.drawable.bg_man_mine));
         } else {
            ImageView sexMark = (ImageView) holder.getView(R.id.ivSexMark);
            Resources resources = sexMark.getResources();
            sexMark.setBackground(resources.getDrawable(R.drawable.bg_woman_mine));
         }

         // Message and follow actions are only offered on other users' pages.
         if (user.userId != UserRepo.INSTANCE.getUserId()) {
            holder.getView(R.id.tvMessage).setOnClickListener(new UserActionClickListener(0, user, this, holder));
            // The follow button's background, text and click action all follow isFollowed, so a
            // rebind after the follow state changes redraws all three.
            if (user.isFollowed) {
               AppCompatButton followButton = (AppCompatButton) holder.getView(R.id.button);
               followButton.setBackground(followButton.getContext().getDrawable(R.drawable.btn_cancel_follow));
               followButton.setText("取消关注");
               followButton.setOnClickListener(new UserActionClickListener(1, user, this, holder));
            } else {
               AppCompatButton followButton = (AppCompatButton) holder.getView(R.id.button);
               followButton.setBackground(followButton.getContext().getDrawable(R.drawable.btn_yellow));
               followButton.setText("关注");
               followButton.setOnClickListener(new UserActionClickListener(2, user, this, holder));
            }

            // On another user's page the edit button is hidden and the private-letter entry shown;
            // the own page gets the reverse.
            holder.setGone(R.id.btnEdit, true);
            holder.setGone(R.id.openPrivateLetter, false);
         } else {
            holder.setGone(R.id.btnEdit, false);
            holder.setGone(R.id.openPrivateLetter, true);
         }

         holder.getView(2131296858).setOnClickListener(new OpenMineTabListener(0, user));
         holder.getView(2131296860).setOnClickListener(new OpenMineTabListener(1, user));
         holder.getView(R.id.btnEdit).setOnClickListener(EditProfileClickListener.INSTANCE);
         ImageView poster = (ImageView) holder.getView(R.id.ivPoster);
         // The avatar click uses the same listener class as message and follow, told apart by the
         // first argument.
         poster.setOnClickListener(new UserActionClickListener(3, user, this, holder));
         ((s.d.a.h) ((s.d.a.h) s.d.a.c.f(poster).q(user.headImage).p(R.drawable.default_head_portrait)).c()).H(poster);
      }

   }

   @Override
   public int d() {
      return 1;
   }

   @Override
   public int e() {
      return R.layout.item_user;
   }
}
