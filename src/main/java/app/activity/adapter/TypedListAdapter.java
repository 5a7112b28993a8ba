/*
 * Renders a list of FilterPageBean entries in which each entry's view type selects a layout id
 * from typeMap and its action fills the inflated view. RecyclerView asks getItemViewType for the
 * type, onCreateViewHolder inflates the mapped layout into an ItemViewHolder, and onBindViewHolder
 * hands that view to the entry's action.
 */
package app.activity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TypedListAdapter extends RecyclerView.Adapter {
    public final Map<Integer, Integer> typeMap;
    public final List<FilterPageBean> dataList;

    @Override
    public int getItemViewType(int position) {
        return ((FilterPageBean)this.dataList.get(position)).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder holder1 = (ItemViewHolder)holder;
        Intrinsics.checkNotNullParameter(holder1, "holder");
        // Binding only calls the action, so all of a row's content and listeners come from its
        // FilterPageBean.
        Function1 action = ((FilterPageBean)this.dataList.get(position)).action;
        Intrinsics.checkNotNullParameter(action, "action");
        View itemView = holder1.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        action.invoke(itemView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // With typeMap {1→L1, 2→L2} and entries of types 1 and 2, position 1 reports type 2,
        // inflates L2 and later runs the second entry's action.
        Integer layoutId = typeMap.get(viewType);
        View view = inflater.inflate(layoutId != null ? layoutId.intValue() : 0, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "itemView");

        return new ItemViewHolder(view);
    }

    public TypedListAdapter(Map<Integer,Integer> typeMap, List<FilterPageBean> dataList) {
        super();

        Intrinsics.checkNotNullParameter(typeMap, "typeMap");
        Intrinsics.checkNotNullParameter(dataList, "dataList");

        this.typeMap = typeMap;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }
}
