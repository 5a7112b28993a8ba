// Small replacement of an unserved library (MagicIndicator, net.lucode.hackware.magicindicator),
// written from the app's callers: a rounded line at the bottom under the current tab that slides
// between tabs as the pager scrolls. MODE_EXACTLY draws it lineWidth wide, centred; other modes as
// wide as the tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private final float lineHeight;
    private int mode;
    private float lineWidth, roundRadius;
    private List<Integer> colors;
    private List<PositionData> positions;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = UIUtil.dip2px(context, 3);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    private float left(int index) {
        PositionData data = positions.get(Math.max(0, Math.min(index, positions.size() - 1)));
        // In this stub, every mode other than MODE_EXACTLY spans the whole tab; the library's
        // MODE_WRAP_CONTENT instead spans only the title's measured text.
        return mode == MODE_EXACTLY ? (data.mLeft + data.mRight - lineWidth) / 2 : data.mLeft;
    }

    private float right(int index) {
        PositionData data = positions.get(Math.max(0, Math.min(index, positions.size() - 1)));
        return mode == MODE_EXACTLY ? (data.mLeft + data.mRight + lineWidth) / 2 : data.mRight;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) {
            return;
        }
        line.left = left(position) + (left(position + 1) - left(position)) * positionOffset;
        line.right = right(position) + (right(position + 1) - right(position)) * positionOffset;
        line.bottom = getHeight();
        line.top = getHeight() - lineHeight;
        if (colors != null && !colors.isEmpty()) {
            // In this stub the colour jumps from one position to the next, while the library
            // blends the current and next colours by positionOffset.
            paint.setColor(colors.get(position % colors.size()));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}
