/*
 * Gives typed access to the gift row layout: six non-null view references and the bound GoodsInfo,
 * assigned once in the constructor by a concrete subclass. The static inflate and bind overloads
 * go through ViewDataBinding with the bag_item_gift_view layout and cast the result to this type.
 * The overloads without a component argument pass DataBindingUtil's default component. Callers
 * supply the item through the abstract setItem, and its implementation decides when the views
 * refresh.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.R;
import com.yz.goods.bean.GoodsInfo;

public abstract class BagItemGiftViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton addCartButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView finalPriceView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView goodsNameView;
    @NonNull
    public final com.yz.analytics.view.ExposureImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView marketPriceView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tipsView;
    /**
     * It is Bindable, so the subclass can announce changes with notifyPropertyChanged(BR.item). It
     * may be null until setItem runs.
     */
    @Bindable
    protected GoodsInfo mItem;

    protected BagItemGiftViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton addCartButton
        , androidx.appcompat.widget.AppCompatTextView finalPriceView
        , androidx.appcompat.widget.AppCompatTextView goodsNameView
        , com.yz.analytics.view.ExposureImageView imageView
        , androidx.appcompat.widget.AppCompatTextView marketPriceView
        , androidx.appcompat.widget.AppCompatTextView tipsView
    ) {
        // The local field count is the number of observable fields the subclass tracks; the
        // subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.addCartButton = addCartButton;
        this.finalPriceView = finalPriceView;
        this.goodsNameView = goodsNameView;
        this.imageView = imageView;
        this.marketPriceView = marketPriceView;
        this.tipsView = tipsView;
    }

    /**
     * The subclass stores the item, sets dirty bit 0x1 and requests a rebind, so the views refresh
     * on a later pass rather than inside this call.
     */
    public abstract void setItem(@Nullable GoodsInfo Item);

    @Nullable
    public GoodsInfo getItem() {
        return mItem;
    }

    @NonNull
    public static BagItemGiftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the returned
        // root view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BagItemGiftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BagItemGiftViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bag_item_gift_view, root, attachToRoot, component);
    }
    @NonNull
    public static BagItemGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BagItemGiftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with a null parent and not attached, so the row comes back
        // detached and without container layout parameters.
        return (BagItemGiftViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bag_item_gift_view, null, false, component);
    }
    @NonNull
    public static BagItemGiftViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BagItemGiftViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from bag_item_gift_view.
        return (BagItemGiftViewBinding)bind(component, view, R.layout.bag_item_gift_view);
    }
}
