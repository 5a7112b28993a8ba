/*
 * Opens a screen for an AtBean when clicked, with the context taken from a source whose class
 * depends on the type. Type 0 reads the context from an ImageView and opens MyPageActivity for
 * atUserId. Type 1 reads it from an AtMessageProvider and opens TrendPageActivity for trendId,
 * with false as its last argument.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.activity.adapter.AtMessageProvider;
import kotlin.jvm.internal.Intrinsics;
import top.renlevio.model.bean.AtBean;
import top.renlevio.module.detail_page.trend_page.TrendPageActivity;
import top.renlevio.module.my_page.MyPageActivity;

public final class AtBeanClickListener implements View.OnClickListener {
    public final int type;
    public final Object source;
    public final Object bean;

    public AtBeanClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.source = obj;
        this.bean = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            Context context = ((ImageView) this.source).getContext();
            // Throws if getContext returned null, before any navigation starts.
            Intrinsics.checkNotNullExpressionValue(context, "context");
            MyPageActivity.start(context, ((AtBean) this.bean).atUserId);
        } else if (i == 1) {
            TrendPageActivity.Companion.start(((AtMessageProvider) this.source).getContext(), ((AtBean) this.bean).trendId, false);
        } else {
            // Any type other than 0 or 1 throws NullPointerException.
            throw null;
        }
    }
}
