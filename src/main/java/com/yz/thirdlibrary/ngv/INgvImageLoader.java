/*
 * Single-method contract for loading data of type D into an ImageView.
 */
package com.yz.thirdlibrary.ngv;

import android.widget.ImageView;

/**
 * @param <D> 加载的数据类型
 */
public interface INgvImageLoader<D> {
    /**
     * width and height are passed to the implementation along with the data.
     */
    void load(D data, ImageView imageView, int width, int height);
}
