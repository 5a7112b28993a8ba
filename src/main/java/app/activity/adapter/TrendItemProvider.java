package app.activity.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.ninegrid.NineGridView;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.model.ItemTypeBean;
import app.repo.coroutine.UserRepo;
import app.ninegrid.preview.NineGridPreviewAdapter;
import app.util.CommonUtilKt;
import app.util.DateUtil;

import top.renlevio.model.bean.TrendBean;
import top.renlevio.model.bean.TrendComment;
import top.renlevio.model.bean.UserBean;

import unnamed.TrendClickListener;
import unnamed.TrendNavigateClickListener;

/**
 * Binds a trend card showing text, author, relative time, counts, images, follow and favour state,
 * and an optional comment preview.
 */
public final class TrendItemProvider extends s.a.a.a.a.c.a {
   /**
    * These static flags are shared by every instance. The follow button stays hidden while
    * showFollow is false.
    */
   public static boolean showDelete = false;
   public static boolean showFollow = false;
   public final boolean showComments;
   public final p1.r.a.l<Integer, p1.l> onCountClick;
   public final p1.r.a.l<String, p1.l> onTagClick;

   // Each set bit of mask replaces the matching argument with its default value.
   public TrendItemProvider(boolean showComments, p1.r.a.l onCountClick, p1.r.a.l onTagClick, int mask) {
      // For example, mask 6 keeps the passed showComments and nulls both callbacks, while mask 1
      // forces showComments to true.
      boolean comments = (mask & 1) != 0 ? true : showComments;
      p1.r.a.l countClick = (mask & 2) != 0 ? null : onCountClick;
      p1.r.a.l tagClick = (mask & 4) != 0 ? null : onTagClick;
      this.showComments = comments;
      this.onCountClick = countClick;
      this.onTagClick = tagClick;
   }

   /**
    * When no user is signed in, userId is 0. The task starts only if a lifecycle scope is found,
    * so otherwise the click does nothing.
    */
   public static final void followAuthor(TrendItemProvider provider, TrendBean trendBean) {
      Objects.requireNonNull(provider);
      UserRepo userRepo = UserRepo.INSTANCE;
      UserBean user = UserRepo.currentUser.d();
      long userId = user != null ? user.userId : 0L;
      n1.s.i scope = CommonUtilKt.getLifecycleScope(provider.c());
      if (scope != null) {
         scope.e(new FollowAuthorTask(provider, userId, trendBean, null));
      }
   }

   /**
    * Same rules as followAuthor: userId is 0 without a signed-in user, and nothing runs without a
    * lifecycle scope.
    */
   public static final void toggleFavor(TrendItemProvider provider, TrendBean trendBean) {
      Objects.requireNonNull(provider);
      UserRepo userRepo = UserRepo.INSTANCE;
      UserBean user = UserRepo.currentUser.d();
      long userId = user != null ? user.userId : 0L;
      n1.s.i scope = CommonUtilKt.getLifecycleScope(provider.c());
      if (scope != null) {
         scope.e(new ToggleFavorTask(provider, userId, trendBean, null));
      }
   }

   @Override
   public int d() {
      return 0;
   }

   @Override
   public int e() {
      return 2131492999;
   }

