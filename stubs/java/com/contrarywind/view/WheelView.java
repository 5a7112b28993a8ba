// Small replacement of an unserved library (WheelView, com.contrarywind), written from the app's
// callers: a vertical wheel that shows its adapter's items, lets the user drag or tap one into the
// middle and reports the settled index. setCurrentItem selects without reporting.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    /** WRAP draws the two lines around the middle item only as wide as its text. */
    public enum DividerType { FILL, WRAP }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private int visibleCount = 7;
    private boolean cyclic = true;
    private float lineSpacingMultiplier = 1.6f;
    private DividerType dividerType = DividerType.FILL;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;

    // Drag state: the items are drawn offset by dragOffset pixels while a finger moves them.
    private float lastY, downY, dragOffset;
    private int itemAtDown;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
    }

    public final void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = Math.max(0, Math.min(currentItem, count() - 1));
        requestLayout();
        invalidate();
    }

    public final void setCurrentItem(int index) {
        currentItem = Math.max(0, Math.min(index, count() - 1));
        dragOffset = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        return count() == 0 ? 0 : currentItem;
    }

    public final void setItemsVisibleCount(int count) {
        visibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** The wheels here draw no unit labels, so options and time wheels look the same. */
    public void setIsOptions(boolean options) {
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return paint.getTextSize() * lineSpacingMultiplier;
    }

    private String textAt(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0;
        for (int i = 0; i < count(); i++) {
            maxWidth = Math.max(maxWidth, paint.measureText(textAt(i)));
        }
        int width = (int) maxWidth + getPaddingLeft() + getPaddingRight() + (int) paint.getTextSize();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize((int) (itemHeight() * visibleCount), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - h / 2, bottom = centerY + h / 2;
        int n = count();
        if (n > 0) {
            Paint.FontMetrics fm = paint.getFontMetrics();
            int rows = (int) (getHeight() / h / 2) + 2;
            for (int k = -rows; k <= rows; k++) {
                int index = currentItem + k;
                if (cyclic) {
                    index = ((index % n) + n) % n;
                } else if (index < 0 || index >= n) {
                    continue;
                }
                // Rows are drawn flat and only fade with distance, unlike the library's WheelView,
                // which bends them round a drum by shrinking each row by its angle.
                float y = centerY + k * h + dragOffset;
                float distance = Math.abs(y - centerY);
                paint.setColor(distance < h / 2 ? textColorCenter : textColorOut);
                paint.setAlpha(Math.max(40, (int) (255 * (1 - distance / (getHeight() / 2f + h)))));
                canvas.drawText(textAt(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
            }
        }
        paint.setColor(dividerColor);
        float left = 0, right = getWidth();
        if (dividerType == DividerType.WRAP && n > 0) {
            float half = paint.measureText(textAt(currentItem)) / 2 + paint.getTextSize() / 2;
            left = getWidth() / 2f - half;
            right = getWidth() / 2f + half;
        }
        canvas.drawLine(left, top, right, top, paint);
        canvas.drawLine(left, bottom, right, bottom, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = count();
        if (n == 0) {
            return false;
        }
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = downY = event.getY();
                itemAtDown = currentItem;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                // Whole items dragged past the middle move the selection; a wheel that does not
                // wrap stops at its ends.
                while (dragOffset > h / 2 && (cyclic || currentItem > 0)) {
                    currentItem = cyclic ? (currentItem - 1 + n) % n : currentItem - 1;
                    dragOffset -= h;
                }
                while (dragOffset < -h / 2 && (cyclic || currentItem < n - 1)) {
                    currentItem = cyclic ? (currentItem + 1) % n : currentItem + 1;
                    dragOffset += h;
                }
                if (!cyclic) {
                    dragOffset = Math.max(currentItem == n - 1 ? 0 : -h / 2, Math.min(currentItem == 0 ? 0 : h / 2, dragOffset));
                }
                invalidate();
                return true;
            // Lifting the finger settles the wheel at once, with no fling or animation. The
            // library's WheelView keeps turning after a fling and scrolls smoothly into place.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(event.getY() - downY) < h / 4) {
                    // A tap brings the tapped row to the middle.
                    int step = Math.round((event.getY() - getHeight() / 2f) / h);
                    int index = currentItem + step;
                    currentItem = cyclic ? ((index % n) + n) % n : Math.max(0, Math.min(index, n - 1));
                }
                dragOffset = 0;
                invalidate();
                if (currentItem != itemAtDown && listener != null) {
                    listener.onItemSelected(currentItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
