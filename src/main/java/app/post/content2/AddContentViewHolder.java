/*
 * Holder for the trailing add-content row in ContentAdapter; it keeps no view references beyond
 * the inflated item view.
 */
package app.post.content2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class AddContentViewHolder extends RecyclerView.ViewHolder {
  public AddContentViewHolder(View itemView) {
    super(itemView);
    Intrinsics.checkNotNullParameter(itemView, "itemView");
  }

}
