package app.mypage;

import java.util.List;

import app.model.ItemTypeBean;

import n1.s.a0;
import n1.s.s_2;

public final class MyPageViewModel extends a0 {
   /**
    * Starts empty with the view model; nothing here assigns it a value.
    */
   public final s_2<List<ItemTypeBean>> labels = new s_2<>();
}
