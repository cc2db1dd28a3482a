// Stand-in for PhotoViewer (com.wanglu.photoviewerlibrary): previews images full screen, paging
// through them, over the current activity. A tap or Back closes it.
package com.wanglu.photoviewerlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoViewer {

    public interface ShowImageViewInterface {
        void show(ImageView iv, String url);
    }

    public interface OnPhotoViewerDestroyListener {
        void onDestroy(int position);
    }

    private final List<String> data;
    private final List<String> descList;
    private int currentPage;
    private ViewGroup imgContainer;
    private ShowImageViewInterface showImageViewInterface;
    private OnPhotoViewerDestroyListener destroyListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private FrameLayout overlay;

    private PhotoViewer(List<String> data, List<String> descList) {
        this.data = data == null ? Collections.emptyList() : new ArrayList<>(data);
        this.descList = descList;
    }

    public static PhotoViewer setData(List<String> data) { return new PhotoViewer(data, null); }

    public static PhotoViewer setData(List<String> data, List<String> descList) { return new PhotoViewer(data, descList); }

    /**
     * The view argument is ignored in this stub, unlike PhotoViewer, which opens the picture out
     * of that thumbnail and shrinks it back into it on close.
     */
    public static PhotoViewer setClickSingleImg(String url, ImageView view) {
        return new PhotoViewer(Collections.singletonList(url), null);
    }

    public PhotoViewer setCurrentPage(int page) { currentPage = page; return this; }

    /** The view holding the thumbnails (a grid or a list). */
    public PhotoViewer setImgContainer(ViewGroup container) { imgContainer = container; return this; }

    public PhotoViewer setShowImageViewInterface(ShowImageViewInterface i) { showImageViewInterface = i; return this; }

    public PhotoViewer setOnPhotoViewerDestroyListener(OnPhotoViewerDestroyListener l) { destroyListener = l; return this; }

    public PhotoViewer setOnPageChangedListener(ViewPager.OnPageChangeListener l) { pageChangeListener = l; return this; }

    public void start(Fragment fragment) {
        if (fragment.getActivity() != null) start(fragment.getActivity());
    }

    /**
     * This stub never reads imgContainer and shows the overlay with no opening or closing
     * animation, unlike PhotoViewer, which finds each picture's thumbnail in that grid or list and
     * animates from and back to it.
     */
    public void start(Activity activity) {
        if (data.isEmpty() || overlay != null) return;
        currentPage = Math.max(0, Math.min(currentPage, data.size() - 1));
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(Color.BLACK);
        overlay.setClickable(true);
        overlay.setFocusableInTouchMode(true);

        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() { return data.size(); }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) { return view == object; }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> close());
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (showImageViewInterface != null) showImageViewInterface.show(image, data.get(position));
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        overlay.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView indicator = new TextView(activity);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        indicator.setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, activity.getResources().getDisplayMetrics());
        indicator.setPadding(pad, pad, pad, pad);
        overlay.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                indicator.setText(label(position));
                if (pageChangeListener != null) pageChangeListener.onPageSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (pageChangeListener != null) pageChangeListener.onPageScrolled(position, offset, offsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) pageChangeListener.onPageScrollStateChanged(state);
            }
        });
        pager.setCurrentItem(currentPage, false);
        indicator.setText(label(currentPage));

        overlay.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                close();
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay.requestFocus();
    }

    private String label(int position) {
        String text = (position + 1) + " / " + data.size();
        if (descList != null && position < descList.size() && descList.get(position) != null) {
            text = descList.get(position) + "\n" + text;
        }
        return text;
    }

    private void close() {
        if (overlay == null) return;
        ViewGroup parent = (ViewGroup) overlay.getParent();
        if (parent != null) parent.removeView(overlay);
        overlay = null;
        if (destroyListener != null) destroyListener.onDestroy(currentPage);
    }
}
