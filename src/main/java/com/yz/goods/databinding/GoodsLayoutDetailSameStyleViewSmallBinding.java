/*
 * Declares the binding for the small same-style layout. It exposes one same-style button image and
 * a bindable url that the subclass applies to that button. Every inflate and bind overload uses
 * the same small layout resource, and the overloads without a component take DataBindingUtil's
 * default component.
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

public abstract class GoodsLayoutDetailSameStyleViewSmallBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView sameStyleButton;

    /**
     * Holds the last value given to setUrl. getUrl returns it, and it is null until a value is
     * set.
     */
    @Bindable
    protected String mUrl;

    /**
     * Only the button arrives from the subclass. The local field count tells the base class how
     * many observable fields to track.
     */
    protected GoodsLayoutDetailSameStyleViewSmallBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView sameStyleButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sameStyleButton = sameStyleButton;
    }

    public abstract void setUrl(@Nullable String Url);

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    @NonNull
    public static GoodsLayoutDetailSameStyleViewSmallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; when it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoodsLayoutDetailSameStyleViewSmallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GoodsLayoutDetailSameStyleViewSmallBinding>inflateInternal(inflater, R.layout.goods_layout_detail_same_style_view_small, root, attachToRoot, component);
    }
    @NonNull
    public static GoodsLayoutDetailSameStyleViewSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoodsLayoutDetailSameStyleViewSmallBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // Inflates without a parent, so the result is unattached and has no container layout
        // parameters.
        return ViewDataBinding.<GoodsLayoutDetailSameStyleViewSmallBinding>inflateInternal(inflater, R.layout.goods_layout_detail_same_style_view_small, null, false, component);
    }
    public static GoodsLayoutDetailSameStyleViewSmallBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoodsLayoutDetailSameStyleViewSmallBinding bind(@NonNull android.view.View view,
                                                            @Nullable Object component) {
        // The cast holds only for a view inflated from the small same-style layout.
        return (GoodsLayoutDetailSameStyleViewSmallBinding)bind(component, view, R.layout.goods_layout_detail_same_style_view_small);
    }
}
