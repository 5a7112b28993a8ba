/*
 * Fills each activity row from an ActivityBean: name and location text, an application-time label
 * built from the two space-separated numbers in applyTime, two click handlers that both take the
 * item, and a centre-cropped picture loaded with Glide.
 */
package app.activity.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Date;
import java.util.List;

import app.util.DateUtil;

import kotlin.text.StringsKt;

import top.renlevio.R;
import top.renlevio.model.bean.ActivityBean;

import unnamed.OpenActivityPageListener;

public final class ActivityAdapter extends BaseQuickAdapter {

    @Override
    public void convert(BaseViewHolder helper, Object o) {
        ActivityBean item = (ActivityBean) o;
        helper.setText(R.id.item_activity_name, item.name)
                .setText(R.id.item_activity_locate, item.locate);

        // Only an applyTime with exactly two space-separated parts is used. For example, "a b c"
        // splits into three parts, so the time view is left as it was.
        List<String> split = StringsKt.split(item.applyTime, new String[]{" "}, false, 0);
        if (split.size() == 2) {
            // A part that is not a valid long falls back to 0L instead of failing, so the label is
            // still built. The first number goes through DateUtil.formatDate and the second
            // through monthDayFormat as a Date.
            Long day = StringsKt.toLongOrNull(split.get(0));
            Long time = StringsKt.toLongOrNull(split.get(1));
            helper.setText(R.id.item_activity_time,
                    DateUtil.instance.formatDate(day != null ? day : 0L)
                            + ' '
                            + DateUtil.monthDayFormat
                            .format(new Date(time != null ? time : 0L)));
        }

        // The name view and the whole row get the same listener class with the same item, using
        // mode 0 and mode 1 respectively.
        helper.getView(R.id.item_activity_name)
                .setOnClickListener(new OpenActivityPageListener(0, item));

        helper.itemView.setOnClickListener(new OpenActivityPageListener(1, item));

        ImageView img = helper.getView(R.id.item_activity_img);

        ((RequestBuilder) Glide.with(img)
                .load(item.activityPic)
                .centerCrop())
                .into(img);
    }

    public ActivityAdapter() {
        // No initial data is passed; rows come from whatever list is set on the adapter later.
        super(R.layout.activity_item_activity_list, null);
    }
}
