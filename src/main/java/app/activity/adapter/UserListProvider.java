/*
 * Binds the view type 10 row: a horizontal RecyclerView that shows the users of an
 * ItemVerticalUserBean through a new UserAdapter.
 */
package app.activity.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.follow.UserAdapter;
import app.model.ItemTypeBean;
import app.model.ItemVerticalUserBean;
import kotlin.jvm.internal.Intrinsics;

import top.renlevio.R;
import top.renlevio.model.bean.UserBean;

public final class UserListProvider extends BaseItemProvider {
   @Override
   public int getItemViewType() {
      return 10;
   }

   @Override
   public int getLayoutId() {
      return R.layout.item_vertical_user_list;
   }

   @Override
   public void convert(BaseViewHolder holder, Object object) {
      ItemTypeBean item = (ItemTypeBean) object;
      Intrinsics.checkNotNullParameter(holder, "helper");
      Intrinsics.checkNotNullParameter(item, "item");
      // A new adapter is built on every bind, so no user list carries over from a recycled row.
      BaseQuickAdapter<UserBean, BaseViewHolder> userAdapter = new UserAdapter(false, 1);
      RecyclerView userList = (RecyclerView) holder.getView(R.id.item_verticl_user_recycler);
      // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the normal item order.
      userList.setLayoutManager(new LinearLayoutManager(userList.getContext(), 0, false));
      userList.setAdapter(userAdapter);
      ItemVerticalUserBean userListBean;
      // Any other item class leaves the new adapter empty, so the row shows no users.
      if (item instanceof ItemVerticalUserBean) {
         userListBean = (ItemVerticalUserBean) item;
      } else {
         userListBean = null;
      }

      if (userListBean != null) {
         userAdapter.setList(userListBean.userList);
      }
   }
}
