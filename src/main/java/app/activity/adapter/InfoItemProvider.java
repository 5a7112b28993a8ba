package app.activity.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import app.model.ItemTypeBean;
import app.model.TitleBean;

/**
 * Binds view type 5 as a title row with optional action text.
 */
public final class InfoItemProvider extends BaseItemProvider {
    @Override
    public int getItemViewType() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return 2131492998;
    }

    @Override // BaseItemProvider
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        ItemTypeBean itemTypeBean = (ItemTypeBean) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(itemTypeBean, "item");
        if (itemTypeBean instanceof TitleBean) {
            TitleBean titleBean = (TitleBean) itemTypeBean;
            baseViewHolder.setText(2131296910, titleBean.title);
            // The action view is shown and wired only when actionStr is non-null. Otherwise it is
            // hidden, as in the layout.
            if (titleBean.actionStr != null) {
                baseViewHolder.setVisible(2131296909, true).setText(2131296909, titleBean.actionStr);
                // A textColor of 0 keeps the layout's color. A non-zero value is used as a color
                // resource id.
                if (titleBean.textColor != 0) {
                    TextView textView = (TextView) baseViewHolder.getView(2131296909);
                    textView.setTextColor(getContext().getColor(titleBean.textColor));
                }
                baseViewHolder.getView(2131296909).setOnClickListener(new ItemActionClickListener(itemTypeBean));
            } else {
                baseViewHolder.setGone(2131296909, true);
            }
        }
    }
}
