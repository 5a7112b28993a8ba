/*
 * View model that maps tab positions to coroutine loaders for one user id. The constructor passes
 * setTabUpdater an updater for positions 0, 1 and 3; position 2 gets none here. Each updater, when
 * invoked with a tab's MutableLiveData, launches in viewModelScope a coroutine built from this
 * view model and that LiveData. That gives the coroutine access to getUserId and to the tab's data
 * holder, and every such coroutine is cancelled when the view model is cleared.
 */
package app.feature.list.filter;

import app.mine.tabs.TabDataViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FilterActions extends TabDataViewModel {
   private final long userId;

   public FilterActions(long id) {
      this.userId = id;
      FilterActions.LoadUpdater loadUpdater = new FilterActions.LoadUpdater();
      this.setTabUpdater(0, loadUpdater);
      FilterActions.RefreshUpdater refreshUpdater = new FilterActions.RefreshUpdater();
      this.setTabUpdater(1, refreshUpdater);
      FilterActions.UnreadUpdater unreadUpdater = new FilterActions.UnreadUpdater();
      this.setTabUpdater(3, unreadUpdater);
   }

   /**
    * Returns the id fixed at construction; it never changes for the life of this view model.
    */
   public final long getUserId() {
      return this.userId;
   }

   final class LoadUpdater extends Lambda implements Function1 {
      LoadUpdater() {
         super(1);
      }

      @Override
      public Object invoke(Object o) {
         MutableLiveData liveData = (MutableLiveData) o;
         Intrinsics.checkNotNullParameter(liveData, "it");
         // launch returns at once without waiting for the load, and repeated invocations each
         // start an independent coroutine rather than replacing an earlier one.
         BuildersKt.launch(ViewModelKt.getViewModelScope(FilterActions.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageLoadCoroutine(FilterActions.this, liveData));
         return kotlin.Unit.INSTANCE;
      }
   }

   final class RefreshUpdater extends Lambda implements Function1 {
      RefreshUpdater() {
         super(1);
      }

      @Override
      public Object invoke(Object o) {
         MutableLiveData liveData = (MutableLiveData) o;
         Intrinsics.checkNotNullParameter(liveData, "it");
         BuildersKt.launch(ViewModelKt.getViewModelScope(FilterActions.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageRefreshCoroutine(FilterActions.this, liveData));
         return kotlin.Unit.INSTANCE;
      }
   }

   final class UnreadUpdater extends Lambda implements Function1 {
      UnreadUpdater() {
         super(1);
      }

      @Override
      public Object invoke(Object o) {
         MutableLiveData liveData = (MutableLiveData) o;
         Intrinsics.checkNotNullParameter(liveData, "it");
         BuildersKt.launch(ViewModelKt.getViewModelScope(FilterActions.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageUnreadCoroutine(FilterActions.this, liveData));
         return kotlin.Unit.INSTANCE;
      }
   }
}
