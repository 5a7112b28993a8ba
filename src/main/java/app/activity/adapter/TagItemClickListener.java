/*
 * Handles a tap on a tag. It reports the tag's name through the onLabelSelect callback, then moves
 * the highlight in SelectableTagProvider to the tapped position.
 */
package app.activity.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TagItemClickListener implements OnItemClickListener {
   public final SelectableTagProvider tagProvider;
   public final LabelFilterProvider viewModel;

   public TagItemClickListener(SelectableTagProvider tagProvider, LabelFilterProvider viewModel) {
      this.tagProvider = tagProvider;
      this.viewModel = viewModel;
   }

   @Override
   public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      Intrinsics.checkNotNullParameter(view, "view");
      Function1<String, Unit> onLabelSelect = this.viewModel.onLabelSelect;
      LabelFilterProvider companion = LabelFilterProvider.Companion;
      // The name is looked up by position in loadLabelNames(), so that list must be in the same
      // order as the adapter's data.
      onLabelSelect.invoke(LabelFilterProvider.loadLabelNames().get(position));
      SelectableTagProvider provider = this.tagProvider;
      int previousIndex = provider.selectedIndex;
      provider.selectedIndex = position;
      // Both the old and the new positions are rebound so the old row loses its highlight. Tapping
      // the already selected tag rebinds the same row twice.
      provider.notifyItemChanged(previousIndex);
      provider.notifyItemChanged(position);
   }
}
