/*
 * A single shared item click listener for BaseQuickAdapter lists, set where an adapter should
 * accept item taps but do nothing with them.
 */
package app.activity.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class EmptyItemClickListener implements OnItemClickListener {
   public static final EmptyItemClickListener INSTANCE = new EmptyItemClickListener();

   // Intentionally does nothing
   @Override
   public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
   }
}
