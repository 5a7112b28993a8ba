/*
 * Binds section title rows of item type 5 from a TitleBean. The title text is always set, and an
 * optional action label takes its text, color and click handling from the same bean. A tap on the
 * action runs the bean's action through ItemActionClickListener.
 */
package app.activity.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import app.model.ItemTypeBean;
import app.model.TitleBean;
import top.renlevio.R;

public final class InfoItemProvider extends BaseItemProvider {
    @Override
    public int getItemViewType() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_title;
    }

    @Override // BaseItemProvider
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        ItemTypeBean itemTypeBean = (ItemTypeBean) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(itemTypeBean, "item");
        if (itemTypeBean instanceof TitleBean) {
            TitleBean titleBean = (TitleBean) itemTypeBean;
            baseViewHolder.setText(R.id.item_title_title, titleBean.title);
            // The action view is shown and wired only when actionStr is non-null. Otherwise it is
            // hidden, as in the layout.
            if (titleBean.actionStr != null) {
                baseViewHolder.setVisible(R.id.item_title_action, true).setText(R.id.item_title_action, titleBean.actionStr);
                // A textColor of 0 keeps the layout's color; any other value is treated as a color
                // resource id and resolved through the context.
                if (titleBean.textColor != 0) {
                    TextView textView = (TextView) baseViewHolder.getView(R.id.item_title_action);
                    textView.setTextColor(getContext().getColor(titleBean.textColor));
                }
                baseViewHolder.getView(R.id.item_title_action).setOnClickListener(new ItemActionClickListener(itemTypeBean));
            } else {
                // Hiding the action explicitly matters for recycled rows that showed an action
                // earlier.
                baseViewHolder.setGone(R.id.item_title_action, true);
            }
        }
    }
}
