/*
 * RecyclerView adapter for a post's content blocks, followed by one extra add-content row.
 * Positions below items.size() show a ContentType, and the position equal to items.size() uses
 * view type 2 and AddContentViewHolder. View type 1 inflates the image layout, and any other type
 * except 2 inflates the text layout. ContentViewHolder then shows data either through Glide or as
 * text.
 */
package app.post.content2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import top.renlevio.R;
import top.renlevio.module.post_page.post_activity.ContentType;

public final class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Replace it through setItems so the view refreshes; assigning it directly skips
   * notifyDataSetChanged.
   */
  public ArrayList<ContentType> items = new ArrayList<>();

  // The extra last position holds the "add content" item
  @Override
  public int getItemViewType(int position) {
    // With two items, positions 0 and 1 report their own types and position 2 reports 2.
    return ((position == items.size()) ? (2) : (items.get(position)).type);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // The add row at the last position needs no binding.
    if (position < items.size()) {
      ContentViewHolder contentViewHolder = (ContentViewHolder) holder;

      String data = items.get(position).data;

      Intrinsics.checkNotNullParameter(data, "data");
      if (contentViewHolder.isImage) {
        Intrinsics.checkNotNullExpressionValue(Glide.with((ImageView) contentViewHolder.imageView.getValue()).load(data).into((ImageView) contentViewHolder.imageView.getValue()),
            "Glide.with(imageView).load(data).into(imageView)");
      } else {
        ((TextView) contentViewHolder.textView.getValue()).setText(data);
      }
    }
  }

  public final void setItems(ArrayList<ContentType> value) {
    Intrinsics.checkNotNullParameter(value, "value");
    // The caller's list is kept by reference rather than copied, and the whole list is rebound.
    items = value;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // One more than the item count, so an empty list still shows the add row.
    return items.size() + 1;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    if (viewType == 2) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_add, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026  false\n                )");
      return new AddContentViewHolder(view);
    }

    boolean isImage = true;
    // Any type other than 1 and 2, including 0, falls back to the text layout.
    if (viewType != 1) {
      isImage = false;
    }
    View view = LayoutInflater.from(parent.getContext()).inflate(isImage ? R.layout.item_content_image : R.layout.item_content_text, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026      false\n            )");
    return new ContentViewHolder(view, isImage);
  }

}
