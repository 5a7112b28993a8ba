package app.mypage;

import java.util.List;

import n1.s.t;

import p1.r.b.i;

import top.renlevio.module.my_page.MyPageActivity;

public final class MyPageObserver<T> implements t {
   public final MyPageActivity activity;

   public MyPageObserver(MyPageActivity activity) {
      this.activity = activity;
   }

   @Override
   public void a(Object o) {
      List list = (List) o;
      // The loading indicator is hidden on every emission, even when the list is empty.
      this.activity.hideLoading();
      this.activity.adapter.a_4.clear();
      s.a.a.a.a.b adapter = this.activity.adapter;
      i.d(list, "it");
      adapter.b(list);
   }
}
