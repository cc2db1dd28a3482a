/*
 * Gives typed access to the views of goods_layout_product_detail_view and holds a bindable
 * DetailViewHelper. The constructor sets an expandable container, an item setting row and a linear
 * layout once, and mViewHelper changes through the abstract setViewHelper. The inflate overloads
 * and bind resolve through the ViewDataBinding runtime with that layout id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.common.view.ItemSettingView;
import com.yz.common.view.layout.ExpandableLinearLayout;
import com.yz.goods.R;
import com.yz.goods.detail.DetailViewHelper;

public abstract class GoodsLayoutProductDetailViewBinding extends ViewDataBinding {

    @NonNull
    public final ExpandableLinearLayout detailFoldLayout;

    @NonNull
    public final ItemSettingView itemProductDetailView;

    @NonNull
    public final LinearLayoutCompat layoutProductDetail;

    /**
     * Null until setViewHelper assigns it; getViewHelper returns it unchanged.
     */
    @Bindable
    protected DetailViewHelper mViewHelper;

    /**
     * Views are stored in parameter order, so a subclass must pass them in that order.
     */
    protected GoodsLayoutProductDetailViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ExpandableLinearLayout detailFoldLayout,
        ItemSettingView itemProductDetailView, LinearLayoutCompat layoutProductDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailFoldLayout = detailFoldLayout;
        this.itemProductDetailView = itemProductDetailView;
        this.layoutProductDetail = layoutProductDetail;
    }

    /**
     * @return The data.
     */
    @Nullable
    public DetailViewHelper getViewHelper() {
        return mViewHelper;
    }

    /**
     * The abstract setter is the public way to supply the helper; getViewHelper only reads
     * mViewHelper back.
     */
    public abstract void setViewHelper(@Nullable DetailViewHelper viewHelper);

    @NonNull
    public static GoodsLayoutProductDetailViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static GoodsLayoutProductDetailViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout params.
        return ViewDataBinding.<GoodsLayoutProductDetailViewBinding>inflateInternal(inflater, R.layout.goods_layout_product_detail_view, root, attachToRoot, component);
    }

    @NonNull
    public static GoodsLayoutProductDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static GoodsLayoutProductDetailViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds getRoot() itself.
        return ViewDataBinding.<GoodsLayoutProductDetailViewBinding>inflateInternal(inflater, R.layout.goods_layout_product_detail_view, null, false, component);
    }

    @NonNull
    public static GoodsLayoutProductDetailViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    public static GoodsLayoutProductDetailViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of an inflated goods_layout_product_detail_view; the cast
        // relies on the runtime returning this binding type for that layout id.
        return (GoodsLayoutProductDetailViewBinding)bind(component, view, R.layout.goods_layout_product_detail_view);
    }
}
