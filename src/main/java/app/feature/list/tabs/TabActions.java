/*
 * View model that wires three tab positions to coroutine loaders for one user id. Position 0 gets
 * the list loader, 1 the ranking loader and 2 the invite loader, all passed through setTabUpdater.
 * When an updater is invoked with a tab's MutableLiveData, it launches the matching loader in
 * viewModelScope with this view model and that LiveData. Every launched loader is cancelled when
 * the view model is cleared.
 */
package app.feature.list.tabs;

import app.mine.tabs.TabDataViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TabActions extends TabDataViewModel {
   public final long userId;

   public TabActions(long userId) {
      this.userId = userId;
      TabActions.ListUpdater listUpdater = new TabActions.ListUpdater();
      this.setTabUpdater(0, listUpdater);
      TabActions.RankingUpdater rankingUpdater = new TabActions.RankingUpdater();
      this.setTabUpdater(1, rankingUpdater);
      TabActions.InviteUpdater inviteUpdater = new TabActions.InviteUpdater();
      this.setTabUpdater(2, inviteUpdater);
   }

   final class InviteUpdater extends Lambda implements Function1 {
      InviteUpdater() {
         super(1);
      }

      @Override
      public Object invoke(Object o) {
         MutableLiveData liveData = (MutableLiveData) o;
         Intrinsics.checkNotNullParameter(liveData, "it");
         // Each invocation launches a new FriendsInviteLoader without cancelling earlier ones;
         // launch returns before the loader runs.
         BuildersKt.launch(ViewModelKt.getViewModelScope(TabActions.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FriendsInviteLoader(TabActions.this, liveData));
         return kotlin.Unit.INSTANCE;
      }
   }

   final class ListUpdater extends Lambda implements Function1 {
      ListUpdater() {
         super(1);
      }

      @Override
      public Object invoke(Object o) {
         MutableLiveData liveData = (MutableLiveData) o;
         Intrinsics.checkNotNullParameter(liveData, "it");
         BuildersKt.launch(ViewModelKt.getViewModelScope(TabActions.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FriendsListLoader(TabActions.this, liveData));
         return kotlin.Unit.INSTANCE;
      }
   }

   final class RankingUpdater extends Lambda implements Function1 {
      RankingUpdater() {
         super(1);
      }

      @Override
      public Object invoke(Object o) {
         MutableLiveData liveData = (MutableLiveData) o;
         Intrinsics.checkNotNullParameter(liveData, "it");
         BuildersKt.launch(ViewModelKt.getViewModelScope(TabActions.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FriendsRankingLoader(TabActions.this, liveData));
         return kotlin.Unit.INSTANCE;
      }
   }
}
