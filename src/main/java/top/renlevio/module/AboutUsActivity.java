/*
 * Shows the about screen. The toolbar's back action and three text rows get AboutUsMenuListener
 * instances that differ only by index, 0 to 3, each holding this activity. The version label is
 * filled with a fixed string. Views are fetched through findViewCached, which memoizes
 * findViewById per id.
 */
package top.renlevio.module;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.HashMap;

import app.base.BaseActivity;

import top.renlevio.R;

import unnamed.AboutUsMenuListener;

public final class AboutUsActivity extends BaseActivity {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        ((Toolbar) findViewCached(R.id.activity_about_us_toolbar)).setNavigationOnClickListener(
                new AboutUsMenuListener(0, this));

        ((TextView) findViewCached(R.id.activity_about_us_contact_us)).setOnClickListener(
                new AboutUsMenuListener(1, this));

        ((TextView) findViewCached(R.id.activity_about_us_service_contact)).setOnClickListener(
                new AboutUsMenuListener(2, this));

        ((TextView) findViewCached(R.id.activity_about_us_privacy_policy)).setOnClickListener(
                new AboutUsMenuListener(3, this));

        TextView textView = (TextView) findViewCached(R.id.activity_about_us_version);
        // The label is a literal, so it does not follow the build's version name.
        textView.setText("1.0.9-release");

    }

    /**
     * Creates viewCache on first use. An id that findViewById can't resolve is stored as null, so
     * it is looked up again on every later call.
     */
    public View findViewCached(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }
}
