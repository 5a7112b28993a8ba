/*
 * Binds each name-and-price row of a dialog list. The label joins the name, the formatted price
 * and a fixed unit suffix, a remove icon is shown or hidden, and the checked flag picks the row's
 * background and text colour. The two constructor flags are fixed for the adapter's lifetime and
 * decide whether rows can be removed and whether they keep their checked styling.
 */
package app.post.content;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util.DateUtil;
import top.renlevio.R;
import top.renlevio.module.post_page.post_activity.PostActivityDialogContentDataBean;

public final class DialogContentAdapter extends BaseQuickAdapter<PostActivityDialogContentDataBean, BaseViewHolder> {

    public final boolean showRemove;
    public final boolean selectable;

    @Override
    public void convert(BaseViewHolder holder, PostActivityDialogContentDataBean item) {
        holder.setText(R.id.item_post_activity_dialog_content_tv, item.name + DateUtil.formatDecimalCount(item.price) + "元");
        View v = holder.getView(R.id.item_post_activity_dialog_content_icon);
        v.setVisibility(showRemove ? View.VISIBLE : View.GONE);
        // A new listener is set on every bind, so it removes the item this holder currently shows,
        // not one it showed earlier.
        v.setOnClickListener(new RemoveItemClickListener(this, item));
        if (item.checked) {
            View itemView = holder.itemView;
            itemView.setBackground(getContext().getDrawable(R.drawable.bg_round_gray_stroke_green));
            ((TextView) holder.getView(R.id.item_post_activity_dialog_content_tv))
                    .setTextColor(getContext().getColor(R.color.colorSecondary));
        } else {
            View itemView1 = holder.itemView;
            itemView1.setBackground(getContext().getDrawable(R.drawable.bg_round_bg));
            ((TextView) holder.getView(R.id.item_post_activity_dialog_content_tv))
                    .setTextColor(getContext().getColor(R.color.textSecondary));
        }
        // When rows are neither removable nor selectable, this gray background replaces whichever
        // one the checked state chose above, while the text colour chosen there stays.
        if (!showRemove && !selectable) {
            View itemView2 = holder.itemView;
            itemView2.setBackground(getContext().getDrawable(R.drawable.bg_round_gray));
        }
    }

    public DialogContentAdapter(boolean showRemove, boolean selectable) {
        // No initial list is passed; rows are added later through getData().
        super(R.layout.activity_post_activity_dialog_edit_content_item, null);
        this.showRemove = showRemove;
        this.selectable = selectable;
    }
}
