// Stand-in for BannerViewPager (com.zhpan.bannerview): an indicator drawn with one drawable for pages and another for the current page.
package com.zhpan.bannerview.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zhpan.indicator.base.IIndicator;

public class DrawableIndicator extends View implements IIndicator {
    private int pageSize;
    private int currentPosition;
    private int gap;
    private int normalWidth;
    private int normalHeight;
    private int checkedWidth;
    private int checkedHeight;
    private Drawable normalDrawable;
    private Drawable checkedDrawable;

    public DrawableIndicator(Context context) { super(context); }

    public DrawableIndicator setIndicatorGap(int gap) {
        this.gap = gap;
        requestLayout();
        return this;
    }

    public DrawableIndicator setIndicatorSize(int normalWidth, int normalHeight, int checkedWidth, int checkedHeight) {
        this.normalWidth = normalWidth;
        this.normalHeight = normalHeight;
        this.checkedWidth = checkedWidth;
        this.checkedHeight = checkedHeight;
        requestLayout();
        return this;
    }

    public DrawableIndicator setIndicatorDrawable(int normalDrawable, int checkedDrawable) {
        this.normalDrawable = ContextCompat.getDrawable(getContext(), normalDrawable);
        this.checkedDrawable = ContextCompat.getDrawable(getContext(), checkedDrawable);
        if (normalWidth == 0 && this.normalDrawable != null) {
            normalWidth = this.normalDrawable.getIntrinsicWidth();
            normalHeight = this.normalDrawable.getIntrinsicHeight();
        }
        if (checkedWidth == 0 && this.checkedDrawable != null) {
            checkedWidth = this.checkedDrawable.getIntrinsicWidth();
            checkedHeight = this.checkedDrawable.getIntrinsicHeight();
        }
        invalidate();
        return this;
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        if (currentPosition >= pageSize) currentPosition = 0;
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = pageSize <= 0 ? 0 : (pageSize - 1) * (normalWidth + gap) + checkedWidth;
        setMeasuredDimension(Math.max(width, 0), Math.max(normalHeight, checkedHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = Math.max(normalHeight, checkedHeight);
        int x = 0;
        for (int i = 0; i < pageSize; i++) {
            boolean checked = i == currentPosition;
            Drawable drawable = checked ? checkedDrawable : normalDrawable;
            int w = checked ? checkedWidth : normalWidth;
            int h = checked ? checkedHeight : normalHeight;
            if (drawable != null) {
                int top = (height - h) / 2;
                drawable.setBounds(x, top, x + w, top + h);
                drawable.draw(canvas);
            }
            x += w + gap;
        }
    }
}
