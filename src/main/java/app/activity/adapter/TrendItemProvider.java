/*
 * Binds a trend card, view type 0. It shows the author's name, avatar and gender icon, the
 * relative publish time, counts, the label, a follow button, a nine-image grid and, when
 * showComments is on, a preview of up to two comments. Taps go to TrendClickListener and
 * TrendClickListener2 with a code for each view. followAuthor and toggleFavor start coroutines in
 * the lifecycle scope found from the provider's context, and do nothing when no scope is found.
 * showFollow is static, so it affects every instance at once.
 */
package app.activity.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;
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

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import top.renlevio.R;
import top.renlevio.model.bean.TrendBean;
import top.renlevio.model.bean.TrendComment;
import top.renlevio.model.bean.UserBean;

import unnamed.TrendClickListener;
import unnamed.TrendClickListener2;

public final class TrendItemProvider extends BaseItemProvider {
   /**
    * Static flags are shared by all TrendItemProvider instances. Set them before rows are bound,
    * because convert reads showFollow on each bind.
    */
   public static boolean showDelete = false;
   public static boolean showFollow = false;
   public final boolean showComments;
   /**
    * May be null; the comment area gets a click listener only when this is set.
    */
   public final Function1<Integer, Unit> onCountClick;
   public final Function1<String, Unit> onTagClick;

   // Each set bit of mask replaces the matching argument with its default value.
   public TrendItemProvider(boolean showComments, Function1 onCountClick, Function1 onTagClick, int mask) {
      // For example, mask 5 sets bits 1 and 4, giving showComments true and onTagClick null, while
      // onCountClick keeps the passed value.
      boolean comments = (mask & 1) != 0 ? true : showComments;
      Function1 countClick = (mask & 2) != 0 ? null : onCountClick;
      Function1 tagClick = (mask & 4) != 0 ? null : onTagClick;
      this.showComments = comments;
      this.onCountClick = countClick;
      this.onTagClick = tagClick;
   }

   public static final void followAuthor(TrendItemProvider provider, TrendBean trendBean) {
      Objects.requireNonNull(provider);
      UserRepo userRepo = UserRepo.INSTANCE;
      // The current user is read from the shared UserRepo live data; with no user loaded, the id
      // falls back to 0.
      UserBean user = UserRepo.userInfoLive.getValue();
      long userId = user != null ? user.userId : 0L;
      // No coroutine starts when no lifecycle scope is found for the context. launchWhenCreated
      // suspends the block while the lifecycle is below CREATED.
      LifecycleCoroutineScope scope = CommonUtilKt.lifecycleScopeOf(provider.getContext());
      if (scope != null) {
         scope.launchWhenCreated(new FollowTrendCoroutine(provider, trendBean));
      }
   }

   public static final void toggleFavor(TrendItemProvider provider, TrendBean trendBean) {
      Objects.requireNonNull(provider);
      UserRepo userRepo = UserRepo.INSTANCE;
      UserBean user = UserRepo.userInfoLive.getValue();
      long userId = user != null ? user.userId : 0L;
      LifecycleCoroutineScope scope = CommonUtilKt.lifecycleScopeOf(provider.getContext());
      if (scope != null) {
         // The trend's current favored flag picks the job: UnfavorTrendJob when it is set,
         // FavorTrendCoroutine otherwise. Both are given the resolved user id.
         scope.launchWhenCreated(trendBean.favored ? new UnfavorTrendJob(provider, userId, trendBean) : new FavorTrendCoroutine(provider, userId, trendBean));
      }
   }

   @Override
   public int getItemViewType() {
      return 0;
   }

   @Override
   public int getLayoutId() {
      return R.layout.item_trend;
   }

