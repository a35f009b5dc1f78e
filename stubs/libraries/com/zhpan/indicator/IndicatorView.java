// Stand-in for the ViewPagerIndicator library (com.zhpan.indicator), not served by any registry
// here: one dot per page of a ViewPager2, the current page drawn as a wider slider.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {
    private final Paint normal = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint checked = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float sliderWidth;
    private float sliderHeight;
    private int slideMode;
    private int indicatorStyle;
    private int pageCount;
    private int currentPage;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        sliderWidth = 8 * density;
        sliderHeight = 8 * density;
        normal.setColor(Color.LTGRAY);
        checked.setColor(Color.DKGRAY);
    }

    public void setSliderWidth(float width) {
        sliderWidth = width;
        invalidate();
    }

    public void setSliderHeight(float height) {
        sliderHeight = height;
        invalidate();
    }

    public void setSlideMode(int mode) {
        // The mode is stored but never read, so the highlighted page jumps at once when a page is
        // selected. The library instead moves its slider with the scroll offset, in the manner
        // this mode chooses.
        slideMode = mode;
    }

    /** 0 draws round dots, any other style draws rounded bars. */
    public void setIndicatorStyle(int style) {
        indicatorStyle = style;
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPage;
    }

    public void setupWithViewPager(ViewPager2 viewPager) {
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        pageCount = adapter == null ? 0 : adapter.getItemCount();
        currentPage = viewPager.getCurrentItem();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RecyclerView.Adapter<?> current = viewPager.getAdapter();
                pageCount = current == null ? 0 : current.getItemCount();
                currentPage = position;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float gap = sliderHeight;
        float total = pageCount * sliderHeight + sliderWidth - sliderHeight + (pageCount - 1) * gap;
        float x = (getWidth() - total) / 2;
        float top = (getHeight() - sliderHeight) / 2;
        float corner = indicatorStyle == 0 ? sliderHeight / 2 : sliderHeight / 4;
        for (int i = 0; i < pageCount; i++) {
            float width = i == currentPage ? sliderWidth : sliderHeight;
            rect.set(x, top, x + width, top + sliderHeight);
            canvas.drawRoundRect(rect, corner, corner, i == currentPage ? checked : normal);
            x += width + gap;
        }
    }
}
