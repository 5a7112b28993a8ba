/*
 * Binds one activity card in a multi-type list. For each ActivityBean it fills in the title,
 * intro, place, sign-up count and formatted hold time. It then picks the apply button's label,
 * colors and click behaviour by comparing the current time with the apply window and the hold end.
 * It also shows the activity types as horizontal tags, and shows either a free label or a price or
 * price range taken from the bean's dialog contents. The provider owns one DialogContentAdapter
 * and a selectedPosition, and ActivitySelectListener and ActivityJoinDialogListener both read and
 * write them, so every join dialog opened from these rows reuses one adapter and one selection.
 */
package app.activity.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.model.ItemTypeBean;
import app.post.content.DialogContentAdapter;
import app.util.DateUtil;
import top.renlevio.R;
import top.renlevio.model.bean.ActivityBean;
import top.renlevio.module.post_page.post_activity.PostActivityDialogContentDataBean;

public final class ActivityItemProvider extends BaseItemProvider {
    /**
     * Created once per provider and handed to every join dialog opened from its rows.
     * ActivityJoinDialogListener replaces its list each time, and its item clicks go to
     * ActivitySelectListener.
     */
    public final DialogContentAdapter adapter;
    public final boolean withMargin;
    /**
     * Index of the checked option in the adapter's current data, or -1 when none is checked. It
     * must be reset whenever the list is replaced, which ActivityJoinDialogListener does before
     * filling the adapter.
     */
    public int selectedPosition;

    public ActivityItemProvider(boolean z) {
        this.withMargin = z;
        this.selectedPosition = -1;
        DialogContentAdapter dialogContentAdapter = new DialogContentAdapter(false, true);
        dialogContentAdapter.setOnItemClickListener(new ActivitySelectListener(dialogContentAdapter, this));
        this.adapter = dialogContentAdapter;
    }

    /**
     * When bit 0 of i is set, z is ignored and withMargin is false: (true, 1) gives no margin,
     * while (true, 0) gives margins.
     */
    public ActivityItemProvider(boolean z, int i) {
        this((i & 1) != 0 ? false : z);
    }

    @Override
    public int getItemViewType() {
        // Rows whose item type is 7 are bound by this provider.
        return 7;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_activity;
    }

