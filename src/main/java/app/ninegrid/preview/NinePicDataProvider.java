/*
 * Adapts a NinePicWidget's LocalMedia list to ImageDataProvider, using each item's compressed path
 * as both its thumbnail and its full path.
 */
package app.ninegrid.preview;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import top.renlevio.widget.NinePicWidget;

public final class NinePicDataProvider implements ImageDataProvider {
    public final NinePicWidget widget;

    public NinePicDataProvider(final NinePicWidget widget) {
        this.widget = widget;
    }

    @Override
    public List<String> getImagePaths() {
        List<LocalMedia> dataList = widget.getDataList();
        List<String> paths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dataList, 10));
        for (LocalMedia localMedia : dataList) {
            paths.add(localMedia.getCompressPath());
        }
        return paths;
    }

    @Override
    public final String getThumbUrl(int position) {
        String compressPath = this.widget.getDataList().get(position).getCompressPath();
        return compressPath;
    }

    @Override
    public final int getCount() {
        // refreshState runs before the size is read, so each count query, including those made
        // during grid layout, also refreshes the widget.
        NinePicWidget.refreshState(widget);
        return this.widget.getDataList().size();
    }
}
