/*
 * Restyles the activity's status bar, page title, share button and toolbar back icon when the app
 * bar changes state. Ordinal 0 restores the system UI flags saved by the activity and uses white
 * text with the first icon set. Ordinal 1 applies fixed flags with black text and the second icon
 * set, and any other ordinal leaves everything as it is. The mapping relies on the enum's
 * declaration order, so reordering AppBarState changes which look each state gets.
 */
package activity.detail;

import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import app.ninegrid.preview.AppBarStateListener.AppBarState;

import kotlin.jvm.internal.Intrinsics;

import top.renlevio.R;
import top.renlevio.module.detail_page.activity_page.ActivityPageActivity;

public final class AppBarStateListener extends app.ninegrid.preview.AppBarStateListener {
    public final ActivityPageActivity activity;

    public AppBarStateListener(ActivityPageActivity activityPageActivity) {
        this.activity = activityPageActivity;
    }

    @Override // app.ninegrid.preview.AppBarStateListener
    public void onStateChanged(AppBarLayout appBarLayout, AppBarState appBarState) {
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        Intrinsics.checkNotNullParameter(appBarState, "state");
        int ordinal = appBarState.ordinal();
        if (ordinal == 0) {
            Window window = this.activity.getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "window");
            View decorView = window.getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
            // originalUiVisibility must be captured by the activity before the first state change,
            // because this branch writes it back as-is.
            decorView.setSystemUiVisibility(this.activity.originalUiVisibility);
            ((TextView) this.activity.findCachedView(R.id.activity_activity_page_title)).setTextColor(this.activity.getColor(R.color.home_white));
            Button button = (Button) this.activity.findCachedView(R.id.activity_activity_share);
            Intrinsics.checkNotNullExpressionValue(button, "activity_activity_share");
            button.setBackground(this.activity.getDrawable(R.drawable.go_share));
            Toolbar toolbar = (Toolbar) this.activity.findCachedView(R.id.activity_activity_toolbar);
            Intrinsics.checkNotNullExpressionValue(toolbar, "activity_activity_toolbar");
            toolbar.setNavigationIcon(this.activity.getDrawable(R.drawable.image_back));
        } else if (ordinal == 1) {
            Window window2 = this.activity.getWindow();
            Intrinsics.checkNotNullExpressionValue(window2, "window");
            View decorView2 = window2.getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView2, "window.decorView");
            // This fixed flag value is not derived from originalUiVisibility, so any other flags
            // held there are replaced in this state.
            decorView2.setSystemUiVisibility(9216);
            ((TextView) this.activity.findCachedView(R.id.activity_activity_page_title)).setTextColor(this.activity.getColor(R.color.black));
            Button button2 = (Button) this.activity.findCachedView(R.id.activity_activity_share);
            Intrinsics.checkNotNullExpressionValue(button2, "activity_activity_share");
            // The share and back icons switch to their second variants; both branches must keep
            // the two drawable sets paired.
            button2.setBackground(this.activity.getDrawable(R.drawable.go_share2));
            Toolbar toolbar2 = (Toolbar) this.activity.findCachedView(R.id.activity_activity_toolbar);
            Intrinsics.checkNotNullExpressionValue(toolbar2, "activity_activity_toolbar");
            toolbar2.setNavigationIcon(this.activity.getDrawable(R.drawable.image_back2));
        }
    }
}