   @Override
   public void a(BaseViewHolder holder, Object object) {
      ItemTypeBean item = (ItemTypeBean) object;
      p1.r.b.i.e(holder, "helper");
      p1.r.b.i.e(item, "item");
      if (item instanceof TrendBean) {
         TrendBean trendBean = (TrendBean) item;
         BaseViewHolder helper = holder.setText(2131296937, trendBean.trend.content).setText(2131296939, trendBean.author.userName);
         DateUtil dateUtil = DateUtil.instance;
         long publishTime = trendBean.trend.publishTime;
         // Whole seconds since publishing. A publish time in the future gives a negative value.
         long seconds = (System.currentTimeMillis() - publishTime) / 1000;
         // Relative time for the last day, otherwise the formatted date.
         String timeText;
         // 0–59 s shows "刚刚". 60–3599 s shows minutes, so 150 s gives "2分钟前". 3600–86399 s shows
         // hours, so 7200 s gives "2小时前". Negative values or 86400 s and more show the formatted
         // date.
         if (0L > seconds || 59 < seconds) {
            long hourEnd = 3599;
            long minute = 60;
            StringBuilder builder;
            String unit;
            if (minute > seconds || hourEnd < seconds) {
               long hour = 3600;
               if (seconds < hour || seconds >= 86400) {
                  Date date = new Date(publishTime);
                  timeText = DateUtil.dateFormat.format(date);
               } else {
                  builder = new StringBuilder();
                  builder.append(seconds / hour);
                  unit = "小时前";
                  timeText = builder.append(unit).toString();
               }
            } else {
               builder = new StringBuilder();
               builder.append(seconds / minute);
               unit = "分钟前";
               timeText = builder.append(unit).toString();
            }
         } else {
            timeText = "刚刚";
         }

         // The topic text is set before its visibility, so a null topic is hidden. content must
         // not be null, because length() is called on it.
         helper.setText(2131296938, timeText).setText(2131296918, String.valueOf(trendBean.trend.commentCount))
               .setText(2131296927, String.valueOf(trendBean.trend.favorCount)).setText(2131296924, "#" + trendBean.trend.topic)
               .setText(2131296920, dateUtil.formatCount(trendBean.trend.viewCount, true)).setGone(2131296924, trendBean.trend.topic == null)
               .setGone(2131296937, trendBean.trend.content.length() == 0)
               .setGone(2131296921, !showFollow || trendBean.author.userId == UserRepo.INSTANCE.getUserId() || trendBean.author.isFollowed);
         AppCompatButton followButton = (AppCompatButton) holder.getView(2131296921);
         Drawable background;
         if (trendBean.author.isFollowed) {
            followButton.setText("已关注");
            followButton.setTextColor(followButton.getContext().getColor(2131099700));
            background = followButton.getContext().getDrawable(2131230864);
         } else {
            followButton.setText("关注");
            followButton.setTextColor(followButton.getContext().getColor(2131100017));
            background = followButton.getContext().getDrawable(2131230866);
         }

         followButton.setBackground(background);
         followButton.setOnClickListener(new TrendClickListener(0, this, item));
         List<String> imageUrls = trendBean.trend.getImageUrls();
         NineGridView gridView = (NineGridView) holder.getView(2131296928);
         // A null or empty image list hides the grid.
         if (imageUrls != null && !imageUrls.isEmpty()) {
            List<String> thumbnailUrls = trendBean.trend.getThumbnailUrls();
            Context gridContext = gridView.getContext();
            p1.r.b.i.d(gridContext, "context");
            ArrayList imageInfos = new ArrayList<>(s.j.a.d.C(imageUrls, 10));
            Iterator<String> iterator = imageUrls.iterator();

            for (int index = 0; iterator.hasNext(); ++index) {
               Object next = iterator.next();
               if (index < 0) {
                  p1.n.e.t();
                  throw null;
               }

               String url = (String) next;
               s.j.a.a imageInfo = new s.j.a.a();
               imageInfo.b = url;
               // The thumbnail falls back to the original image.
               if (thumbnailUrls != null) {
                  // thumbnailUrls must be at least as long as imageUrls, or get throws
                  // IndexOutOfBoundsException.
                  String thumbnailUrl = thumbnailUrls.get(index);
                  if (thumbnailUrl != null) {
                     url = thumbnailUrl;
                  }
               }

               imageInfo.a_4 = url;
               imageInfos.add(imageInfo);
            }

            gridView.setAdapter(new NineGridPreviewAdapter(gridContext, imageInfos, false, 4));
         } else {
            gridView.setVisibility(8);
         }

         ((CheckBox) holder.getView(2131296925)).setChecked(trendBean.favored);
         holder.getView(2131296924).setOnClickListener(new TrendClickListener(2, this, item));
         holder.getView(2131296926).setOnClickListener(new TrendClickListener(3, this, item));
         holder.getView(2131296925).setOnClickListener(new TrendClickListener(4, this, item));
         holder.getView(2131296939).setOnClickListener(new TrendNavigateClickListener(1, item));
         // sex 0 selects one drawable, and every other value selects the other.
         if (trendBean.author.sex == 0) {
            ImageView sexView = (ImageView) holder.getView(2131296922);
            Resources resources = sexView.getResources();
            sexView.setBackground(resources.getDrawable(2131230937));
         } else {
            ImageView sexView = (ImageView) holder.getView(2131296922);
            Resources resources = sexView.getResources();
            sexView.setBackground(resources.getDrawable(2131230936));
         }

         ImageView avatarView = (ImageView) holder.getView(2131296912);
         avatarView.setOnClickListener(new TrendNavigateClickListener(2, item));
         ((s.d.a.h) ((s.d.a.h) s.d.a.c.f(avatarView).q(trendBean.author.headImage).p(2131230868)).c()).H(avatarView);
         // Without onCountClick, no listener is attached to the count view.
         if (this.onCountClick != null) {
            holder.getView(2131296916).setOnClickListener(new TrendClickListener(1, this, item));
         }

         // With comments on, the whole card is clickable and the content is capped at 4 lines.
         // 2131296917 shows only when there are at least two comments.
         if (this.showComments) {
            holder.itemView.setOnClickListener(new TrendNavigateClickListener(0, item));
            ((TextView) holder.getView(2131296937)).setMaxLines(4);
            holder.setGone(2131296915, trendBean.listComment.isEmpty()).setGone(2131296917, trendBean.listComment.size() < 2);
            if (!trendBean.listComment.isEmpty()) {
               // A new comment adapter and layout manager are created on every bind.
               s.a.a.a.a.b commentAdapter = new TrendCommentProvider();
               RecyclerView commentList = (RecyclerView) holder.getView(2131296915);
               commentList.setLayoutManager(new LinearLayoutManager(commentList.getContext()));
               commentList.setAdapter(commentAdapter);
               List<TrendComment> comments = trendBean.listComment;
               // At most two comments are previewed.
               List<TrendComment> previewComments;
               if (comments.size() > 2) {
                  // subList is a view backed by listComment, not a copy.
                  previewComments = comments.subList(0, 2);
               } else {
                  previewComments = comments;
               }

               commentAdapter.b(previewComments);
            }
         } else {
            ((TextView) holder.getView(2131296937)).setMaxLines(10000);
            // Without comments, both comment views are hidden and the content is effectively
            // unlimited.
            holder.setGone(2131296915, true).setGone(2131296917, true);
         }
      }
   }
}
