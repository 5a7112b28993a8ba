/*
 * Opens the activity detail page for the row's item by passing the clicked view's context and the
 * item's activityId to ActivityPageActivity.start. The item must be an ActivityBean, or the cast
 * fails.
 */
package app.activity.adapter;

import android.content.Context;
import android.view.View;

import app.model.ItemTypeBean;
import kotlin.jvm.internal.Intrinsics;
import top.renlevio.model.bean.ActivityBean;
import top.renlevio.module.detail_page.activity_page.ActivityPageActivity;

public final class ActivityOpenListener implements View.OnClickListener {
    public final ItemTypeBean item;

    public ActivityOpenListener(ItemTypeBean itemTypeBean) {
        this.item = itemTypeBean;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullExpressionValue(view, "it");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        ActivityPageActivity.start(context, ((ActivityBean) this.item).activityId);
    }
}
