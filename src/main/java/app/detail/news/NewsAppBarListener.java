/*
 * Restyles the news page's status bar, title, share button and toolbar back icon whenever the app
 * bar reports a new state. The listener holds the page activity and looks up each view through its
 * findCachedView cache on every change. One state sets light-status-bar flags, a black title and
 * the alternate share and back drawables. The other restores the activity's stored
 * originalUiVisibility, a white title and the default drawables.
 */
package app.detail.news;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import app.ninegrid.preview.AppBarStateListener;

import top.renlevio.R;
import top.renlevio.module.detail_page.news_page.NewsPageActivity;

public final class NewsAppBarListener extends AppBarStateListener {
    public final NewsPageActivity activity;

    public NewsAppBarListener(NewsPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, AppBarStateListener.AppBarState state) {
        Toolbar toolbar;
        Activity target;
        // Both handled cases pick a toolbar and an icon here, so the navigation icon is set once
        // after the switch.
        int iconRes;
        // ordinal 1 switches to the light status bar look, ordinal 0 restores the original one
        switch (state.ordinal()) {
            case 1:
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                ((TextView) activity.findCachedView(R.id.activity_news_page_title)).setTextColor(activity.getColor(R.color.black));
                ((Button) activity.findCachedView(R.id.activity_news_share)).setBackground(activity.getDrawable(R.drawable.go_share2));
                toolbar = (Toolbar) activity.findCachedView(R.id.activity_news_toolbar);
                target = activity;
                iconRes = R.drawable.image_back2;
                break;
            case 0:
                activity.getWindow().getDecorView().setSystemUiVisibility(activity.originalUiVisibility);
                ((TextView) activity.findCachedView(R.id.activity_news_page_title)).setTextColor(activity.getColor(R.color.white));
                ((Button) activity.findCachedView(R.id.activity_news_share)).setBackground(activity.getDrawable(R.drawable.go_share));
                toolbar = (Toolbar) activity.findCachedView(R.id.activity_news_toolbar);
                target = activity;
                iconRes = R.drawable.image_back;
                break;
            // Any other state returns before touching a view, so the screen keeps the look from
            // the last handled state.
            default:
                return;
        }
        toolbar.setNavigationIcon(target.getDrawable(iconRes));
    }
}
