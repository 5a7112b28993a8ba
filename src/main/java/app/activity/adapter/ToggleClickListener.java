/*
 * Flips the expanded flag on a LabelFilterProvider and rebinds the row of the given item, so that
 * row redraws in its new state.
 */
package app.activity.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import app.model.ItemTypeBean;

public final class ToggleClickListener implements View.OnClickListener {
   public final LabelFilterProvider viewModel;
   public final ItemTypeBean item;

   public ToggleClickListener(LabelFilterProvider viewModel, ItemTypeBean item) {
      this.viewModel = viewModel;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      LabelFilterProvider provider = this.viewModel;
      provider.expanded ^= true;
      BaseProviderMultiAdapter adapter = provider.getAdapter();
      // With no adapter attached, only the flag changes and no row is redrawn.
      if (adapter != null) {
         adapter.notifyItemChanged(adapter.getData().indexOf(this.item));
      }
   }
}
