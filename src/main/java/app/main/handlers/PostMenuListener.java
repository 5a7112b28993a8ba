/*
 * Popup-menu listener for creating posts. Two items open TypeChooseActivity with the "mode" extra
 * set to 1 or 0, and the third opens PostNewsActivity.
 */
package app.main.handlers;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;

import top.renlevio.R;
import top.renlevio.module.main.MainActivity;
import top.renlevio.module.post_page.PostNewsActivity;
import top.renlevio.module.post_page.TypeChooseActivity;

public final class PostMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final MainActivity activity;

    public PostMenuListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Intrinsics.checkNotNullExpressionValue(menuItem, "it");
        // Other ids start nothing, but true is still returned, so the popup treats the click as
        // consumed.
        switch (menuItem.getItemId()) {
            case 2131296599:
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "context");
                Intent intent = new Intent(mainActivity, TypeChooseActivity.class);
                intent.putExtra("mode", 1);
                mainActivity.startActivity(intent);
                break;
            case 2131296600:
                this.activity.startActivity(new Intent(this.activity, PostNewsActivity.class));
                break;
            case 2131296601:
                MainActivity mainActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity2, "context");
                Intent intent2 = new Intent(mainActivity2, TypeChooseActivity.class);
                intent2.putExtra("mode", 0);
                mainActivity2.startActivity(intent2);
                break;
        }
        return true;
    }
}
