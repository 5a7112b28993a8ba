/*
 * Fills the activity detail screen from an ActivityBean each time the observed value changes.
 * onChanged dismisses the progress indicator and writes the raw fields into the host's cached
 * views. It then replaces the time and sign-up texts with formatted dates, parses the JSON body
 * into the content adapter, and fills the fee list and fee line. Last it applies per-user state:
 * an edit action for the creator and an applied look on the apply button for members. All views
 * and both adapters it feeds belong to the hosting ActivityPageActivity.
 */
package activity.detail;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.squareup.moshi.Types;

import java.util.ArrayList;
import java.util.List;

import app.post.content2.ContentAdapter;
import app.repo.coroutine.UserRepo;
import app.util.DateUtil;
import app.util.JsonUtil;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import top.renlevio.R;
import top.renlevio.model.bean.ActivityBean;
import top.renlevio.module.detail_page.activity_page.ActivityPageActivity;
import top.renlevio.module.post_page.post_activity.ContentType;
import top.renlevio.module.post_page.post_activity.PostActivityDialogContentDataBean;

public final class ActivityDetailObserver<T> implements Observer {
    /**
     * Host screen whose cached views, adapters and shareText onChanged writes;
     * EditActivityClickListener reads it back through this field.
     */
    public final ActivityPageActivity activity;

