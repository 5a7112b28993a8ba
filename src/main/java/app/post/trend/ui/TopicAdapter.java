package app.post.trend.ui;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import top.renlevio.R;

public final class TopicAdapter extends s.a.a.a.a.b {

    /**
     * -1 matches no index, so every topic starts unselected.
     */
    public int selectedIndex = -1;

    @Override
    public void d(BaseViewHolder holder, Object o) {
        String s = (String) o;
        holder.setText(R.id.topic_text, s);
        // indexOf returns the first match, so when topic strings repeat only the first copy can
        // appear selected.
        if (a_4.indexOf(s) == selectedIndex) {
            View itemView = holder.itemView;
            itemView.setBackground(g().getDrawable(R.drawable.post_trend_text_shape_select));
            TextView text = holder.getView(R.id.topic_text);
            text.setTextColor(g().getColor(R.color.red));
        } else {
            // Both branches reset background and colour, because a recycled row may still carry
            // the selected style.
            View itemView = holder.itemView;
            itemView.setBackground(g().getDrawable(R.drawable.post_trend_text_shape_nomal));
            TextView text = holder.getView(R.id.topic_text);
            text.setTextColor(g().getColor(R.color.text));
        }
    }

    public TopicAdapter() {
        super(R.layout.post_item_topic_layout, null, 2);
    }
}
