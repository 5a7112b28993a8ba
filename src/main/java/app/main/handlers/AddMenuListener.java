/*
 * Starts one of four screens for the four known item ids of the main activity's add menu. The
 * activity given at construction is the context for each Intent.
 */
package app.main.handlers;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import kotlin.jvm.internal.Intrinsics;

import top.renlevio.R;
import top.renlevio.module.MyCardActivity;
import top.renlevio.module.QRScanActivity;
import top.renlevio.module.main.MainActivity;
import top.renlevio.module.post_page.post_trend.PostTrendActivity;
import top.renlevio.module.search.AddFriendActivity;

public final class AddMenuListener implements MenuBuilder.Callback {

    public final MainActivity activity;

    public AddMenuListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // An id not listed starts nothing, yet true is still returned, so the click counts as
        // handled.
        switch (menuItem.getItemId()) {
            case 2131296496:
                this.activity.startActivity(new Intent(this.activity, AddFriendActivity.class));
                break;
            case 2131297071:
                this.activity.startActivity(new Intent(this.activity, MyCardActivity.class));
                break;
            case 2131297140:
                this.activity.startActivity(new Intent(this.activity, PostTrendActivity.class));
                break;
            case 2131297430:
                this.activity.startActivity(new Intent(this.activity, QRScanActivity.class));
                break;
        }
        return true;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
    }
}