    @Override // BaseItemProvider
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        ItemTypeBean itemTypeBean = (ItemTypeBean) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(itemTypeBean, "item");
        // Any item that is not an ActivityBean is left unbound.
        if (itemTypeBean instanceof ActivityBean) {
            if (this.withMargin) {
                View view = baseViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "helper.itemView");
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Margins are applied only when the row's layout params support them; otherwise
                // this step is skipped without error. The value 10 is passed through UIUtil.dip2px
                // before use.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) (!(layoutParams instanceof ViewGroup.MarginLayoutParams) ? null : layoutParams);
                if (marginLayoutParams != null) {
                    int margin = UIUtil.dip2px(getContext(), 10.0d);
                    marginLayoutParams.topMargin = margin;
                    marginLayoutParams.bottomMargin = margin;
                }
            }
            ActivityBean activityBean = (ActivityBean) itemTypeBean;
            // The intro gets a fixed prefix, locate and place are joined with two spaces, and the
            // sign-up count gets a fixed suffix, so attendNumber 12 shows 12 followed by that
            // suffix.
            baseViewHolder.setText(R.id.item_activity_title, activityBean.name).setText(R.id.item_activity_intro, new StringBuilder("简介：").append(activityBean.intro).toString()).setText(R.id.item_activity_locate, activityBean.locate + "  " + activityBean.place).setText(R.id.item_activity_apply_num, activityBean.attendNumber + "人已报名");
            DateUtil dateUtil = DateUtil.instance;
            // Hold times are compared below with System.currentTimeMillis, so they are read as
            // epoch milliseconds. A missing or non-numeric value becomes 0 instead of failing.
            Long start = StringsKt.toLongOrNull(activityBean.holdTimeStart);
            long startTime = start != null ? start.longValue() : 0L;
            Long end = StringsKt.toLongOrNull(activityBean.holdTimeEnd);
            baseViewHolder.setText(R.id.item_activity_time, dateUtil.formatDateRange(startTime, end != null ? end.longValue() : 0L));
            // applyTime is expected to hold the apply start and end separated by one space, so
            // "100 200" gives [100, 200]. Each non-numeric part becomes 0, and any other number of
            // parts skips both apply-window checks.
            Iterable applyTimeParts = StringsKt.split(activityBean.applyTime, new String[]{" "}, false, 0);
            ArrayList applyTimes = new ArrayList(CollectionsKt.collectionSizeOrDefault(applyTimeParts, 10));
            Iterator it = applyTimeParts.iterator();
            while (it.hasNext()) {
                Long parsed = StringsKt.toLongOrNull((String) it.next());
                applyTimes.add(Long.valueOf(parsed != null ? parsed.longValue() : 0L));
            }
            long currentTimeMillis = System.currentTimeMillis();
            Long holdEnd;
            boolean closed = false;
            // The button state is chosen in this order: apply start still ahead, then hold end
            // passed, then apply end passed, then the dirty flag. With applyTime "100 200" and
            // holdTimeEnd "500", now 50 gives the first label, 600 the ended label, 300 the closed
            // label, and 150 falls through to the dirty check.
            if (applyTimes.size() == 2 && ((Number) applyTimes.get(0)).longValue() > currentTimeMillis) {
                AppCompatButton appCompatButton = (AppCompatButton) baseViewHolder.getView(R.id.item_activity_apply_button);
                appCompatButton.setText("未开始");
                appCompatButton.setBackground(appCompatButton.getContext().getDrawable(R.drawable.home_followed_btn_bg));
                appCompatButton.setTextColor(appCompatButton.getContext().getColor(R.color.text_dark));
            } else if (currentTimeMillis > ((holdEnd = StringsKt.toLongOrNull(activityBean.holdTimeEnd)) != null ? holdEnd.longValue() : 0L)) {
                AppCompatButton appCompatButton2 = (AppCompatButton) baseViewHolder.getView(R.id.item_activity_apply_button);
                appCompatButton2.setText("已结束");
                appCompatButton2.setBackground(appCompatButton2.getContext().getDrawable(R.drawable.home_followed_btn_bg));
                appCompatButton2.setTextColor(appCompatButton2.getContext().getColor(R.color.text_dark));
            } else {
                // Registration has ended but the activity itself is still running
                if (applyTimes.size() == 2) {
                    if (currentTimeMillis > ((Number) applyTimes.get(1)).longValue()) {
                        Long holdEnd2 = StringsKt.toLongOrNull(activityBean.holdTimeEnd);
                        // Reaching here already means now is not past the hold end, so this test
                        // only excludes now being exactly equal to it.
                        closed = currentTimeMillis < (holdEnd2 != null ? holdEnd2.longValue() : 0L);
                    }
                }
                if (closed) {
                    AppCompatButton appCompatButton3 = (AppCompatButton) baseViewHolder.getView(R.id.item_activity_apply_button);
                    appCompatButton3.setText("已截止");
                    appCompatButton3.setBackground(appCompatButton3.getContext().getDrawable(R.drawable.home_followed_btn_bg));
                    appCompatButton3.setTextColor(appCompatButton3.getContext().getColor(R.color.text_dark));
                } else if (!activityBean.dirty) {
                    AppCompatButton appCompatButton4 = (AppCompatButton) baseViewHolder.getView(R.id.item_activity_apply_button);
                    appCompatButton4.setText("参加");
                    appCompatButton4.setBackground(appCompatButton4.getContext().getDrawable(R.drawable.home_follow_btn_bg));
                    appCompatButton4.setTextColor(appCompatButton4.getContext().getColor(R.color.home_white));
                    // This is the only branch that attaches a click listener to the button.
                    appCompatButton4.setOnClickListener(new ActivityJoinDialogListener(this, itemTypeBean));
                } else {
                    AppCompatButton appCompatButton5 = (AppCompatButton) baseViewHolder.getView(R.id.item_activity_apply_button);
                    appCompatButton5.setText("已参加");
                    appCompatButton5.setBackground(appCompatButton5.getContext().getDrawable(R.drawable.home_followed_btn_bg));
                    appCompatButton5.setTextColor(appCompatButton5.getContext().getColor(R.color.text_dark));
                }
            }
            RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.item_activity_label);
            // Orientation 0 is horizontal, not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
            TextItemProvider textItemProvider = new TextItemProvider();
            // activityType is split on "、" into one tag per part, so "A、B" gives the tags A and B.
            // A fresh adapter is built on every bind.
            textItemProvider.setList(StringsKt.split(activityBean.activityType, new String[]{"、"}, false, 0));
            recyclerView.setAdapter(textItemProvider);
            // Each ActivityBean must carry at least one dialog content: an empty list reaches the
            // throw at the end of this method and binding fails. This first pass finds the lowest
            // price.
            Iterator it2 = activityBean.getDialogContents().iterator();
            if (it2.hasNext()) {
                int minPrice = ((PostActivityDialogContentDataBean) it2.next()).price;
                while (it2.hasNext()) {
                    int price = ((PostActivityDialogContentDataBean) it2.next()).price;
                    if (minPrice > price) {
                        minPrice = price;
                    }
                }
                // A lowest price of 0 shows the free label even when other options cost more, for
                // example with prices [0, 50].
                if (minPrice == 0) {
                    TextView textView = (TextView) baseViewHolder.getView(R.id.item_activity_price);
                    textView.setText("免费");
                    textView.setTextColor(textView.getContext().getColor(R.color.home_accent));
                } else {
                    // A second pass finds the highest price, used for the range.
                    Iterator it3 = activityBean.getDialogContents().iterator();
                    if (it3.hasNext()) {
                        int maxPrice = ((PostActivityDialogContentDataBean) it3.next()).price;
                        while (it3.hasNext()) {
                            int price2 = ((PostActivityDialogContentDataBean) it3.next()).price;
                            if (maxPrice < price2) {
                                maxPrice = price2;
                            }
                        }
                        TextView textView2 = (TextView) baseViewHolder.getView(R.id.item_activity_price);
                        // Prices [30, 30] show one amount, while [30, 50] show the formatted 30
                        // and 50 joined by a dash, each with a currency sign.
                        if (minPrice == maxPrice) {
                            textView2.setText("¥" + DateUtil.instance.formatDecimalCount(maxPrice));
                        } else {
                            DateUtil dateUtil2 = DateUtil.instance;
                            textView2.setText("¥" + dateUtil2.formatDecimalCount(minPrice) + "-¥" + dateUtil2.formatDecimalCount(maxPrice));
                        }
                        textView2.setTextColor(textView2.getContext().getColor(R.color.indicator_color));
                    } else {
                        // Only reachable if the list became empty between the two passes.
                        throw new NoSuchElementException();
                    }
                }
                ImageView imageView = (ImageView) baseViewHolder.getView(R.id.item_activity_cover);
                // The cover and row click are set only after a price was found. A tap anywhere on
                // the row opens the activity detail page.
                baseViewHolder.itemView.setOnClickListener(new ActivityOpenListener(itemTypeBean));
                // Glide loads activityPic into the cover view, center-cropped.
                Glide.with(imageView).load(activityBean.activityPic).centerCrop().into(imageView);
                return;
            }
            throw new NoSuchElementException();
        }
    }
}
