/*
 * Shows the user's card full screen. The toolbar is grown by the status-bar height so its content
 * sits below the bar. The share and scan buttons get click listeners, and MyCardInfoObserver
 * watches UserRepo.userInfoLive so the card follows user updates while this activity is active.
 */
package top.renlevio.module;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import java.util.HashMap;

import app.base.BaseActivity;
import app.listeners.CardShareClickListener;
import app.listeners.MyCardInfoObserver;
import app.repo.coroutine.UserRepo;

import top.renlevio.R;

import unnamed.MyCardWeChatClickListener;

public final class MyCardActivity extends BaseActivity {
    public HashMap viewCache;

    @Override
    public boolean isFullScreen() {
        // The toolbar padding in onCreate keeps content clear of the status bar when this
        // full-screen switch is on.
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_card);
        Toolbar toolbar = (Toolbar) findViewCached(R.id.activity_my_card_toolbar);
        toolbar.setNavigationOnClickListener(new MyCardWeChatClickListener(0, this));
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        // Height and top padding grow by the same amount. For example, a fixed 56px toolbar under
        // a 24px bar becomes 80px with 24px padding, so its content area stays 56px.
        layoutParams.height += getStatusBarHeight();
        toolbar.setPadding(0, getStatusBarHeight(), 0, 0);
        ((ImageView) findViewCached(R.id.activity_my_card_share_wechat)).setOnClickListener(
                new MyCardWeChatClickListener(1, this));

        ((ImageView) findViewCached(R.id.activity_my_card_share_timeline)).setOnClickListener(
                new MyCardWeChatClickListener(2, this));

        ((ImageView) findViewCached(R.id.activity_my_card_share_qq)).setOnClickListener(
                new CardShareClickListener(this));

        ((ImageView) findViewCached(R.id.activity_my_card_scan)).setOnClickListener(
                new MyCardWeChatClickListener(3, this));

        // Observing with this activity as owner binds updates to its lifecycle, so they stop once
        // it is destroyed.
        UserRepo.userInfoLive.observe(this, new MyCardInfoObserver<>(this));
    }

    public View findViewCached(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }

    /**
     * Alias of findViewCached for callers that use this name.
     */
    public View findCachedViewById(int viewId) {
        return findViewCached(viewId);
    }

    public final int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0
        // when the resource is absent, so the height is 0 then.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0;
    }


}
