/*
 * Multi-type list adapter for a trend page. Each row goes to the registered provider whose view
 * type equals the row's itemType; the two providers are a TrendItemProvider and a
 * TrendCommentProvider.
 */
package app.detail.trend;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

import app.activity.adapter.TrendItemProvider;
import app.model.ItemTypeBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import top.renlevio.model.bean.TrendComment;

public final class TrendCommentAdapter extends BaseProviderMultiAdapter<ItemTypeBean> {

    public final Function1<Integer, Unit> onCommentClicked;

    @SuppressWarnings("unchecked")
    public TrendCommentAdapter(final Function1<? super TrendComment, Unit> onReplyClick, final Function1<? super Integer, Unit> onCommentClicked) {
        super(null);
        this.onCommentClicked = (Function1<Integer, Unit>) onCommentClicked;
        // onCommentClicked goes to the TrendItemProvider and onReplyClick to the comment provider.
        // The casts only narrow the generic wildcards.
        this.addItemProvider(new TrendItemProvider(false, onCommentClicked, null, 4));
        this.addItemProvider(new TrendCommentProvider(onReplyClick));
    }

    @Override
    public int getItemType(final List<? extends ItemTypeBean> data, final int position) {
        return data.get(position).itemType;
    }

}
