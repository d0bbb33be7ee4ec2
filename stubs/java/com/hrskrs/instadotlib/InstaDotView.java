package com.hrskrs.instadotlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stands in for the InstaDotView page indicator library (not served by any registry): a row of dots, one per
 * page, the selected page's dot drawn dark and the others light.
 */
public class InstaDotView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float gap;
    private int noOfPages;
    private int selectedPage;

    public InstaDotView(Context context) {
        this(context, null);
    }

    public InstaDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Size, gap and colours are fixed here and attrs only reaches View, whereas the library
        // reads them from its layout attributes and shows a limited window of shrinking dots, not
        // one dot per page.
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = 6 * density;
        gap = 6 * density;
    }

    public void setNoOfPages(int noOfPages) {
        this.noOfPages = noOfPages;
        requestLayout();
        invalidate();
    }

    public void setSelectedPage(int selectedPage) {
        this.selectedPage = selectedPage;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (noOfPages * dotSize + Math.max(0, noOfPages - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) dotSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = dotSize / 2;
        float rowWidth = noOfPages * dotSize + Math.max(0, noOfPages - 1) * gap;
        float x = (getWidth() - rowWidth) / 2 + radius;
        float y = getHeight() / 2f;
        for (int page = 0; page < noOfPages; page++) {
            paint.setColor(page == selectedPage ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x, y, radius, paint);
            x += dotSize + gap;
        }
    }
}
