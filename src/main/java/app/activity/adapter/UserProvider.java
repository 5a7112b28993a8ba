package app.activity.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.repo.coroutine.CommentFavorRepo;
import kotlin.jvm.internal.Intrinsics;
import top.renlevio.model.bean.UserBean;
import unnamed.MineTabClickListener;

/**
 * Profile header: counts, new-follow dot, tab shortcuts and avatar.
 */
public final class UserProvider extends BaseItemProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return 2131492984;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");

        if (item instanceof UserBean) {
            UserBean userBean = (UserBean)item;
            // Counts go through String.valueOf because an int passed to setText is taken as a
            // string resource id.
            helper.setText(2131296837, userBean.userName).setText(2131296830, String.valueOf(userBean.fansNum)).setText(2131296832, String.valueOf(userBean.followNum)).setText(2131296838, String.valueOf(userBean.trendNum)).setText(2131297592, "盘龄" + userBean.panAge + '年').setText(2131297595, userBean.positionString);
            // The value can be null; null counts as no new follow.
            Boolean hasNew = (Boolean)CommentFavorRepo.INSTANCE.getHasNewFollow().getValue();
            helper.setVisible(2131296706, hasNew != null? hasNew: false);
            // The four tab views are told apart by indexes 0–3; a tap on the whole row uses 4.
            helper.getView(2131296830).setOnClickListener(new MineTabClickListener(0, userBean, this, helper));
            helper.getView(2131296831).setOnClickListener(new MineTabClickListener(1, userBean, this, helper));
            helper.getView(2131296832).setOnClickListener(new MineTabClickListener(2, userBean, this, helper));
            helper.getView(2131296833).setOnClickListener(new MineTabClickListener(3, userBean, this, helper));
            helper.getView(2131296836).setOnClickListener(new MyPageClickListener(this, helper));
            helper.itemView.setOnClickListener(new MineTabClickListener(4, userBean, this, helper));
            // Only sex 0 sets this background; other values clear it, as the layout has none.
            if (userBean.sex == 0) {
                ImageView sexView = (ImageView)helper.getView(2131296834);
                Resources resources = sexView.getResources();
                Drawable drawable = resources.getDrawable(2131230937);
                Intrinsics.checkNotNullExpressionValue(drawable, "sex.resources.getDrawable(R.drawable.icon_woman)");
                sexView.setBackground(drawable);
            } else {
                helper.getView(2131296834).setBackground(null);
            }

            ImageView head = (ImageView)helper.getView(2131296835);
            // Shows the placeholder until the head image loads, then crops it to a circle.
            Glide.with(head).load((String)userBean.headImage).placeholder(2131230868).circleCrop().into(head);
        }

    }
}
