/*
 * View model that wires two tab positions to background loads. The constructor gives position 0 an
 * ActiveUpdater and position 1 an ExpiredUpdater. Each updater, when invoked with a tab's
 * MutableLiveData, launches a coroutine in this view model's viewModelScope that runs the matching
 * loader, handing it this view model and that LiveData. Coroutines in viewModelScope are cancelled
 * when the view model is cleared.
 */
package app.activity.load;

import app.mine.tabs.TabDataViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PageActions extends TabDataViewModel {
   public final boolean enabled;

   /**
    * The no-argument form leaves enabled false.
    */
   public PageActions() {
      this(false);
   }

   public PageActions(boolean enabled) {
      this.enabled = enabled;
      PageActions.ActiveUpdater activeUpdater = new PageActions.ActiveUpdater();
      this.setTabUpdater(0, activeUpdater);
      this.setTabUpdater(1, new PageActions.ExpiredUpdater());
   }

   final class ActiveUpdater extends Lambda implements Function1 {
      ActiveUpdater() {
         super(1);
      }

      @Override
      public Object invoke(Object o) {
         MutableLiveData liveData = (MutableLiveData) o;
         Intrinsics.checkNotNullParameter(liveData, "it");
         // launch with DEFAULT start schedules the loader right away and returns without waiting
         // for it; the updater itself just returns Unit.
         BuildersKt.launch(ViewModelKt.getViewModelScope(PageActions.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActiveActivitiesLoader(PageActions.this, liveData));
         return kotlin.Unit.INSTANCE;
      }
   }

   final class ExpiredUpdater extends Lambda implements Function1 {
      ExpiredUpdater() {
         super(1);
      }

      @Override
      public Object invoke(Object o) {
         MutableLiveData liveData = (MutableLiveData) o;
         Intrinsics.checkNotNullParameter(liveData, "it");
         BuildersKt.launch(ViewModelKt.getViewModelScope(PageActions.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExpiredActivitiesLoader(PageActions.this, liveData));
         return kotlin.Unit.INSTANCE;
      }
   }
}
