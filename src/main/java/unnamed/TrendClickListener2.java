/*
 * Opens pages for a trend list item, using the clicked view's context. Code 0 passes the trend's
 * trendId and false to TrendPageActivity.Companion.start. Codes 1 and 2 both pass the author's
 * userId to MyPageActivity.start. The item is held as Object and cast to TrendBean through
 * ItemTypeBean at click time; any other code throws a NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import app.model.ItemTypeBean;

import top.renlevio.model.bean.TrendBean;
import top.renlevio.module.detail_page.trend_page.TrendPageActivity;
import top.renlevio.module.my_page.MyPageActivity;

public final class TrendClickListener2 implements View.OnClickListener {
    public final int which;
    public final Object item;

    public TrendClickListener2(int which, Object item) {
        this.which = which;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int which = this.which;
        if (which != 0) {
            if (which == 1) {
                Context context = view.getContext();
                MyPageActivity.start(context, ((TrendBean) ((ItemTypeBean) this.item)).author.userId);
            } else if (which == 2) {
                Context context2 = view.getContext();
                MyPageActivity.start(context2, ((TrendBean) ((ItemTypeBean) this.item)).author.userId);
            } else {
                throw null;
            }
        } else {
            TrendPageActivity.Companion.start(view.getContext(), ((TrendBean) ((ItemTypeBean) this.item)).trend.trendId, 0 != 0);
        }
    }
}
