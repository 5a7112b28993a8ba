/*
 * Shows the person in charge of an activity once their UserBean arrives. It reveals the incharge
 * block, fills name, avatar and gender, wires the block and name to open that user, and builds a
 * tappable contact line. The contact line also needs the activity data from the view model, so it
 * is written only if that data has already loaded; a null user changes nothing.
 */
package activity.detail;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import top.renlevio.R;
import top.renlevio.model.bean.ActivityBean;
import top.renlevio.model.bean.UserBean;
import top.renlevio.module.detail_page.activity_page.ActivityPageActivity;
import top.renlevio.widget.NiceImageView;

import unnamed.OpenUserPageListener;

public final class InchargeUserObserver<T> implements Observer {
    public final ActivityPageActivity activity;

    public InchargeUserObserver(ActivityPageActivity activityPageActivity) {
        this.activity = activityPageActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        UserBean userBean2 = (UserBean) obj;
        // A null emission leaves the block in whatever visibility it already had.
        if (userBean2 != null) {
            FrameLayout frameLayout = (FrameLayout) this.activity.findCachedView(R.id.activity_activity_incharge_layout);
            Intrinsics.checkNotNullExpressionValue(frameLayout, "activity_activity_incharge_layout");
            frameLayout.setVisibility(View.VISIBLE);
            TextView textView = (TextView) this.activity.findCachedView(R.id.activity_activity_member_name);
            Intrinsics.checkNotNullExpressionValue(textView, "activity_activity_member_name");
            textView.setText(userBean2.userName);
            ActivityPageActivity activityPageActivity = this.activity;
            // circleCrop keeps the avatar round, and the placeholder fills it while the image
            // loads.
            Glide.with((NiceImageView) activityPageActivity.findCachedView(R.id.activity_activity_member_avatar)).load(userBean2.headImage)
                    .placeholder(R.drawable.default_head_portrait).circleCrop().into((NiceImageView) this.activity.findCachedView(R.id.activity_activity_member_avatar));
            // Only sex 0 sets the icon; other values leave the view's existing background
            // unchanged.
            if (userBean2.sex == 0) {
                ImageView imageView2 = (ImageView) this.activity.findCachedView(R.id.activity_activity_member_gender);
                Intrinsics.checkNotNullExpressionValue(imageView2, "activity_activity_member_gender");
                imageView2.setBackground(this.activity.getResources().getDrawable(R.drawable.icon_woman));
            }
            ((FrameLayout) this.activity.findCachedView(R.id.activity_activity_incharge_layout)).setOnClickListener(new OpenUserPageListener(0, this, userBean2));
            ((TextView) this.activity.findCachedView(R.id.activity_activity_member_name)).setOnClickListener(new OpenUserPageListener(1, this, userBean2));
            // The activity data is read once here rather than observed, so a later change to it
            // does not rebuild the contact line.
            ActivityBean activityBean = this.activity.getViewModel().getActivityData().getValue();
            if (activityBean != null) {
                String sb = new StringBuilder().append("联系方式：").append(activityBean.chargeName).append(' ').append(activityBean.chargePhone)
                        .toString();
                TextView textView2 = (TextView) this.activity.findCachedView(R.id.activity_activity_member_contact);
                // The label before the name is five characters and a space follows the name, so
                // the span starts at chargeName length plus 6. A four-character name gives a start
                // of 10, running to the end of the text.
                SpannableString spannableString = new SpannableString(sb);
                // only the phone number after the label and the name is clickable
                spannableString.setSpan(new PhoneCallSpan(sb, activityBean, this), activityBean.chargeName.length() + 6, sb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                textView2.setText(spannableString);
                // LinkMovementMethod is what lets the TextView deliver taps to PhoneCallSpan.
                textView2.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }
}
