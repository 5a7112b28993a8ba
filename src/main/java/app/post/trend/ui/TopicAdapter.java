/*
 * Renders topic labels as chips. The chip at selectedIndex gets the select shape and red text, and
 * the rest get the normal shape and text colour; -1 means none is selected.
 */
package app.post.trend.ui;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import top.renlevio.R;

public final class TopicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int selectedIndex = -1;

    @Override
    public void convert(BaseViewHolder holder, String o) {
        String s = (String) o;
        holder.setText(R.id.item_post_trend_label_text, s);
        // The row index comes from indexOf, so duplicate labels all resolve to their first
        // occurrence. With ["a","b","a"], selectedIndex 2 highlights nothing, while 0 highlights
        // both "a" chips.
        if (getData().indexOf(s) == selectedIndex) {
            View itemView = holder.itemView;
            // Both branches set background and text colour because recycled rows keep the previous
            // label's style.
            itemView.setBackground(getContext().getDrawable(R.drawable.post_trend_text_shape_select));
            TextView text = holder.getView(R.id.item_post_trend_label_text);
            text.setTextColor(getContext().getColor(R.color.red));
        } else {
            View itemView = holder.itemView;
            itemView.setBackground(getContext().getDrawable(R.drawable.post_trend_text_shape_nomal));
            TextView text = holder.getView(R.id.item_post_trend_label_text);
            text.setTextColor(getContext().getColor(R.color.text));
        }
    }

    public TopicAdapter() {
        // Uses only the item layout; the label list is supplied later through setList or similar
        // calls.
        super(R.layout.post_item_topic_layout);
    }
}
