package app.activity.load;

import app.mine.tabs.TabDataViewModel;

import n1.s.s_2;

import p1.r.a.l;
import p1.r.b.i;
import p1.r.b.j;

/**
 * Tab 0 loads active entries and tab 1 expired ones; no other position gets an updater from this
 * class.
 */
public final class PageActions extends TabDataViewModel {
   public final boolean enabled;

   public PageActions() {
      // The no-argument form sets enabled to false.
      this(false);
   }

   public PageActions(boolean enabled) {
      this.enabled = enabled;
      PageActions.ActiveUpdater activeUpdater = new PageActions.ActiveUpdater();
      this.setTabUpdater(0, activeUpdater);
      this.setTabUpdater(1, new PageActions.ExpiredUpdater());
   }

   final class ActiveUpdater extends j implements l {
      ActiveUpdater() {
         super(1);
      }

      @Override
      public Object k(Object o) {
         s_2 liveData = (s_2) o;
         i.e(liveData, "it");
         // Each call starts a new loader with this tab's s_2; nothing here cancels or waits for an
         // earlier one.
         s.j.a.d.j0(n1.j.b.d.B(PageActions.this), null, null, new ActiveActivitiesLoader(this, liveData, null), 3, null);
         return p1.l.a;
      }
   }

   final class ExpiredUpdater extends j implements l {
      ExpiredUpdater() {
         super(1);
      }

      @Override
      public Object k(Object o) {
         s_2 liveData = (s_2) o;
         i.e(liveData, "it");
         s.j.a.d.j0(n1.j.b.d.B(PageActions.this), null, null, new ExpiredActivitiesLoader(this, liveData, null), 3, null);
         return p1.l.a;
      }
   }
}
