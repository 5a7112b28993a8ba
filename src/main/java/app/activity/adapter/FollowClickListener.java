/*
 * Toggles following for the user shown in a row. A click on an already-followed user launches
 * UnfollowUserJob; otherwise it launches FollowUserCoroutine. Each job runs in the lifecycle scope
 * found from the provider's context. isFollowed is read at click time, so the state at the moment
 * of the tap decides which job runs. If no lifecycle scope is found the click does nothing, and
 * launchWhenCreated runs the job once that lifecycle is at least created. The item must be a
 * UserBean.
 */
package app.activity.adapter;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.model.ItemTypeBean;
import app.util.CommonUtilKt;
import top.renlevio.model.bean.UserBean;

public final class FollowClickListener implements View.OnClickListener {
    public final FollowUserProvider provider;
    public final ItemTypeBean item;

    public FollowClickListener(FollowUserProvider followUserProvider, ItemTypeBean itemTypeBean, BaseViewHolder baseViewHolder) {
        this.provider = followUserProvider;
        this.item = itemTypeBean;
    }

    @Override
    public final void onClick(View view) {
        ItemTypeBean itemTypeBean = this.item;
        if (((UserBean) itemTypeBean).isFollowed) {
            FollowUserProvider followUserProvider = this.provider;
            UserBean userBean = (UserBean) itemTypeBean;
            LifecycleCoroutineScope lifecycleScope = CommonUtilKt.lifecycleScopeOf(followUserProvider.getContext());
            if (lifecycleScope != null) {
                lifecycleScope.launchWhenCreated(new UnfollowUserJob(followUserProvider, userBean));
            }
        } else {
            FollowUserProvider followUserProvider2 = this.provider;
            UserBean userBean2 = (UserBean) itemTypeBean;
            LifecycleCoroutineScope lifecycleScope2 = CommonUtilKt.lifecycleScopeOf(followUserProvider2.getContext());
            if (lifecycleScope2 != null) {
                lifecycleScope2.launchWhenCreated(new FollowUserCoroutine(followUserProvider2, userBean2));
            }
        }
    }
}
