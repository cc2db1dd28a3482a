/*
 * Gives typed access to goods_layout_same_style_view, which exposes a single AppCompatImageView
 * and a bindable url string. Static factories either inflate the layout or wrap a view already
 * inflated from it. The subclass implements setUrl, which stores the value and schedules the image
 * load for the next binding pass; getUrl only reads the stored field.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;

public abstract class GoodsLayoutSameStyleViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView sameStyleButton;

    /**
     * Written only through setUrl, because that setter also sets the dirty bit; assigning the
     * field directly would not reload the image.
     */
    @Bindable
    protected String mUrl;

    /**
     * _localFieldCount counts the observable fields that are watched, and the subclass passes 0.
     */
    protected GoodsLayoutSameStyleViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView sameStyleButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sameStyleButton = sameStyleButton;
    }

    /**
     * Abstract so the implementation can also flag the change and request a rebind.
     */
    public abstract void setUrl(@Nullable String url);

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    /**
     * Uses the default DataBindingComponent; root supplies the layout params, and attachToRoot
     * decides whether the view is added to root.
     */
    @NonNull
    public static GoodsLayoutSameStyleViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsLayoutSameStyleViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GoodsLayoutSameStyleViewBinding>inflateInternal(inflater, R.layout.goods_layout_same_style_view, root, attachToRoot, component);
    }

    @NonNull
    public static GoodsLayoutSameStyleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless inflation, the same as passing a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static GoodsLayoutSameStyleViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<GoodsLayoutSameStyleViewBinding>inflateInternal(inflater, R.layout.goods_layout_same_style_view, null, false, component);
    }

    /**
     * Reuses a view already inflated from this layout instead of inflating again.
     */
    @NonNull
    public static GoodsLayoutSameStyleViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsLayoutSameStyleViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (GoodsLayoutSameStyleViewBinding)bind(component, view, R.layout.goods_layout_same_style_view);
    }
}
