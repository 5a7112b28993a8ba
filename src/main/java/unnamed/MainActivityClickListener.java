/*
 * Dispatches clicks on the main screen by id and by the activity's currentPage. Id 0 drives the
 * more button: on page 0 it shows an add menu with icons, anchored to main_more; on page 1 it
 * shows a post menu; on any other page it opens the QR scanner. Id 1 opens settings, but only on
 * page 2. Id 2 opens the user's multi-tab screen on page 2 and search on other pages. Menu
 * selections go to AddMenuListener or PostMenuListener, each built with the activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

import androidx.appcompat.R;

import app.repo.coroutine.UserRepo;
import app.main.handlers.AddMenuListener;
import app.main.handlers.PostMenuListener;

import top.renlevio.module.QRScanActivity;
import top.renlevio.module.SettingActivity;
import top.renlevio.module.main.MainActivity;
import top.renlevio.module.mine.MineMultiTabActivity;
import top.renlevio.module.search.SearchActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    // selects which of the merged click actions runs
    final public int id;
    /**
     * Cast to MainActivity to read currentPage and find views, and also used as the Context for
     * every Intent and launch.
     */
    public final Object activity;

    public MainActivityClickListener(int id, Object activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.id != 0) {
            if (this.id != 1) {
                if (this.id == 2) {
                    if(((MainActivity)this.activity).currentPage == 2) {
                        MineMultiTabActivity.Companion.launch((Context) this.activity, 2, UserRepo.INSTANCE.getUserId(), 0, "");
                    } else {
                        ((MainActivity)this.activity).startActivity(new Intent((Context) this.activity, SearchActivity.class));
                    }
                } else {
                    // Ids other than 0, 1 and 2 throw a NullPointerException, since throwing null
                    // does so.
                    throw null;
                }
            } else if(((MainActivity)this.activity).currentPage == 2 ) {
                ((MainActivity)this.activity).startActivity(new Intent((Context) this.activity, SettingActivity.class));
            }
        } else if (((MainActivity)this.activity).currentPage == 0) {
            // Wraps the activity in the PopupMenuTheme style, so the builder, inflater and popup
            // below all take that theme.
            ContextThemeWrapper themedContext = new ContextThemeWrapper((Context) this.activity, top.renlevio.R.style.PopupMenuTheme);
            MenuBuilder menuBuilder = new MenuBuilder(themedContext);
            MenuInflater inflater = new MenuInflater(themedContext);
            inflater.inflate(top.renlevio.R.menu.main_add, menuBuilder);
            MenuPopupHelper popupHelper = new MenuPopupHelper(themedContext, menuBuilder, (ImageView) ((MainActivity)this.activity).findCachedView(top.renlevio.R.id.main_more), false, R.attr.popupMenuStyle, 0);
            // Item icons appear in this popup only because this flag is set. The page 1 PopupMenu
            // below does not set it.
            popupHelper.setForceShowIcon(true);
            menuBuilder.setCallback(new AddMenuListener((MainActivity) this.activity));
            // tryShow returns false when it has no anchor view. A missing main_more view therefore
            // ends in an IllegalStateException instead of doing nothing.
            if (!popupHelper.tryShow()) {
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            }
        } else if (((MainActivity)this.activity).currentPage == 1) {
            // Page 1 uses a plain PopupMenu anchored to the same main_more view, with its
            // selections going to PostMenuListener.
            PopupMenu popupMenu = new PopupMenu((Context) this.activity, (ImageView) (((MainActivity)this.activity).findCachedView(top.renlevio.R.id.main_more)));
            MenuInflater inflater = popupMenu.getMenuInflater();
            inflater.inflate(top.renlevio.R.menu.main_post, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new PostMenuListener((MainActivity) this.activity));
            popupMenu.show();
        } else {
            ((MainActivity)this.activity).startActivity(new Intent((Context) this.activity, QRScanActivity.class));
        }
    }
}
