/*
 * Binds a label picker row of view type 17 that nests a two-column tag grid and switches between a
 * collapsed and an expanded view. Label names sit in static volatile lists shared by every
 * instance: setLabelBeans replaces them, and loadLabelNames launches a LabelListLoader coroutine
 * while no LabelBean is known. convert refills the nested SelectableTagProvider on each bind, and
 * selectLabel moves its selection, reports the name through onLabelSelect and expands the row for
 * labels past the first four.
 */
package app.activity.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import app.model.ItemTypeBean;
import top.renlevio.R;
import top.renlevio.model.remote.LabelBean;

/**
 * Shows the labels in a two-column grid; while collapsed only the first four are shown.
 */
public final class LabelFilterProvider extends BaseItemProvider {
    /**
     * setLabelBeans reassigns this as a whole, and volatile makes each new list visible to other
     * threads.
     */
    public static volatile List<String> labelNames = CollectionsKt.listOf("");

    // Returns the label names and starts loading them while no labels are known yet.
    public static final List<String> loadLabelNames() {
        // The check is on labelBeans, not labelNames, so every call made before beans arrive
        // launches another loader. The current names are returned at once, without waiting.
        if (labelBeans.isEmpty()) {
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LabelListLoader());
        }
        return labelNames;
    }

    public static final LabelFilterProvider Companion = null;

    public static volatile List<LabelBean> labelBeans = CollectionsKt.emptyList();

    public final Function1<String, Unit> onLabelSelect;

    /**
     * Decides whether convert shows every label or at most the first four. selectLabel only ever
     * sets it to true.
     */
    public boolean expanded = false;

    /**
     * One nested adapter per provider, reused across binds so that its selectedIndex survives
     * rebinding.
     */
    public final SelectableTagProvider adapter;

    public LabelFilterProvider(Function1<? super String, Unit> onLabelSelect) {
        super();
        Intrinsics.checkNotNullParameter(onLabelSelect, "onLabelSelect");
        this.onLabelSelect = (Function1<String, Unit>) onLabelSelect;
        SelectableTagProvider tagAdapter = new SelectableTagProvider();
        // Reports the label at the tag adapter's starting selectedIndex right away, so the
        // listener has a selection before any tap. This happens only when the name list is
        // non-empty.
        if (!loadLabelNames().isEmpty()) {
            onLabelSelect.invoke(loadLabelNames().get(tagAdapter.selectedIndex));
        }

        this.adapter = tagAdapter;
    }

    public static final void setLabelBeans(List<LabelBean> value) {

        Intrinsics.checkNotNullParameter(value, "value");
        labelBeans = value;
        // Maps each bean to its label in order, so names and beans share indexes. An empty value
        // gives an empty name list.
        ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));

        Iterator<LabelBean> iterator = value.iterator();

        while (iterator.hasNext()) {
            list.add(iterator.next().label);
        }

        labelNames = list;
    }

    @Override
    public int getItemViewType() {
        return 17;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_label_select;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        if (expanded) {
            helper.setText(R.id.item_label_select_text, "收起内容");
            ImageView view = (ImageView)helper.getView(R.id.item_label_select_icon);
            view.setBackground(view.getContext().getDrawable(R.drawable.home_label_collapse));

            SelectableTagProvider tagAdapter = this.adapter;

            List<String> labels = loadLabelNames();
            tagAdapter.setList(labels);
        } else {
            helper.setText(R.id.item_label_select_text, "查看全部");
            ImageView view = (ImageView)helper.getView(R.id.item_label_select_icon);
            view.setBackground(view.getContext().getDrawable(R.drawable.home_label_expand));
            // With more than four names, the collapsed row shows a subList view of indexes 0 to 3.
            // For six names, the last two stay hidden; with four or fewer, the whole list is
            // shown.
            if (loadLabelNames().size() > 4) {
                SelectableTagProvider tagAdapter = this.adapter;
                List<String> data = loadLabelNames();

                tagAdapter.setList(data.subList(0, 4));
            } else {
                SelectableTagProvider tagAdapter = this.adapter;

                List<String> labels = loadLabelNames();
                tagAdapter.setList(labels);
            }
        }

        View toggle = helper.getView(R.id.item_label_select_text_wrapper);
        // The listeners and the layout manager are set again on every bind, so the nested grid
        // stays wired when the row view is recycled.
        toggle.setOnClickListener(new ToggleClickListener(this, (ItemTypeBean) item));
        RecyclerView tags = (RecyclerView)helper.getView(R.id.item_label_select_content);
        SelectableTagProvider tagAdapter = this.adapter;
        tagAdapter.setOnItemClickListener(new TagItemClickListener(tagAdapter, this));

        tags.setAdapter((RecyclerView.Adapter)tagAdapter);

        tags.setLayoutManager((RecyclerView.LayoutManager)(new GridLayoutManager(tags.getContext(), 2)));
    }

    public final void selectLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "label");
        // An unknown label is ignored: there is no callback and the selection does not change.
        int index = loadLabelNames().indexOf(label);
        if (index == -1) {
            return;
        }
        SelectableTagProvider tagAdapter = this.adapter;
        Function1<String, Unit> onSelect = this.onLabelSelect;
        onSelect.invoke(loadLabelNames().get(index));
        int previousIndex = tagAdapter.selectedIndex;
        tagAdapter.selectedIndex = index;
        // Both the old and the new positions are rebound so that each reflects the new
        // selectedIndex.
        tagAdapter.notifyItemChanged(previousIndex);
        tagAdapter.notifyItemChanged(index);
        // A label outside the first four is only visible in the expanded list.
        if (index > 3) {
            boolean wasExpanded = this.expanded;
            if (!wasExpanded) {
                this.expanded = !wasExpanded;
                RecyclerView.Adapter parentAdapter = getAdapter();
                if (parentAdapter != null) {
                    // Rebinding parent position 0 makes convert run again with expanded set, which
                    // requires this label row to sit at position 0.
                    parentAdapter.notifyItemChanged(0);
                }
            }
        }
    }
}
