// Small replacement of an unserved library (NineGridView, com.lzy.ninegrid), written from the
// app's callers: up to nine thumbnails in a grid (one image alone, four as 2x2, else three
// columns), loaded through the ImageLoader the app sets; the last cell shows "+n" for images
// beyond nine. A tap goes to the adapter's onImageItemClick.
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class NineGridView extends ViewGroup {

    /** Loads one image of the grid; the app supplies it once through setImageLoader. */
    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        void onDisplayImage(Context context, ImageView imageView, Integer resId);

        Bitmap getCacheImage(String url);
    }

    private static ImageLoader imageLoader;
    private static final int MAX_SIZE = 9;

    private NineGridViewAdapter adapter;
    private final int spacing;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    public int getMaxSize() {
        return MAX_SIZE;
    }

    public NineGridViewAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        List<ImageInfo> images = adapter.getImageInfo();
        int shown = Math.min(images.size(), MAX_SIZE);
        for (int i = 0; i < shown; i++) {
            final int index = i;
            Cell cell = new Cell(getContext());
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.more = i == shown - 1 ? images.size() - shown : 0;
            cell.setOnClickListener(v -> adapter.onImageItemClick(getContext(), this, index, adapter.getImageInfo()));
            addView(cell);
            if (imageLoader != null) {
                imageLoader.onDisplayImage(getContext(), cell, images.get(i).thumbnailUrl);
            }
        }
        setVisibility(shown > 0 ? VISIBLE : GONE);
        requestLayout();
    }

    private int columns() {
        int count = getChildCount();
        return count == 1 ? 1 : count == 4 ? 2 : 3;
    }

    private int cellSize(int width) {
        // Cells are a third of the width; a single image takes two thirds.
        int third = (width - getPaddingLeft() - getPaddingRight() - 2 * spacing) / 3;
        return getChildCount() == 1 ? 2 * third + spacing : third;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int size = cellSize(width);
        int rows = (getChildCount() + columns() - 1) / columns();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
        }
        int height = rows == 0 ? 0 : rows * size + (rows - 1) * spacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int size = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % columns()) * (size + spacing);
            int top = getPaddingTop() + (i / columns()) * (size + spacing);
            getChildAt(i).layout(left, top, left + size, top + size);
        }
    }

    /** A grid cell; the last one writes "+n" over a dimmed image when n images are not shown. */
    private static final class Cell extends ImageView {
        int more;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Cell(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(24 * context.getResources().getDisplayMetrics().scaledDensity);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (more > 0) {
                canvas.drawColor(0x88000000);
                paint.setColor(0xFFFFFFFF);
                canvas.drawText("+" + more, getWidth() / 2f, getHeight() / 2f - (paint.ascent() + paint.descent()) / 2, paint);
            }
        }
    }
}
