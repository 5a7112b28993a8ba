/*
 * Handles bottom-navigation clicks by switching the main activity's pager page and restyling the
 * shared title bar. Two branches set a title text and restore the style through applyTitleStyle.
 * The third refreshes unread data, hides the title behind a logo, swaps the two corner icons and
 * shows the badge.
 */
package app.main.handlers;

import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.repo.coroutine.CommentFavorRepo;

import kotlin.jvm.internal.Intrinsics;

import top.renlevio.R;
import top.renlevio.module.main.MainActivity;

public final class MainNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;

    public MainNavListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "it");
        // The three known ids lead to pager pages 0, 2 and 1 in that order. Any other id returns
        // false, which tells BottomNavigationView not to mark the item as selected.
        switch (menuItem.getItemId()) {
            case 2131296327:
                TextView textView = (TextView) this.activity.findCachedView(R.id.main_title);
                Intrinsics.checkNotNullExpressionValue(textView, "main_title");
                textView.setText("动态");
                MainActivity.applyTitleStyle(this.activity);
                MainActivity.switchToPage(this.activity, 0);
                break;
            case 2131296334:
                // Unread data is refreshed before the page switch, so the badge shown at the end
                // can reflect it.
                CommentFavorRepo.INSTANCE.refreshUnread();
                MainActivity.switchToPage(this.activity, 2);
                Window window = this.activity.getWindow();
                Intrinsics.checkNotNullExpressionValue(window, "window");
                View decorView = window.getDecorView();
                Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
                decorView.setSystemUiVisibility(9216);
                LinearLayout linearLayout = (LinearLayout) this.activity.findCachedView(R.id.main_title_background);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "main_title_background");
                linearLayout.setBackground(new ColorDrawable(-1));
                ImageView imageView = (ImageView) this.activity.findCachedView(R.id.main_logo);
                Intrinsics.checkNotNullExpressionValue(imageView, "main_logo");
                // The logo replaces the title; INVISIBLE rather than GONE keeps the title's space
                // in the layout.
                imageView.setVisibility(View.VISIBLE);
                TextView hiddenTitle = (TextView) this.activity.findCachedView(R.id.main_title);
                Intrinsics.checkNotNullExpressionValue(hiddenTitle, "main_title");
                hiddenTitle.setVisibility(View.INVISIBLE);
                ((ImageView) this.activity.findCachedView(R.id.main_more)).setImageDrawable(this.activity.getDrawable(R.drawable.ic_scan));
                ((ImageView) this.activity.findCachedView(R.id.main_search)).setImageDrawable(this.activity.getDrawable(R.drawable.ic_message));
                this.activity.showBadge();
                break;
            case 2131296336:
                TextView titleView = (TextView) this.activity.findCachedView(R.id.main_title);
                Intrinsics.checkNotNullExpressionValue(titleView, "main_title");
                titleView.setText("飞盘");
                MainActivity.applyTitleStyle(this.activity);
                MainActivity.switchToPage(this.activity, 1);
                break;
            default:
                return false;
        }
        return true;
    }
}
