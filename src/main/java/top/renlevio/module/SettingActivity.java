/*
 * Shows the settings screen. It hooks the toolbar and four rows to SettingClickListener with the
 * values 0 to 4, and the quit text to the shared CacheClearListener. A static flag decides whether
 * the "new" badge is shown. Because the flag is static, a value set through setNewBadgeVisible is
 * kept across instances, and a later onCreate shows the badge.
 */
package top.renlevio.module;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;

import app.listeners.CacheClearListener;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import top.renlevio.R;

import unnamed.SettingClickListener;

public final class SettingActivity extends BaseActivity {

    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting);
        ((Toolbar) _$_findCachedViewById(R.id.setting_toolbar)).setNavigationOnClickListener(new SettingClickListener(0, this));
        ((LinearLayout) _$_findCachedViewById(R.id.ll_edit_data)).setOnClickListener(new SettingClickListener(1, this));
        ((LinearLayout) _$_findCachedViewById(R.id.ll_about_us)).setOnClickListener(new SettingClickListener(2,this));
        ((TextView) _$_findCachedViewById(R.id.tv_quit)).setOnClickListener(CacheClearListener.INSTANCE);
        ((LinearLayout)_$_findCachedViewById(R.id.ll_feedback)).setOnClickListener(new SettingClickListener(3, this));
        ((LinearLayout)_$_findCachedViewById(R.id.ll_check_update)).setOnClickListener(new SettingClickListener(4, this));
        // Only ever shows the badge; when the flag is false the badge keeps the visibility the
        // layout gives it.
        if (showNewBadge) {
            TextView badge = (TextView) _$_findCachedViewById(R.id.activity_setting_new);
            Intrinsics.checkNotNullExpressionValue(badge,"activity_setting_new");
            badge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static, so all instances share it and it outlives any one screen.
     */
    public static boolean showNewBadge = false;

    /**
     * Sets the flag and shows or hides the badge with it.
     */
    public final void setNewBadgeVisible(boolean visible) {
        showNewBadge = visible;
        // Callable only after onCreate's setContentView, because the badge is looked up in the
        // content view.
        _$_findCachedViewById(R.id.activity_setting_new).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Same id-to-view cache as in the other screens; a null lookup is searched again on the next
     * call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }
}
