package activity.detail;

import android.util.Log;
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

/**
 * Fills the whole detail page from one ActivityBean each time the observed value changes.
 */
public final class ActivityDetailObserver<T> implements Observer {
    public final ActivityPageActivity activity;

    public ActivityDetailObserver(ActivityPageActivity activityPageActivity) {
        this.activity = activityPageActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        List list;
        ActivityBean activityBean2 = (ActivityBean) obj;
        this.activity.dismissProgress();
        TextView textView = (TextView) this.activity.findCachedView(R.id.activity_activity_title);
        Intrinsics.checkNotNullExpressionValue(textView, "activity_activity_title");
        textView.setText(activityBean2.name);
        ActivityPageActivity activityPageActivity = this.activity;
        // Keeps the title for sharing, so it must be set whenever the name is shown.
        activityPageActivity.shareText = activityBean2.name;
        TextView textView2 = (TextView) activityPageActivity.findCachedView(R.id.activity_activity_intro);
        Intrinsics.checkNotNullExpressionValue(textView2, "activity_activity_intro");
        textView2.setText("简介：" + activityBean2.intro);
        TextView textView3 = (TextView) this.activity.findCachedView(R.id.activity_activity_locate);
        Intrinsics.checkNotNullExpressionValue(textView3, "activity_activity_locate");
        // Shows the part of locate picked by the '·' separator, then two spaces, then place.
        textView3.setText(((String) CollectionsKt.last(StringsKt.split(activityBean2.locate, new String[]{"·"}, false, 0))) + "  " + activityBean2.place);
        TextView textView4 = (TextView) this.activity.findCachedView(R.id.activity_activity_sign_up_time);
        Intrinsics.checkNotNullExpressionValue(textView4, "activity_activity_sign_up_time");
        // The sign-up and time fields first get raw text; later steps overwrite them with
        // formatted values.
        textView4.setText(activityBean2.applyTime);
        TextView textView5 = (TextView) this.activity.findCachedView(R.id.activity_activity_time);
        Intrinsics.checkNotNullExpressionValue(textView5, "activity_activity_time");
        textView5.setText(activityBean2.holdTimeStart);
        TextView textView6 = (TextView) this.activity.findCachedView(R.id.activity_activity_group);
        Intrinsics.checkNotNullExpressionValue(textView6, "activity_activity_group");
        textView6.setText(activityBean2.groupStr);
        TextView textView7 = (TextView) this.activity.findCachedView(R.id.activity_activity_limit);
        Intrinsics.checkNotNullExpressionValue(textView7, "activity_activity_limit");
        textView7.setText(String.valueOf(activityBean2.applyLimit));
        TextView textView8 = (TextView) this.activity.findCachedView(R.id.activity_activity_award);
        Intrinsics.checkNotNullExpressionValue(textView8, "activity_activity_award");
        textView8.setText(activityBean2.awardStr);
        TextView textView9 = (TextView) this.activity.findCachedView(R.id.activity_activity_holder);
        Intrinsics.checkNotNullExpressionValue(textView9, "activity_activity_holder");
        textView9.setText(activityBean2.hostStr);
        // This observer hides the award and host views when their text is empty and shows them
        // again when a later value is non-empty.
        if ((activityBean2.awardStr.length() == 0 ? 1 : 0) != 0) {
            LinearLayout linearLayout = (LinearLayout) this.activity.findCachedView(R.id.activity_activity_award_layout);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "activity_activity_award_layout");
            linearLayout.setVisibility(8);
        } else {
            ((LinearLayout) this.activity.findCachedView(R.id.activity_activity_award_layout)).setVisibility(0);
        }
        if ((activityBean2.hostStr.length() == 0 ? 1 : 0) != 0) {
            TextView textView10 = (TextView) this.activity.findCachedView(R.id.activity_activity_holder);
            Intrinsics.checkNotNullExpressionValue(textView10, "activity_activity_holder");
            textView10.setVisibility(8);
            TextView textView11 = (TextView) this.activity.findCachedView(R.id.activity_activity_holder_title);
            Intrinsics.checkNotNullExpressionValue(textView11, "activity_activity_holder_title");
            textView11.setVisibility(8);
        } else {
            textView9.setVisibility(0);
            ((TextView) this.activity.findCachedView(R.id.activity_activity_holder_title)).setVisibility(0);
        }
        // The raw applyTime text stays visible unless it yields exactly two space-separated parts.
        List applyTimeParts = StringsKt.split(activityBean2.applyTime, new String[]{" "}, false, 0);
        TextView textView12 = (TextView) this.activity.findCachedView(R.id.activity_activity_time);
        Intrinsics.checkNotNullExpressionValue(textView12, "activity_activity_time");
        DateUtil dateUtil = DateUtil.instance;
        Long startTime = StringsKt.toLongOrNull(activityBean2.holdTimeStart);
        // A null result falls back to 0 for both start and end, so a bad timestamp still formats
        // instead of failing.
        long longValue = startTime != null ? startTime.longValue() : 0;
        Long endTime = StringsKt.toLongOrNull(activityBean2.holdTimeEnd);
        textView12.setText(dateUtil.formatDateRange(longValue, endTime != null ? endTime.longValue() : 0));
        if (applyTimeParts.size() == 2) {
            TextView textView13 = (TextView) this.activity.findCachedView(R.id.activity_activity_sign_up_time);
            Intrinsics.checkNotNullExpressionValue(textView13, "activity_activity_sign_up_time");
            StringBuilder sb2 = new StringBuilder();
            Long signUpStart = StringsKt.toLongOrNull((String) applyTimeParts.get(0));
            sb2.append(dateUtil.formatDate(signUpStart != null ? signUpStart.longValue() : 0));
            sb2.append((char) 33267);
            Long signUpEnd = StringsKt.toLongOrNull((String) applyTimeParts.get(1));
            sb2.append(dateUtil.formatDate(signUpEnd != null ? signUpEnd.longValue() : 0));
            textView13.setText(sb2.toString());
        }
        JsonUtil jsonUtil = JsonUtil.INSTANCE;
        String str = activityBean2.text;
        // A parse failure is logged and leaves the list null, so the content adapter keeps its
        // previous items.
        try {
            ArrayList arrayList = new ArrayList();
            List list2 = (List) jsonUtil.getMoshi().adapter(Types.newParameterizedType(List.class, ContentType.class)).fromJson(str);
            // A null parse result becomes an empty list, which clears the content shown.
            if (list2 == null) {
                list2 = new ArrayList();
            }
            arrayList.addAll(list2);
            list = arrayList;
        } catch (Exception e) {
            Log.e("JsonUtil", "fromJsonList: ", e);
            list = null;
        }
        if (list != null) {
            ContentAdapter contentAdapter = this.activity.adapter;
            ArrayList arrayList2 = new ArrayList();
            for (Object item : list) {
                // Blocks with empty data are dropped before display.
                if (((ContentType) item).data.length() > 0) {
                    arrayList2.add(item);
                }
            }
            contentAdapter.setItems(new ArrayList(arrayList2));
        }
        List<PostActivityDialogContentDataBean> dialogContents = activityBean2.getDialogContents();
        this.activity.listAdapter.setList(dialogContents);
        TextView textView14 = (TextView) this.activity.findCachedView(R.id.activity_activity_fee);
        Intrinsics.checkNotNullExpressionValue(textView14, "activity_activity_fee");
        String str2 = "";
        // Each entry adds "name: price元，", so two entries give "A: 10元，B: 5元，"; with none the text
        // is empty.
        for (PostActivityDialogContentDataBean contentBean : dialogContents) {
            StringBuilder builder = new StringBuilder().append(str2);
            builder.append(contentBean.name);
            builder.append(": ");
            builder.append(DateUtil.formatDecimalCount(contentBean.price));
            builder.append("元，");
            str2 = builder.toString();
        }
        textView14.setText(StringsKt.trimEnd(str2, '，'));
        long createUserId = activityBean2.createUserId;
        UserRepo userRepo = UserRepo.INSTANCE;
        // The edit button is shown only to the creator; nothing here hides it again.
        if (createUserId == userRepo.getUserId()) {
            TextView textView15 = (TextView) this.activity.findCachedView(R.id.activity_activity_edit);
            textView15.setVisibility(0);
            textView15.setOnClickListener(new EditActivityClickListener(this, activityBean2));
        }
        // memberId holds ids separated by '`'; a match with the current user id marks the apply
        // button as already applied.
        if (StringsKt.split(activityBean2.memberId, new String[]{"`"}, false, 0).contains(String.valueOf(userRepo.getUserId()))) {
            Button button = (Button) this.activity.findCachedView(R.id.activity_activity_apply);
            button.setText("已报名");
            button.setBackgroundColor(this.activity.getColor(2131099699));
        }
        Glide.with((ImageView) this.activity.findCachedView(R.id.activity_activity_cover)).load(activityBean2.activityPic).into((ImageView) this.activity.findCachedView(R.id.activity_activity_cover));
    }
}