   @Override
   public void convert(BaseViewHolder holder, Object object) {
      ItemTypeBean item = (ItemTypeBean) object;
      Intrinsics.checkNotNullParameter(holder, "helper");
      Intrinsics.checkNotNullParameter(item, "item");
      // Items of other classes are skipped, leaving the holder as it was last bound.
      if (item instanceof TrendBean) {
         TrendBean trendBean = (TrendBean) item;
         BaseViewHolder helper = holder.setText(R.id.item_trend_text, trendBean.trend.text).setText(R.id.item_trend_username, trendBean.author.userName);
         DateUtil dateUtil = DateUtil.instance;
         long publishTime = trendBean.trend.time;
         // Elapsed whole seconds since publishing; a publish time in the future gives a negative
         // value.
         long seconds = (System.currentTimeMillis() - publishTime) / 1000;
         // Relative time for the last day, otherwise the formatted date.
         String timeText;
         // 0 to 59 seconds shows 刚刚, 60 to 3599 shows whole minutes, and 3600 to 86399 shows whole
         // hours. Any negative value, or any value from 86400 up, shows the date through
         // DateUtil.format. For example, 5000 seconds gives 5000 / 3600 = 1, shown as 1小时前, and
         // 150 seconds gives 2分钟前.
         if (0L > seconds || 59 < seconds) {
            long hourEnd = 3599;
            long minute = 60;
            StringBuilder builder;
            String unit;
            if (minute > seconds || hourEnd < seconds) {
               long hour = 3600;
               if (seconds < hour || seconds >= 86400) {
                  Date date = new Date(publishTime);
                  timeText = DateUtil.format.format(date);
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

         // The label view is hidden when label is null, so its #null text never shows. trend.text
         // must be non-null, because its length is read. The follow button shows only when
         // showFollow is set and the author is neither the current user nor already followed.
         helper.setText(R.id.item_trend_time, timeText).setText(R.id.item_trend_comment_num, String.valueOf(trendBean.trend.commentNum))
               .setText(R.id.item_trend_like_num, String.valueOf(trendBean.trend.fancyNum)).setText(R.id.item_trend_label, "#" + trendBean.trend.label)
               .setText(R.id.item_trend_comment_visit_num, dateUtil.formatCount(trendBean.trend.visitNum, true)).setGone(R.id.item_trend_label, trendBean.trend.label == null)
               .setGone(R.id.item_trend_text, trendBean.trend.text.length() == 0)
               .setGone(R.id.item_trend_follow_button, !showFollow || trendBean.author.userId == UserRepo.INSTANCE.getUserId() || trendBean.author.isFollowed);
         AppCompatButton followButton = (AppCompatButton) holder.getView(R.id.item_trend_follow_button);
         Drawable background;
         // Text, colour and background are always set together, so a recycled card matches the
         // current author's follow state.
         if (trendBean.author.isFollowed) {
            followButton.setText("已关注");
            followButton.setTextColor(followButton.getContext().getColor(R.color.text_dark));
            background = followButton.getContext().getDrawable(R.drawable.home_followed_btn_bg);
         } else {
            followButton.setText("关注");
            followButton.setTextColor(followButton.getContext().getColor(R.color.home_white));
            background = followButton.getContext().getDrawable(R.drawable.home_follow_btn_bg);
         }

         followButton.setBackground(background);
         followButton.setOnClickListener(new TrendClickListener(0, this, item));
         List<String> imageUrls = trendBean.trend.getImgList();
         NineGridView gridView = (NineGridView) holder.getView(R.id.item_trend_nine_pic);
         // The grid is filled only for a non-empty image list; a null or empty list hides it.
         if (imageUrls != null && !imageUrls.isEmpty()) {
            List<String> thumbnailUrls = trendBean.trend.getThumbImgList();
            Context gridContext = gridView.getContext();
            Intrinsics.checkNotNullExpressionValue(gridContext, "context");
            ArrayList imageInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(imageUrls, 10));
            Iterator<String> iterator = imageUrls.iterator();

            for (int index = 0; iterator.hasNext(); ++index) {
               Object next = iterator.next();
               // Throws if the int index overflows, which would take a list longer than
               // Integer.MAX_VALUE.
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               }

               String url = (String) next;
               ImageInfo imageInfo = new ImageInfo();
               imageInfo.bigImageUrl = url;
               // The thumbnail falls back to the original image.
               if (thumbnailUrls != null) {
                  // The thumbnail list is read at the same index, so when present it must be at
                  // least as long as the image list. A null entry falls back to the full image
                  // URL.
                  String thumbnailUrl = thumbnailUrls.get(index);
                  if (thumbnailUrl != null) {
                     url = thumbnailUrl;
                  }
               }

               imageInfo.thumbnailUrl = url;
               imageInfos.add(imageInfo);
            }

            gridView.setAdapter(new NineGridPreviewAdapter(gridContext, imageInfos, false, 4));
         } else {
            gridView.setVisibility(View.GONE);
         }

         ((CheckBox) holder.getView(R.id.item_trend_like_icon)).setChecked(trendBean.favored);
         // Each tappable view gets its own code. For TrendClickListener: 0 follow button, 1
         // comment area, 2 label, 3 like area, 4 like icon. For TrendClickListener2: 0 card, 1
         // name, 2 avatar.
         holder.getView(R.id.item_trend_label).setOnClickListener(new TrendClickListener(2, this, item));
         holder.getView(R.id.item_trend_like_layout).setOnClickListener(new TrendClickListener(3, this, item));
         holder.getView(R.id.item_trend_like_icon).setOnClickListener(new TrendClickListener(4, this, item));
         holder.getView(R.id.item_trend_username).setOnClickListener(new TrendClickListener2(1, item));
         // sex 0 shows the woman icon, and any other value shows the man icon.
         if (trendBean.author.sex == 0) {
            ImageView sexView = (ImageView) holder.getView(R.id.item_trend_gender);
            Resources resources = sexView.getResources();
            sexView.setBackground(resources.getDrawable(R.drawable.icon_woman));
         } else {
            ImageView sexView = (ImageView) holder.getView(R.id.item_trend_gender);
            Resources resources = sexView.getResources();
            sexView.setBackground(resources.getDrawable(R.drawable.icon_man));
         }

         ImageView avatarView = (ImageView) holder.getView(R.id.item_trend_avatar);
         avatarView.setOnClickListener(new TrendClickListener2(2, item));
         ((RequestBuilder) ((RequestBuilder) Glide.with(avatarView).load(trendBean.author.headImage).placeholder(R.drawable.default_head_portrait)).centerCrop()).into(avatarView);
         // With no onCountClick, this bind sets no listener on the comment area.
         if (this.onCountClick != null) {
            holder.getView(R.id.item_trend_comment_layout).setOnClickListener(new TrendClickListener(1, this, item));
         }

         // With comments on, the whole card is clickable and the content is capped at 4 lines.
         // R.id.item_trend_comment_more shows only when there are at least two comments.
         if (this.showComments) {
            holder.itemView.setOnClickListener(new TrendClickListener2(0, item));
            ((TextView) holder.getView(R.id.item_trend_text)).setMaxLines(4);
            holder.setGone(R.id.item_trend_comment_content, trendBean.listComment.isEmpty()).setGone(R.id.item_trend_comment_more, trendBean.listComment.size() < 2);
            // The comment list gets a new TrendCommentProvider and layout manager on each bind, so
            // a recycled card never shows the previous trend's comments.
            if (!trendBean.listComment.isEmpty()) {
               BaseQuickAdapter commentAdapter = new TrendCommentProvider();
               RecyclerView commentList = (RecyclerView) holder.getView(R.id.item_trend_comment_content);
               commentList.setLayoutManager(new LinearLayoutManager(commentList.getContext()));
               commentList.setAdapter(commentAdapter);
               List<TrendComment> comments = trendBean.listComment;
               // At most two comments are previewed.
               List<TrendComment> previewComments;
               if (comments.size() > 2) {
                  // subList is a view of the first two comments; with five comments, the preview
                  // shows indices 0 and 1.
                  previewComments = comments.subList(0, 2);
               } else {
                  previewComments = comments;
               }

               commentAdapter.addData(previewComments);
            }
         } else {
            ((TextView) holder.getView(R.id.item_trend_text)).setMaxLines(10000);
            // Without comments, a max line count of 10000 lifts the text limit, and both comment
            // views are hidden.
            holder.setGone(R.id.item_trend_comment_content, true).setGone(R.id.item_trend_comment_more, true);
         }
      }
   }
}
