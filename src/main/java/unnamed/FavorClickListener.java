/*
 * Click listener for favor list items, with index choosing the action. Index 0 opens the page of
 * the user in favorUserId with the clicked ImageView's context. Index 1 opens the trend page for
 * trendId with the adapter's context. favor must be a FavorBean in both cases, and other indices
 * throw NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.activity.adapter.FavorAdapter;
import top.renlevio.model.bean.FavorBean;
import top.renlevio.module.detail_page.trend_page.TrendPageActivity;
import top.renlevio.module.my_page.MyPageActivity;

public final class FavorClickListener implements View.OnClickListener {
    // selects which click action this instance performs
    public final int index;
    /**
     * An ImageView for index 0 and a FavorAdapter for index 1; the wrong type fails with
     * ClassCastException.
     */
    public final Object target;
    public final Object favor;

    @Override
    public final void onClick(final View view) {
        switch (this.index) {
            case 0: {
                final Context context = ((ImageView) this.target).getContext();
                MyPageActivity.start(context, ((FavorBean) this.favor).favorUserId);
                break;
            }
            case 1: {
                TrendPageActivity.Companion.start(((FavorAdapter) this.target).getContext(), ((FavorBean) this.favor).trendId, false);
                break;
            }
            default: {
                // Any index other than 0 or 1 ends here with a NullPointerException.
                throw null;
            }
        }
    }

    public FavorClickListener(final int index, final Object target, final Object favor) {
        this.index = index;
        this.target = target;
        this.favor = favor;
    }
}
