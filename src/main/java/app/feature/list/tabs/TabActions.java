package app.feature.list.tabs;

import app.mine.tabs.TabDataViewModel;

import n1.s.s_2;

import p1.r.a.l;
import p1.r.b.i;
import p1.r.b.j;

/**
 * Tab 0 is the friends list, 1 the ranking and 2 the invites; each updater launches its own loader
 * when called.
 */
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

   final class InviteUpdater extends j implements l {
      InviteUpdater() {
         super(1);
      }

      @Override
      public Object k(Object o) {
         s_2 liveData = (s_2) o;
         i.e(liveData, "it");
         // Every call starts a fresh loader on the given s_2; nothing here cancels or waits for an
         // earlier one.
         s.j.a.d.j0(n1.j.b.d.B(TabActions.this), null, null, new FriendsInviteLoader(this, liveData, null), 3, null);
         return p1.l.a;
      }
   }

   final class ListUpdater extends j implements l {
      ListUpdater() {
         super(1);
      }

      @Override
      public Object k(Object o) {
         s_2 liveData = (s_2) o;
         i.e(liveData, "it");
         // Same pattern as the invite updater, serving position 0.
         s.j.a.d.j0(n1.j.b.d.B(TabActions.this), null, null, new FriendsListLoader(this, liveData, null), 3, null);
         return p1.l.a;
      }
   }

   final class RankingUpdater extends j implements l {
      RankingUpdater() {
         super(1);
      }

      @Override
      public Object k(Object o) {
         s_2 liveData = (s_2) o;
         i.e(liveData, "it");
         // Same pattern, serving position 1.
         s.j.a.d.j0(n1.j.b.d.B(TabActions.this), null, null, new FriendsRankingLoader(this, liveData, null), 3, null);
         return p1.l.a;
      }
   }
}
