package top.renlevio.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import app.image.GlideImageEngine;
import app.ninegrid.preview.ImageGridAdapter;
import app.ninegrid.preview.NinePicDataProvider;
import app.ninegrid.preview.PickResultListener;

import kotlin.Unit;

/**
 * Grid of up to nine picked images, three a row, with a trailing add cell that opens the gallery
 * while fewer than nine are picked. The list given to setDataList is shared, not copied.
 */
public class NinePicWidget extends RecyclerView {
    public static final int MAX_COUNT = 9;

    public List<LocalMedia> dataList = new ArrayList<>();
    public final ImageGridAdapter adapter;

    public NinePicWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new ImageGridAdapter(new NinePicDataProvider(this), true, () -> {
            PictureSelector.create((Activity) getContext())
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideImageEngine.INSTANCE)
                    .isCamera(false)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .maxSelectNum(MAX_COUNT)
                    .isCompress(true)
                    .selectionData(dataList)
                    .isWeChatStyle(true)
                    .forResult(new PickResultListener(this));
            return Unit.INSTANCE;
        }, 0);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(adapter);
    }

    public List<LocalMedia> getDataList() {
        return dataList;
    }

    public void setDataList(List<LocalMedia> dataList) {
        this.dataList = dataList;
        refreshState(this);
        adapter.notifyDataSetChanged();
    }

    /** The add cell shows only while fewer than MAX_COUNT images are picked. */
    public static void refreshState(NinePicWidget widget) {
        widget.adapter.hasEditButton = widget.dataList.size() < MAX_COUNT;
    }
}
