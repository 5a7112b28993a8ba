package app.mine.tabs;

import androidx.recyclerview.widget.RecyclerView;

public interface ContentAdapterFactory {

    /**
     * Returns the RecyclerView adapter for the pager page at position.
     */
    RecyclerView.Adapter<?> createContentAdapter(int position);
}
