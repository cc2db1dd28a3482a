/*
 * Gives typed access to goods_layout_scale_table_property_view, which holds two text views, two
 * RecyclerViews and a bindable GoodsProperty item. The abstract setItem is left to a subclass,
 * which stores the item and schedules the rebind; getItem only reads the stored field. Static
 * factories either inflate the layout, with or without a parent, or attach to a view that has
 * already been inflated from it.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.goods.R;
import com.yz.goods.bean.GoodsProperty;

public abstract class GoodsLayoutScaleTablePropertyViewBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor and marked non-null, so callers can use these views
     * directly, for example to attach adapters to the two RecyclerViews.
     */
    @NonNull
    public final AppCompatTextView nameView;

    @NonNull
    public final RecyclerView plusRecyclerView;

    @NonNull
    public final RecyclerView regularRecyclerView;

    @NonNull
    public final AppCompatTextView valueView;

    /**
     * Written through setItem so the binding is marked dirty; setting the field directly would
     * leave the views unchanged.
     */
    @Bindable
    protected GoodsProperty mItem;

    /**
     * _localFieldCount is the number of observable fields the binding watches.
     */
    protected GoodsLayoutScaleTablePropertyViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView nameView, RecyclerView plusRecyclerView,
        RecyclerView regularRecyclerView, AppCompatTextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.plusRecyclerView = plusRecyclerView;
        this.regularRecyclerView = regularRecyclerView;
        this.valueView = valueView;
    }

    /**
     * Abstract so the implementation can also set a dirty bit and request a rebind.
     */
    public abstract void setItem(@Nullable GoodsProperty item);

    @Nullable
    public GoodsProperty getItem() {
        return mItem;
    }

    /**
     * Uses the default DataBindingComponent; root supplies the layout params, and attachToRoot
     * decides whether the view is added to root.
     */
    @NonNull
    public static GoodsLayoutScaleTablePropertyViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload and the parentless one below end in inflateInternal with this layout id;
     * component may be null.
     */
    @Deprecated
    @NonNull
    public static GoodsLayoutScaleTablePropertyViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GoodsLayoutScaleTablePropertyViewBinding>inflateInternal(inflater, R.layout.goods_layout_scale_table_property_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout params are not resolved against any container.
     */
    @NonNull
    public static GoodsLayoutScaleTablePropertyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsLayoutScaleTablePropertyViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<GoodsLayoutScaleTablePropertyViewBinding>inflateInternal(inflater, R.layout.goods_layout_scale_table_property_view, null, false, component);
    }

    /**
     * Reuses a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static GoodsLayoutScaleTablePropertyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the library's bind with this layout id and casts the result.
     */
    @Deprecated
    @NonNull
    public static GoodsLayoutScaleTablePropertyViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (GoodsLayoutScaleTablePropertyViewBinding)bind(component, view, R.layout.goods_layout_scale_table_property_view);
    }
}
