/*
 * Binds the user info header of view type 1 from a UserBean: the name, fan, follow and trend
 * counts, the panAge label, the position text, a fans badge, the gender background and the avatar.
 * Each tappable view, the row included, gets its own MineTabClickListener carrying a distinct
 * code, while the my-page view gets a MyPageClickListener.
 */
package app.activity.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.repo.coroutine.CommentFavorRepo;
import kotlin.jvm.internal.Intrinsics;
import top.renlevio.R;
import top.renlevio.model.bean.UserBean;
import unnamed.MineTabClickListener;

public final class UserProvider extends BaseItemProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_info_header;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");

        if (item instanceof UserBean) {
            UserBean userBean = (UserBean)item;
            // Counts are shown through String.valueOf, and panAge is wrapped as "盘龄" + value +
            // "年", so 3 shows as "盘龄3年".
            helper.setText(R.id.item_info_name, userBean.userName).setText(R.id.item_info_fans_num, String.valueOf(userBean.fansNum)).setText(R.id.item_info_follow_num, String.valueOf(userBean.followNum)).setText(R.id.item_info_trend_num, String.valueOf(userBean.trendNum)).setText(R.id.tv_panage, "盘龄" + userBean.panAge + '年').setText(R.id.tv_position, userBean.positionString);
            // The hasNewFollow value is read once per bind. A null value hides the badge, and
            // later changes show only when the row binds again.
            Boolean hasNew = (Boolean)CommentFavorRepo.INSTANCE.getHasNewFollow().getValue();
            helper.setVisible(R.id.fans_badge, hasNew != null? hasNew: false);
            // Codes 0 to 3 mark the fans number, fans label, follow number and follow label, and
            // code 4 marks the whole row. Each listener also receives the bean, this provider and
            // the holder.
            helper.getView(R.id.item_info_fans_num).setOnClickListener(new MineTabClickListener(0, userBean, this, helper));
            helper.getView(R.id.item_info_fans_num_text).setOnClickListener(new MineTabClickListener(1, userBean, this, helper));
            helper.getView(R.id.item_info_follow_num).setOnClickListener(new MineTabClickListener(2, userBean, this, helper));
            helper.getView(R.id.item_info_follow_num_text).setOnClickListener(new MineTabClickListener(3, userBean, this, helper));
            helper.getView(R.id.item_info_my_page).setOnClickListener(new MyPageClickListener(this, helper));
            helper.itemView.setOnClickListener(new MineTabClickListener(4, userBean, this, helper));
            // Only sex 0 sets this background; other values clear it, as the layout has none.
            if (userBean.sex == 0) {
                ImageView sexView = (ImageView)helper.getView(R.id.item_info_gender);
                Resources resources = sexView.getResources();
                Drawable drawable = resources.getDrawable(R.drawable.icon_woman);
                Intrinsics.checkNotNullExpressionValue(drawable, "sex.resources.getDrawable(R.drawable.icon_woman)");
                sexView.setBackground(drawable);
            } else {
                helper.getView(R.id.item_info_gender).setBackground(null);
            }

            // The default portrait shows until the head image loads, and the result is cropped to
            // a circle.
            ImageView head = (ImageView)helper.getView(R.id.item_info_image);
            Glide.with(head).load((String)userBean.headImage).placeholder(R.drawable.default_head_portrait).circleCrop().into(head);
        }

    }
}
