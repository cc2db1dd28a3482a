/*
 * Declares the binding for the same-style layout. It holds the popup tag image and the same-style
 * button image, plus a bindable url that the concrete subclass applies to the button. Every static
 * inflate and bind method ends in inflateInternal or bind with the same layout resource. The
 * overloads without a component use DataBindingUtil's default component.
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

public abstract class GoodsLayoutDetailSameStyleViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView popupTagView;
    @NonNull
    public final AppCompatImageView sameStyleButton;

    @Bindable
    protected String mUrl;

    /**
     * The subclass has already found the views before calling this. The local field count tells
     * the base class how many observable fields to track.
     */
    protected GoodsLayoutDetailSameStyleViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView popupTagView, AppCompatImageView sameStyleButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popupTagView = popupTagView;
        this.sameStyleButton = sameStyleButton;
    }

    public abstract void setUrl(@Nullable String Url);

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    @NonNull
    public static GoodsLayoutDetailSameStyleViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot has its usual LayoutInflater meaning: when true the inflated view is added
        // to root, and when false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoodsLayoutDetailSameStyleViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GoodsLayoutDetailSameStyleViewBinding>inflateInternal(inflater, R.layout.goods_layout_detail_same_style_view, root, attachToRoot, component);
    }
    @NonNull
    public static GoodsLayoutDetailSameStyleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoodsLayoutDetailSameStyleViewBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // With no parent, the inflated root gets no layout parameters from a container and is not
        // attached to anything.
        return ViewDataBinding.<GoodsLayoutDetailSameStyleViewBinding>inflateInternal(inflater, R.layout.goods_layout_detail_same_style_view, null, false, component);
    }
    public static GoodsLayoutDetailSameStyleViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoodsLayoutDetailSameStyleViewBinding bind(@NonNull android.view.View view,
                                                            @Nullable Object component) {
        // The cast holds only when the view was inflated from this same layout resource.
        return (GoodsLayoutDetailSameStyleViewBinding)bind(component, view, R.layout.goods_layout_detail_same_style_view);
    }
}
