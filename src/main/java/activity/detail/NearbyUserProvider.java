/*
 * Binds one member row per UserBean in the item_activity_member layout: name, apply type, a
 * distance line with the number colored, a round avatar and a gender icon. Tapping a row opens
 * that user's page through UserClickListener.
 */
package activity.detail;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util.DateUtil;

import kotlin.jvm.internal.Intrinsics;

import top.renlevio.R;
import top.renlevio.model.bean.UserBean;

public final class NearbyUserProvider extends BaseQuickAdapter {
    public NearbyUserProvider() {
        super(R.layout.item_activity_member, null);
    }

    @Override // BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        UserBean userBean = (UserBean) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(userBean, "item");
        StringBuilder builder = new StringBuilder().append("距离你 ");
        DateUtil dateUtil = DateUtil.instance;
        Double distance = userBean.distance;
        // A missing distance counts as 0, and fractions are cut toward zero, so 12.9 becomes 12
        // before formatCount.
        builder.append(dateUtil.formatCount(distance != null ? (int) distance.doubleValue() : 0, false));
        builder.append('m');
        String sb = builder.toString();
        SpannableString spannableString = new SpannableString(sb);
        // The prefix is three characters plus a space, so the colored span starts at index 4 and
        // covers the formatted count and the trailing "m".
        spannableString.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.distance_color)), 4, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        baseViewHolder.setText(R.id.item_activity_member_name, userBean.userName).setText(R.id.item_activity_member_distance, spannableString).setText(R.id.item_activity_apply_type, userBean.applyType);
        ImageView avatarView = (ImageView) baseViewHolder.getView(R.id.item_activity_member_avatar);
        Glide.with(avatarView).load(userBean.headImage).placeholder(R.drawable.default_head_portrait).circleCrop().into(avatarView);
        // Both branches set the background because rows are recycled; without the else, a reused
        // row could keep the icon from a previous user.
        if (userBean.sex == 0) {
            ImageView genderView = (ImageView) baseViewHolder.getView(R.id.item_activity_member_gender);
            genderView.setBackground(genderView.getResources().getDrawable(R.drawable.icon_woman));
        } else {
            baseViewHolder.getView(R.id.item_activity_member_gender).setBackground(null);
        }
        // A new listener is attached on every bind, so a click always refers to the user currently
        // bound to the row.
        baseViewHolder.itemView.setOnClickListener(new UserClickListener(this, userBean));
    }
}
