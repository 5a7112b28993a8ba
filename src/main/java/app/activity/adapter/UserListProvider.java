package app.activity.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.follow.UserAdapter;
import app.model.ItemTypeBean;
import app.model.ItemVerticalUserBean;

import top.renlevio.model.bean.UserBean;

public final class UserListProvider extends s.a.a.a.a.c.a {
   @Override
   public int d() {
      return 10;
   }

   @Override
   public int e() {
      return 2131493006;
   }

   @Override
   public void a(BaseViewHolder holder, Object object) {
      ItemTypeBean item = (ItemTypeBean) object;
      p1.r.b.i.e(holder, "helper");
      p1.r.b.i.e(item, "item");
      // A new adapter and layout manager are built on every bind.
      s.a.a.a.a.b<UserBean, BaseViewHolder> userAdapter = new UserAdapter(false, 1);
      RecyclerView userList = (RecyclerView) holder.getView(2131296953);
      // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the users scroll sideways.
      userList.setLayoutManager(new LinearLayoutManager(userList.getContext(), 0, false));
      userList.setAdapter(userAdapter);
      ItemVerticalUserBean userListBean;
      // Other item types leave the new adapter empty.
      if (item instanceof ItemVerticalUserBean) {
         userListBean = (ItemVerticalUserBean) item;
      } else {
         userListBean = null;
      }

      if (userListBean != null) {
         userAdapter.q(userListBean.userList);
      }
   }
}
