/*
 * Inserts each picked image into the post editor's block list after the current block, splitting
 * the text being edited at its cursor when the cursor is not at its end. Blocks are ContentType
 * entries: type 1 holds an image path and type 0 holds text. After each image, curPos moves past
 * the new image and its following text block, so several images land in the order they were
 * picked.
 */
package app.post.content;

import android.text.Selection;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import top.renlevio.module.post_page.post_activity.ContentType;
import top.renlevio.module.post_page.post_activity.EditContentActivity;

public final class EditContentImageResultListener implements OnResultCallbackListener<LocalMedia> {

    public final EditContentActivity activity;

    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        if (result == null) {
            return;
        }
        for (LocalMedia it : result) {
            PostContentAdapter contentAdapter = (PostContentAdapter) activity.adapter$delegate.getValue();
            String compressPath = it.getCompressPath();
            CharSequence editingText = contentAdapter.lastData;
            // The text is split only while lastData still holds the edited text and its cursor
            // sits before the end. With the cursor at the end, or lastData cleared, the image and
            // an empty text block follow the current block.
            if (editingText != null && Selection.getSelectionEnd(editingText) != contentAdapter.lastData.length()) {
                // Split the edited text at the cursor and put the image between both parts
                int selectionEnd = Selection.getSelectionEnd(contentAdapter.lastData);
                String before = contentAdapter.lastData.subSequence(0, selectionEnd).toString();
                String after = contentAdapter.lastData.subSequence(selectionEnd, contentAdapter.lastData.length()).toString();
                contentAdapter.dataList.get(contentAdapter.curPos).data = before;
                contentAdapter.dataList.add(contentAdapter.curPos + 1, new ContentType(1, compressPath));
                contentAdapter.dataList.add(contentAdapter.curPos + 2, new ContentType(0, after));
                // The edited text has been split, so later images no longer split it again.
                contentAdapter.lastData = null;
            } else {
                ArrayList<ContentType> contents = contentAdapter.dataList;
                contents.add(contentAdapter.curPos + 1, new ContentType(1, compressPath));
                contents.add(contentAdapter.curPos + 2, new ContentType(0, ""));
            }
            // Example: if block 0 holds "abcdef" with the cursor at 3, the result is "abc", image,
            // "def" and curPos becomes 2. A second image then goes to 3 with an empty text block
            // at 4, and curPos becomes 4.
            contentAdapter.lastEditPos = contentAdapter.curPos;
            contentAdapter.curPos = contentAdapter.lastEditPos + 2;
            contentAdapter.notifyDataSetChanged();
        }
    }

    public EditContentImageResultListener(EditContentActivity activity) {
        this.activity = activity;
    }
}
