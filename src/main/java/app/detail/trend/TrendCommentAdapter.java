package app.detail.trend;

import java.util.List;

import app.activity.adapter.TrendItemProvider;
import app.model.ItemTypeBean;

import p1.r.a.l;

import s.a.a.a.a.i;

import top.renlevio.model.bean.TrendComment;

/**
 * Trend items and comment items share one list. A row's view type is the bean's own itemType, so
 * each bean must carry the type its provider expects.
 */
public final class TrendCommentAdapter extends i<ItemTypeBean> {

    public final l<Integer, p1.l> onCommentClicked;

    @SuppressWarnings("unchecked")
    public TrendCommentAdapter(final l<? super TrendComment, p1.l> onReplyClick, final l<? super Integer, p1.l> onCommentClicked) {
        super(null, 1);
        this.onCommentClicked = (l<Integer, p1.l>) onCommentClicked;
        // onCommentClicked goes to the trend item provider and onReplyClick to the comment
        // provider, so the two callbacks are never swapped.
        this.r(new TrendItemProvider(false, onCommentClicked, null, 4));
        this.r(new TrendCommentProvider(onReplyClick));
    }

    @Override
    public int t(final List<? extends ItemTypeBean> data, final int position) {
        return data.get(position).itemType;
    }

}
