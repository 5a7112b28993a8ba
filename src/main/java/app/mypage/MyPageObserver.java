/*
 * Replaces the activity's list contents with each emitted list. It first dismisses the progress
 * indicator, then clears the adapter's data and adds the new items, so old and new rows never mix.
 * A null emission fails the not-null check.
 */
package app.mypage;

import java.util.List;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

import top.renlevio.module.my_page.MyPageActivity;

public final class MyPageObserver<T> implements Observer<T> {
   public final MyPageActivity activity;

   public MyPageObserver(MyPageActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onChanged(Object o) {
      List list = (List) o;
      this.activity.dismissProgress();
      this.activity.adapter.getData().clear();
      BaseQuickAdapter adapter = this.activity.adapter;
      Intrinsics.checkNotNullExpressionValue(list, "it");
      adapter.addData(list);
   }
}
