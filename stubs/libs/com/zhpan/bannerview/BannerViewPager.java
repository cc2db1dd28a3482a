// Stand-in for BannerViewPager (com.zhpan.bannerview): pages through a banner (ViewPager2) with an indicator, turning the page every few seconds
// while there is more than one page and its lifecycle is resumed.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.base.IIndicator;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private static final long INTERVAL = 3000;

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                int next = viewPager.getCurrentItem() + 1;
                // In this stub, moving past the last page jumps straight back to page 0 with no
                // animation. The library, with looping on, keeps scrolling forward through a
                // larger virtual page count, so its wrap also slides.
                viewPager.setCurrentItem(next % count, next < count);
                handler.postDelayed(this, INTERVAL);
            }
        }
    };
    private BaseBannerAdapter<T> adapter;
    private IIndicator indicator;
    private View indicatorView;
    private int indicatorVisibility = VISIBLE;
    private int[] indicatorMargin;
    private int slideMode;
    private float sliderNormalWidth = -1;
    private float sliderCheckedWidth = -1;
    private OnPageClickListener pageClickListener;
    private boolean resumed = true;

    public BannerViewPager(Context context) { this(context, null); }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.onPageSelected(position);
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() { return adapter; }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) adapter.pageClickListener = listener;
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IIndicator indicator) {
        this.indicator = indicator;
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        indicatorMargin = new int[]{left, top, right, bottom};
        if (indicatorView != null) indicatorView.setLayoutParams(indicatorParams());
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        this.slideMode = slideMode;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        sliderNormalWidth = normalWidth;
        sliderCheckedWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        if (indicatorView != null) indicatorView.setVisibility(visibility);
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        return registerLifecycleObserver(lifecycle);
    }

    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                resumed = true;
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                resumed = false;
                stopLoop();
            }
        });
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public void create() {
        if (adapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        adapter.pageClickListener = pageClickListener;
        if (indicator == null) {
            IndicatorView dots = new IndicatorView(getContext());
            dots.setSlideMode(slideMode);
            if (sliderNormalWidth > 0) dots.setSliderWidth(sliderNormalWidth, sliderCheckedWidth);
            indicator = dots;
        }
        if (indicatorView != null) removeView(indicatorView);
        indicatorView = (View) indicator;
        indicatorView.setVisibility(indicatorVisibility);
        addView(indicatorView, indicatorParams());
        viewPager.setAdapter(adapter);
        indicator.setPageSize(adapter.getItemCount());
        startLoop();
    }

    public void refreshData(List<? extends T> list) {
        if (adapter == null) return;
        stopLoop();
        adapter.setData(list);
        viewPager.setCurrentItem(0, false);
        if (indicator != null) {
            indicator.setPageSize(adapter.getItemCount());
            indicator.onPageSelected(0);
        }
        startLoop();
    }

    public List<T> getData() { return adapter == null ? java.util.Collections.emptyList() : adapter.data; }

    public int getCurrentItem() { return viewPager.getCurrentItem(); }

    private LayoutParams indicatorParams() {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        if (indicatorMargin != null) params.setMargins(indicatorMargin[0], indicatorMargin[1], indicatorMargin[2], indicatorMargin[3]);
        return params;
    }

    private void startLoop() {
        handler.removeCallbacks(loop);
        if (resumed && isAttachedToWindow() && adapter != null && adapter.getItemCount() > 1) handler.postDelayed(loop, INTERVAL);
    }

    private void stopLoop() { handler.removeCallbacks(loop); }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
