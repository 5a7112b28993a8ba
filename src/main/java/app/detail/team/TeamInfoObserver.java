/*
 * Fills the team detail screen whenever a TeamBean arrives. It hides the progress indicator, binds
 * the name, intro, award, founding date, location and member counts, hides the award and date rows
 * when they have no value, and makes the captain's phone number tappable. The team's JSON body is
 * parsed into ContentType blocks for the share adapter. The join button is marked for members, the
 * edit action is revealed to the creator, and the cover and avatar images load last.
 */
package app.detail.team;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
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
import java.util.Date;
import java.util.List;

import app.repo.coroutine.UserRepo;
import app.util.DateUtil;
import app.util.JsonUtil;

import kotlin.text.StringsKt;

import top.renlevio.R;
import top.renlevio.model.bean.TeamBean;
import top.renlevio.module.detail_page.team_page.TeamPageActivity;
import top.renlevio.module.post_page.post_activity.ContentType;
import top.renlevio.widget.NiceImageView;

public final class TeamInfoObserver<T> implements Observer {
    public final TeamPageActivity activity;


    public TeamInfoObserver(TeamPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        TeamBean teamBean = (TeamBean) o;
        activity.dismissProgress();
        TextView activity_team_name = (TextView) activity.findCachedViewById(R.id.activity_team_name);
        activity_team_name.setText(teamBean.name);
        TextView activity_team_intro = (TextView) activity.findCachedViewById(R.id.activity_team_intro);
        activity_team_intro.setText("简介：" + teamBean.intro);
        TextView activity_team_award = (TextView) activity.findCachedViewById(R.id.activity_team_award);
        activity_team_award.setText(teamBean.teamAward);
        TextView activity_team_found_time = (TextView) activity.findCachedViewById(R.id.activity_team_found_time);
        // foundTime is epoch milliseconds, wrapped in a Date before formatting.
        activity_team_found_time.setText(DateUtil.format.format(new Date(teamBean.foundTime)));
        TextView activity_team_locate = (TextView) activity.findCachedViewById(R.id.activity_team_locate);
        activity_team_locate.setText(teamBean.locate);
        TextView activity_team_total_num = (TextView) activity.findCachedViewById(R.id.activity_team_total_num);
        activity_team_total_num.setText("共" + teamBean.number + "人");
        TextView activity_team_male_num = (TextView) activity.findCachedViewById(R.id.activity_team_male_num);
        activity_team_male_num.setText(" " + teamBean.maleNumber + "人");
        TextView activity_team_female_num = (TextView) activity.findCachedViewById(R.id.activity_team_female_num);
        activity_team_female_num.setText(" " + teamBean.femaleNumber + "人");
        // Both branches set visibility, so a later value with an award shows the row again after
        // an earlier value hid it.
        boolean isBlank = teamBean.teamAward == null || teamBean.teamAward.length() == 0;
        if (isBlank) {
            LinearLayout activity_team_award_layout = (LinearLayout) activity.findCachedViewById(R.id.activity_team_award_layout);
            activity_team_award_layout.setVisibility(View.GONE);
        } else {
            activity.findCachedViewById(R.id.activity_team_award_layout).setVisibility(View.VISIBLE);
        }
        // A foundTime of 0 counts as missing and hides the row, even though the date text above
        // was already set.
        boolean isNull = teamBean.foundTime == 0L;
        if (isNull) {
            LinearLayout activity_team_found_time_layout = (LinearLayout) activity.findCachedViewById(R.id.activity_team_found_time_layout);
            activity_team_found_time_layout.setVisibility(View.GONE);
        } else {
            activity.findCachedViewById(R.id.activity_team_found_time_layout).setVisibility(View.VISIBLE);
        }
        // Example: captain "Li" with phone "138" gives "Li 138". The span runs from 3 to 6 and
        // covers exactly "138".
        String inCharge = teamBean.captainName + " " + teamBean.captainPhone;
        TextView activity_team_people_in_charge = (TextView) activity.findCachedViewById(R.id.activity_team_people_in_charge);
        SpannableString spannableString = new SpannableString(inCharge);
        // only the phone number part is clickable
        spannableString.setSpan(new PhoneClickableSpan(this, inCharge, teamBean), teamBean.captainName.length() + 1, inCharge.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        activity_team_people_in_charge.setText(spannableString);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps. Without it the
        // number is drawn but does nothing.
        activity_team_people_in_charge.setMovementMethod(LinkMovementMethod.getInstance());
        JsonUtil jsonUtil = JsonUtil.INSTANCE;
        String text = teamBean.text;
        ArrayList<ContentType> contentList;
        // a null result becomes an empty list, a parse failure becomes null
        try {
            contentList = new ArrayList<>();
            List<ContentType> parsed = (List<ContentType>) jsonUtil.getMoshi().adapter(Types.newParameterizedType(List.class, ContentType.class)).fromJson(text);
            contentList.addAll(parsed == null ? new ArrayList<ContentType>() : parsed);
        } catch (Exception e) {
            Log.e("JsonUtil", "fromJsonList: ", e);
            contentList = null;
        }
        // Parsing follows the same rules as the body parse above. A failure leaves shareAdapter
        // with its previous items, and blocks whose data is empty are dropped before setItems.
        if (contentList != null) {
            ArrayList<ContentType> data = new ArrayList<>();
            ArrayList<ContentType> filtered = new ArrayList<>();
            for (ContentType item : contentList) {
                if (item.data.length() > 0) {
                    filtered.add(item);
                }
            }
            data.addAll(filtered);
            activity.shareAdapter.setItems(data);
        }
        String memberId = teamBean.memberId;
        // memberId is a backtick-separated list of user ids. The split has no limit and is
        // case-sensitive, and contains compares whole tokens. Example: "12`7`30" matches user 7
        // but not user 3. Only a match changes the button, and a non-member leaves it as it was.
        if (memberId != null && StringsKt.split(memberId, new String[]{"`"}, false, 0).contains(String.valueOf(UserRepo.INSTANCE.getUserId()))) {
            Button activity_team_join = (Button) activity.findCachedViewById(R.id.activity_team_join);
            activity_team_join.setText("已加入");
            activity_team_join.setBackgroundColor(activity.getColor(R.color.text_B4));
        }
        // Only the creator sees the edit action. The view is not hidden for other users.
        if (teamBean.createUserId == UserRepo.INSTANCE.getUserId()) {
            TextView activity_team_edit = (TextView) activity.findCachedViewById(R.id.activity_team_edit);
            activity_team_edit.setVisibility(View.VISIBLE);
            activity_team_edit.setOnClickListener(new TeamEditClickListener(this, teamBean));
        }
        ImageView activity_team_cover = (ImageView) activity.findCachedViewById(R.id.activity_team_cover);
        // These image loads are tied to the activity's lifecycle rather than to the views.
        Glide.with(activity).load(teamBean.picImage).into(activity_team_cover);
        NiceImageView activity_team_avatar = (NiceImageView) activity.findCachedViewById(R.id.activity_team_avatar);
        Glide.with(activity).load(teamBean.headImage).circleCrop().into(activity_team_avatar);
    }

}
