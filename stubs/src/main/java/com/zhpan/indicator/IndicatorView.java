/*
 * Stand-in for the zhpan IndicatorView library, which no registry serves: a plain page indicator
 * that draws one dot per page, the selected page filled.
 */
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    private int pageCount;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int current;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int count) {
        pageCount = count;
        invalidate();
    }

    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (8 * getResources().getDisplayMetrics().density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pageCount;
        if (count <= 0) {
            return;
        }
        float radius = 4 * getResources().getDisplayMetrics().density;
        float gap = 3 * radius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float x = (getWidth() - (count - 1) * gap) / 2f;
        for (int i = 0; i < count; i++) {
            // The dots always use fixed grey colors and a fixed radius and gap here, whereas the
            // library's indicator takes these from setters such as setSliderColor and
            // setSliderWidth.
            paint.setColor(i == current ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x + i * gap, cy, radius, paint);
        }
    }
}
