/*
 * Fills the profile card screen of MyCardActivity each time the observed value changes, treating
 * that value as a UserBean. It writes the name, counts, location, tag and age text into cached
 * views and picks a gender icon. It then starts two lifecycle-scoped loaders, one for the team
 * name and one for the QR code, and loads the avatar with Glide. A null value leaves the screen
 * unchanged.
 */
package app.listeners;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import top.renlevio.R;
import top.renlevio.model.bean.UserBean;
import top.renlevio.module.MyCardActivity;
import top.renlevio.widget.NiceImageView;

public final class MyCardInfoObserver<T> implements Observer<T> {
    public final MyCardActivity activity;

    @Override
    public void onChanged(T o) {
        // The type parameter is not checked here, so any value that is not a UserBean throws
        // ClassCastException on this cast.
        UserBean userBean = (UserBean) o;
        if (userBean != null) {
            TextView contentMyCardName = (TextView) this.activity.findCachedViewById(R.id.content_my_card_name);
            contentMyCardName.setText(userBean.userName);
            TextView contentMyCardFollowNum = (TextView) this.activity.findCachedViewById(R.id.content_my_card_follow_num);
            // Counts are numbers, so they go through String.valueOf, because an int passed to
            // TextView.setText is read as a string resource id.
            contentMyCardFollowNum.setText(String.valueOf(userBean.followNum));
            TextView contentMyCardFansNum = (TextView) this.activity.findCachedViewById(R.id.content_my_card_fans_num);
            contentMyCardFansNum.setText(String.valueOf(userBean.fansNum));
            TextView contentMyCardTrendNum = (TextView) this.activity.findCachedViewById(R.id.content_my_card_trend_num);
            contentMyCardTrendNum.setText(String.valueOf(userBean.trendNum));
            TextView contentMyCardLocal = (TextView) this.activity.findCachedViewById(R.id.content_my_card_local);
            // Location is the province and city joined by a hyphen: province "P" and city "C" give
            // "P-C", and a null part prints as "null".
            contentMyCardLocal.setText(userBean.province + "-" + userBean.city);
            TextView contentMyCardPanAge = (TextView) this.activity.findCachedViewById(R.id.content_my_card_pan_age);
            contentMyCardPanAge.setText("盘龄" + userBean.panAge + "年");
            TextView contentMyCardTag = (TextView) this.activity.findCachedViewById(R.id.content_my_card_tag);
            contentMyCardTag.setText(userBean.positionString);
            // the gender icon depends on sex: 0 picks the first drawable, anything else the second
            if (userBean.sex == 0) {
                ImageView genderView = (ImageView) this.activity.findCachedViewById(R.id.content_my_card_gender);
                genderView.setBackground(genderView.getResources().getDrawable(R.drawable.icon_woman));
            } else {
                ImageView genderView = (ImageView) this.activity.findCachedViewById(R.id.content_my_card_gender);
                genderView.setBackground(genderView.getResources().getDrawable(R.drawable.icon_man));
            }
            // Both loaders run in the activity's lifecycle scope through launchWhenCreated, so
            // they belong to the activity and are suspended while it is below CREATED.
            LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenCreated(new MyCardTeamNameLoader(this.activity, userBean));
            LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenCreated(new MyCardQrCodeLoader(this.activity, userBean));
            RequestBuilder request = Glide.with(this.activity).load(userBean.headImage).centerCrop();
            request.into((NiceImageView) this.activity.findCachedViewById(R.id.content_my_card_avatar));
        }
    }

    public MyCardInfoObserver(MyCardActivity myCardActivity) {
        this.activity = myCardActivity;
    }
}
