/*
 * Receives picker results, replaces the widget's data list with them, refreshes the widget and
 * redraws its grid; a cancelled pick leaves the list unchanged.
 */
package app.ninegrid.preview;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

import top.renlevio.widget.NinePicWidget;

public final class PickResultListener implements OnResultCallbackListener<LocalMedia> {
    public final NinePicWidget widget;

    public PickResultListener(final NinePicWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        if (result != null) {
            List<LocalMedia> dataList = widget.getDataList();
            // Cleared rather than appended, so after a pick the list holds exactly the returned
            // items.
            dataList.clear();
            dataList.addAll(result);
            NinePicWidget.refreshState(widget);
            widget.adapter.notifyDataSetChanged();
        }
    }
}
