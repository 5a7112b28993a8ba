package app.activity.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.model.ItemTypeBean;
import app.model.TitleBean;

/**
 * Binds view type 5 as a title row with optional action text.
 */
public final class InfoItemProvider extends s.a.a.a.a.c.a {
    @Override
    public int d() {
        return 5;
    }

    @Override
    public int e() {
        return 2131492998;
    }

    @Override // s.a.a.a.a.c.a
    public void a(BaseViewHolder baseViewHolder, Object obj) {
        ItemTypeBean itemTypeBean = (ItemTypeBean) obj;
        p1.r.b.i.e(baseViewHolder, "helper");
        p1.r.b.i.e(itemTypeBean, "item");
        if (itemTypeBean instanceof TitleBean) {
            TitleBean titleBean = (TitleBean) itemTypeBean;
            baseViewHolder.setText(2131296910, titleBean.title);
            // The action view is shown and wired only when actionStr is non-null. Otherwise its
            // visibility is not changed here.
            if (titleBean.actionStr != null) {
                baseViewHolder.setVisible(2131296909, true).setText(2131296909, titleBean.actionStr);
                // A textColor of 0 keeps the layout's color. A non-zero value is used as a color
                // resource id.
                if (titleBean.textColor != 0) {
                    TextView textView = (TextView) baseViewHolder.getView(2131296909);
                    textView.setTextColor(c().getColor(titleBean.textColor));
                }
                baseViewHolder.getView(2131296909).setOnClickListener(new ItemActionClickListener(itemTypeBean));
            }
        }
    }
}