    public ActivityDetailObserver(ActivityPageActivity activityPageActivity) {
        this.activity = activityPageActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        List list;
        // The emitted value must be a non-null ActivityBean, since every field below is read from
        // it directly.
        ActivityBean activityBean = (ActivityBean) obj;
        this.activity.dismissProgress();
        TextView titleView = (TextView) this.activity.findCachedView(R.id.activity_activity_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "activity_activity_title");
        titleView.setText(activityBean.name);
        ActivityPageActivity activityPageActivity = this.activity;
        // The share text follows the activity name, so each emission refreshes it.
        activityPageActivity.shareText = activityBean.name;
        TextView introView = (TextView) activityPageActivity.findCachedView(R.id.activity_activity_intro);
        Intrinsics.checkNotNullExpressionValue(introView, "activity_activity_intro");
        introView.setText("简介：" + activityBean.intro);
        TextView locateView = (TextView) this.activity.findCachedView(R.id.activity_activity_locate);
        Intrinsics.checkNotNullExpressionValue(locateView, "activity_activity_locate");
        // Only the last "·"-separated segment of locate is shown, followed by two spaces and
        // place. For example, "A·B·C" with place "D" gives "C  D"; a locate without the separator
        // is shown whole.
        locateView.setText(((String) CollectionsKt.last(StringsKt.split(activityBean.locate, new String[]{"·"}, false, 0))) + "  " + activityBean.place);
        TextView signUpTimeView = (TextView) this.activity.findCachedView(R.id.activity_activity_sign_up_time);
        Intrinsics.checkNotNullExpressionValue(signUpTimeView, "activity_activity_sign_up_time");
        // This raw applyTime is replaced below only when it splits into exactly two parts.
        signUpTimeView.setText(activityBean.applyTime);
        TextView timeView = (TextView) this.activity.findCachedView(R.id.activity_activity_time);
        Intrinsics.checkNotNullExpressionValue(timeView, "activity_activity_time");
        // This raw holdTimeStart is replaced below by the formatted start-to-end range.
        timeView.setText(activityBean.holdTimeStart);
        TextView groupView = (TextView) this.activity.findCachedView(R.id.activity_activity_group);
        Intrinsics.checkNotNullExpressionValue(groupView, "activity_activity_group");
        groupView.setText(activityBean.groupStr);
        TextView limitView = (TextView) this.activity.findCachedView(R.id.activity_activity_limit);
        Intrinsics.checkNotNullExpressionValue(limitView, "activity_activity_limit");
        limitView.setText(String.valueOf(activityBean.applyLimit));
        TextView awardView = (TextView) this.activity.findCachedView(R.id.activity_activity_award);
        Intrinsics.checkNotNullExpressionValue(awardView, "activity_activity_award");
        awardView.setText(activityBean.awardStr);
        TextView holderView = (TextView) this.activity.findCachedView(R.id.activity_activity_holder);
        Intrinsics.checkNotNullExpressionValue(holderView, "activity_activity_holder");
        holderView.setText(activityBean.hostStr);
        // This observer hides the award and host views when their text is empty and shows them
        // again when a later value is non-empty.
        if (activityBean.awardStr.length() == 0) {
            LinearLayout awardLayout = (LinearLayout) this.activity.findCachedView(R.id.activity_activity_award_layout);
            Intrinsics.checkNotNullExpressionValue(awardLayout, "activity_activity_award_layout");
            awardLayout.setVisibility(View.GONE);
        } else {
            this.activity.findCachedView(R.id.activity_activity_award_layout).setVisibility(View.VISIBLE);
        }
        if (activityBean.hostStr.length() == 0) {
            holderView.setVisibility(View.GONE);
            TextView holderTitleView = (TextView) this.activity.findCachedView(R.id.activity_activity_holder_title);
            Intrinsics.checkNotNullExpressionValue(holderTitleView, "activity_activity_holder_title");
            holderTitleView.setVisibility(View.GONE);
        } else {
            holderView.setVisibility(View.VISIBLE);
            this.activity.findCachedView(R.id.activity_activity_holder_title).setVisibility(View.VISIBLE);
        }
        List applyTimeParts = StringsKt.split(activityBean.applyTime, new String[]{" "}, false, 0);
        DateUtil dateUtil = DateUtil.instance;
        Long startTime = StringsKt.toLongOrNull(activityBean.holdTimeStart);
        // A missing or unparseable start or end value falls back to 0 rather than failing, so
        // formatDateRange always receives two numbers.
        long longValue = startTime != null ? startTime.longValue() : 0;
        Long endTime = StringsKt.toLongOrNull(activityBean.holdTimeEnd);
        timeView.setText(dateUtil.formatDateRange(longValue, endTime != null ? endTime.longValue() : 0));
        // With "100 200" the parts are "100" and "200"; each is formatted by formatDate and the
        // two are joined by a single separator character. Any other count of parts, such as one
        // value or three, leaves the raw applyTime text in place.
        if (applyTimeParts.size() == 2) {
            StringBuilder signUpText = new StringBuilder();
            Long signUpStart = StringsKt.toLongOrNull((String) applyTimeParts.get(0));
            signUpText.append(dateUtil.formatDate(signUpStart != null ? signUpStart.longValue() : 0));
            signUpText.append((char) 33267);
            Long signUpEnd = StringsKt.toLongOrNull((String) applyTimeParts.get(1));
            signUpText.append(dateUtil.formatDate(signUpEnd != null ? signUpEnd.longValue() : 0));
            signUpTimeView.setText(signUpText.toString());
        }
        JsonUtil jsonUtil = JsonUtil.INSTANCE;
        String str = activityBean.text;
        // The body is parsed through the shared Moshi instance as a List of ContentType. A null
        // result becomes an empty list, while any exception is logged and leaves list null.
        try {
            ArrayList arrayList = new ArrayList();
            List parsed = (List) jsonUtil.getMoshi().adapter(Types.newParameterizedType(List.class, ContentType.class)).fromJson(str);
            if (parsed == null) {
                parsed = new ArrayList();
            }
            arrayList.addAll(parsed);
            list = arrayList;
        } catch (Exception e) {
            Log.e("JsonUtil", "fromJsonList: ", e);
            list = null;
        }
        // When parsing failed, the content adapter keeps its previous items instead of being
        // cleared.
        if (list != null) {
            ContentAdapter contentAdapter = this.activity.adapter;
            ArrayList shown = new ArrayList();
            // Items whose data string is empty are dropped, so an empty JSON array or all-empty
            // entries give the adapter an empty list.
            for (Object item : list) {
                if (((ContentType) item).data.length() > 0) {
                    shown.add(item);
                }
            }
            contentAdapter.setItems(new ArrayList(shown));
        }
        List<PostActivityDialogContentDataBean> dialogContents = activityBean.getDialogContents();
        // The same dialog contents feed both the list adapter and the fee line below.
        this.activity.listAdapter.setList(dialogContents);
        TextView feeView = (TextView) this.activity.findCachedView(R.id.activity_activity_fee);
        Intrinsics.checkNotNullExpressionValue(feeView, "activity_activity_fee");
        String feeText = "";
        // Each entry appends its name, ": ", the formatted price, a unit suffix and a full-width
        // comma. Two entries give two such segments, and trimEnd then removes only the final
        // comma. With no entries the fee text stays empty.
        for (PostActivityDialogContentDataBean contentBean : dialogContents) {
            StringBuilder builder = new StringBuilder().append(feeText);
            builder.append(contentBean.name);
            builder.append(": ");
            builder.append(DateUtil.formatDecimalCount(contentBean.price));
            builder.append("元，");
            feeText = builder.toString();
        }
        feeView.setText(StringsKt.trimEnd(feeText, '，'));
        long createUserId = activityBean.createUserId;
        UserRepo userRepo = UserRepo.INSTANCE;
        // Only the creator gets a visible edit action; for other users its visibility is not
        // touched here. The listener captures this emission's bean, so each later emission for the
        // creator installs a newer one.
        if (createUserId == userRepo.getUserId()) {
            TextView editView = (TextView) this.activity.findCachedView(R.id.activity_activity_edit);
            editView.setVisibility(View.VISIBLE);
            editView.setOnClickListener(new EditActivityClickListener(this, activityBean));
        }
        // memberId is split on backticks and matched as exact strings against the current id, so
        // "12`345" matches user 345 but not 34.
        if (StringsKt.split(activityBean.memberId, new String[]{"`"}, false, 0).contains(String.valueOf(userRepo.getUserId()))) {
            Button button = (Button) this.activity.findCachedView(R.id.activity_activity_apply);
            button.setText("已报名");
            button.setBackgroundColor(this.activity.getColor(R.color.post_choose_text));
        }
        // The cover is loaded last, into the same cached ImageView that the Glide request is
        // scoped to.
        Glide.with((ImageView) this.activity.findCachedView(R.id.activity_activity_cover)).load(activityBean.activityPic).into((ImageView) this.activity.findCachedView(R.id.activity_activity_cover));
    }
}
