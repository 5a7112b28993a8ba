package app.activity.adapter;

import android.view.View;

public final class TagItemClickListener implements s.a.a.a.a.j.a {
   public final SelectableTagProvider tagProvider;
   public final LabelFilterProvider viewModel;

   public TagItemClickListener(SelectableTagProvider tagProvider, LabelFilterProvider viewModel) {
      this.tagProvider = tagProvider;
      this.viewModel = viewModel;
   }

   @Override
   public final void a(s.a.a.a.a.b<?, ?> adapter, View view, int position) {
      p1.r.b.i.e(adapter, "adapter");
      p1.r.b.i.e(view, "view");
      p1.r.a.l onLabelSelect = this.viewModel.onLabelSelect;
      LabelFilterProvider companion = LabelFilterProvider.Companion;
      // The label is looked up by adapter position, so loadLabelNames must list labels in the same
      // order as the tags shown.
      onLabelSelect.k(LabelFilterProvider.loadLabelNames().get(position));
      SelectableTagProvider provider = this.tagProvider;
      // The old index is read before it is overwritten, so both rows are refreshed. Tapping the
      // selected tag refreshes the same row twice.
      int previousIndex = provider.selectedIndex;
      provider.selectedIndex = position;
      provider.notifyItemChanged(previousIndex);
      provider.notifyItemChanged(position);
   }
}
