/*
 * RecyclerView adapter over a mutable list of ContentType blocks, where type 1 becomes an image
 * row and any other type a text row. Every holder shares one dataSetter and one delCallback.
 * dataSetter tracks the current and previous edited positions and the last reported text.
 * delCallback removes an image that sits before a text block and joins the text on both sides of
 * it.
 */
package app.post.content;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import top.renlevio.R;
import top.renlevio.module.post_page.post_activity.ContentType;

public final class PostContentAdapter extends RecyclerView.Adapter<ContentViewHolder> {

    public final ArrayList<ContentType> dataList;
    public final Function2<Integer, CharSequence, Unit> dataSetter;
    public final Function1<Integer, Boolean> delCallback;

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).type;
    }

    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 1 uses the image layout; 0 and any other value inflate the text layout.
        boolean isImage = viewType == 1;
        View root = LayoutInflater.from(parent.getContext())
                .inflate(isImage ?
                        R.layout.post_item_content_image :
                        R.layout.post_item_content_text,
                        parent, false);

        return new ContentViewHolder(isImage, root, dataSetter, delCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, int position) {
        // The holder keeps this position until it is bound again, which is why list removals are
        // followed by notifyDataSetChanged.
        holder.bindData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public PostContentAdapter(@NonNull ArrayList<ContentType> dataList) {
        this.dataList = dataList;
    }

    public int lastEditPos;
    public int curPos;
    public CharSequence lastData;

    {
        dataSetter = new Function2<Integer, CharSequence, Unit>() {
            @Override
            public Unit invoke(Integer pos, CharSequence data) {
                Log.i("PostContentAdapter", "dataSetter: pos " + pos + ", lastEditPos " + lastEditPos + ", curPos " + curPos + ", data " + data +
                        " lastData " + lastData + " ");
                // The check compares with lastEditPos, not curPos. Starting from lastEditPos 0,
                // curPos 2, a call with 5 gives 2 and 5; a second call with 5 gives 5 and 5; a
                // third call leaves both unchanged.
                if (pos != lastEditPos) {
                    lastEditPos = curPos;
                    curPos = pos;
                }
                // Updated on every call, including the null sent on focus gain.
                lastData = data;
                return Unit.INSTANCE;
            }
        };
        delCallback = new Function1<Integer, Boolean>() {
            @Override
            public Boolean invoke(Integer position) {
                // 删除文本前面的图片，若图片前面也是文本，则把两段文本合并
                if (position > 0 && dataList.get(position - 1).type == 1) {
                    // Example: ["ab", image, "cd"] at position 2 appends "cd" to "ab", removes
                    // index 2 and then the image at 1, leaving ["abcd"]. Removing the later index
                    // first keeps position - 1 pointing at the image. If the image has no text
                    // block before it, only the image is removed.
                    if (position > 1 && dataList.get(position - 2).type == 0) {
                        ContentType text = dataList.get(position - 2);
                        text.data = text.data + dataList.get(position).data;
                        // intValue selects remove(int index); passing the Integer itself would
                        // call remove(Object) and look for an equal element.
                        dataList.remove(position.intValue());
                    }
                    dataList.remove(position - 1);
                    notifyDataSetChanged();
                    // Returning true lets the key listener report the delete key as handled.
                    return true;
                }
                return false;
            }
        };
    }
}
