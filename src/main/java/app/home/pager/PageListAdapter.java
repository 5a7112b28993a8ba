/*
 * Outer RecyclerView adapter with a fixed number of pages, each inflated from page_recycler.
 * Creating a holder asks the factory for a new PageAdapter, so every page holder owns its own
 * inner adapter. Binding hands the holder and its position to the supplied binder.
 */
package app.home.pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import top.renlevio.R;

/**
 * 外部ListAdapter，作用是实现分页效果
 */
public final class PageListAdapter extends RecyclerView.Adapter {

    @Override
    public int getItemCount() {
        return this.pageCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        // The cast holds because onCreateViewHolder returns only PageViewHolder instances.
        viewHolderBinder.invoke((PageViewHolder) h, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = (LayoutInflater.from(parent.getContext())).inflate(R.layout.page_recycler, parent, false);
        Function0<PageAdapter> factory = this.adapterFactory;
        PageAdapter pageAdapter = factory.invoke();
        return new PageViewHolder(view, pageAdapter);
    }

    public final int pageCount;
    public final Function0<PageAdapter> adapterFactory;
    public final Function2<PageViewHolder, Integer, Unit> viewHolderBinder;

    public PageListAdapter(int pageCount, Function0<PageAdapter> adapterFactory, Function2<? super PageViewHolder, ? super Integer, Unit> viewHolderBinder) {
        super();
        this.pageCount = pageCount;
        this.adapterFactory = adapterFactory;
        // The unchecked cast narrows the wildcard binder type, so invoke can be called with a
        // PageViewHolder and an Integer.
        this.viewHolderBinder = (Function2<PageViewHolder, Integer, Unit>) viewHolderBinder;
    }
}
