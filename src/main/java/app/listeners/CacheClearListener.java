/*
 * A shared, stateless click listener that asks the application singleton to clear its cache on
 * every tap.
 */
package app.listeners;

import android.view.View;

import top.renlevio.base.UFlyApplication;

public final class CacheClearListener implements View.OnClickListener {
    public static final CacheClearListener INSTANCE = new CacheClearListener();

    @Override
    public final void onClick(View v) {
        UFlyApplication.getInstance().clearCache();
    }
}
