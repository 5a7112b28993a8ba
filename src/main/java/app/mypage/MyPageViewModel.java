/*
 * Holds one LiveData of ItemTypeBean lists, which has no value until one is set on labels.
 */
package app.mypage;

import java.util.List;

import app.model.ItemTypeBean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class MyPageViewModel extends ViewModel {
   public final MutableLiveData<List<ItemTypeBean>> labels = new MutableLiveData<>();
}
