package app.feature.list.filter;

import app.mine.tabs.TabDataViewModel;

import n1.s.s_2;

import p1.r.a.l;
import p1.r.b.i;
import p1.r.b.j;

/**
 * Updaters are registered for positions 0, 1 and 3; position 2 gets none from this class.
 */
public final class FilterActions extends TabDataViewModel {

   public FilterActions(long id) {
      FilterActions.LoadUpdater loadUpdater = new FilterActions.LoadUpdater();
      this.setTabUpdater(0, loadUpdater);
      FilterActions.RefreshUpdater refreshUpdater = new FilterActions.RefreshUpdater();
      this.setTabUpdater(1, refreshUpdater);
      FilterActions.UnreadUpdater unreadUpdater = new FilterActions.UnreadUpdater();
      this.setTabUpdater(3, unreadUpdater);
   }

   final class LoadUpdater extends j implements l {
      LoadUpdater() {
         super(1);
      }

      @Override
      public Object k(Object o) {
         s_2 liveData = (s_2) o;
         i.e(liveData, "it");
         // Starts a new MessageLoadCoroutine on this tab's s_2 with each call; earlier runs are
         // not cancelled here.
         s.j.a.d.j0(n1.j.b.d.B(FilterActions.this), null, null, new MessageLoadCoroutine(this, liveData, null), 3, null);
         return p1.l.a;
      }
   }

   final class RefreshUpdater extends j implements l {
      RefreshUpdater() {
         super(1);
      }

      @Override
      public Object k(Object o) {
         s_2 liveData = (s_2) o;
         i.e(liveData, "it");
         // Same pattern for refresh, serving position 1.
         s.j.a.d.j0(n1.j.b.d.B(FilterActions.this), null, null, new MessageRefreshCoroutine(this, liveData, null), 3, null);
         return p1.l.a;
      }
   }

   final class UnreadUpdater extends j implements l {
      UnreadUpdater() {
         super(1);
      }

      @Override
      public Object k(Object o) {
         s_2 liveData = (s_2) o;
         i.e(liveData, "it");
         // Same pattern for unread messages, serving position 3.
         s.j.a.d.j0(n1.j.b.d.B(FilterActions.this), null, null, new MessageUnreadCoroutine(this, liveData, null), 3, null);
         return p1.l.a;
      }
   }
}
