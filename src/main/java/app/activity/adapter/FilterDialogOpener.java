/*
 * Opens a bottom sheet for choosing team types when the row's type layout is clicked. Each click
 * builds a new BottomSheetDialog holding a vertical list with dividers. That list is backed by the
 * adapter's typeAdapter, and the same instance is reused on every opening. The cancel and confirm
 * buttons are wired to FilterCancelListener and FilterConfirmListener, and the confirm listener
 * receives this opener so it can reach the filter list and the row holder.
 */
package app.activity.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;
import top.renlevio.R;

public final class FilterDialogOpener implements View.OnClickListener {
  public final ProvinceFilterAdapter filterAdapter;
  public final BaseViewHolder holder;

  @Override
  public final void onClick(View view) {
    BottomSheetDialog dialog = new BottomSheetDialog(this.filterAdapter.getContext());
    View layout = dialog.getLayoutInflater().inflate(R.layout.dialog_type_filter, null, false);

    RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.dialog_post_pay_recycler);
    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    // Orientation 1 is DividerItemDecoration.VERTICAL, matching the vertical LinearLayoutManager
    // above.
    DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), 1);

    Intrinsics.checkNotNullExpressionValue(view, "it");
    // The divider drawable comes from the clicked view's context.
    Drawable drawable = view.getContext().getDrawable(R.drawable.news_divider);

    if (drawable == null) {
      drawable = view.getContext().getDrawable(0);
      Intrinsics.checkNotNull(drawable);
    }

    itemDecoration.setDrawable(drawable);
    recyclerView.addItemDecoration(itemDecoration);
    recyclerView.setAdapter(this.filterAdapter.typeAdapter);
    layout.findViewById(R.id.dialog_post_pop_cancel).setOnClickListener(new FilterCancelListener(dialog));
    Button confirmButton = (AppCompatButton) layout.findViewById(R.id.dialog_post_pay_confirm);
    confirmButton.setText("确认");
    confirmButton.setOnClickListener(new FilterConfirmListener(dialog, this, view));
    // Touching outside does not close the sheet; it closes through its buttons or back.
    dialog.setCanceledOnTouchOutside(false);
    dialog.setContentView(layout);
    dialog.show();
  }

  public FilterDialogOpener(ProvinceFilterAdapter filterAdapter, BaseViewHolder holder) {
    this.filterAdapter = filterAdapter;
    this.holder = holder;
  }

}
