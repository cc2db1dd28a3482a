/*
 * Gives typed access to the bag goods row layout: twelve non-null views (a check box, a counter,
 * an image and text views) plus the bound GoodsInfo, all assigned once in the constructor by a
 * concrete subclass. The static inflate and bind overloads go through ViewDataBinding with
 * bag_item_goods_view and cast the result to this type. The overloads without a component argument
 * pass DataBindingUtil's default component. The item enters through the abstract setItem, whose
 * implementation marks the binding dirty and schedules the pass that writes the views.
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

public abstract class BagItemGoodsViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox collectCheckBox;
    @NonNull
    public final com.yz.common.view.CounterView counterView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView discountView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView finalPriceView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView marketPriceView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameView;
    /**
     * It shows the stock label text, and its visibility follows the combined stock rule in the
     * subclass.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView outStockLabelView;
    /**
     * Although named as a button, it is a text view; the subclass applies setUnderline to it on a
     * full refresh.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView removeButton;
    /**
     * Neither this view nor specTextView receives item values in the subclass.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondTagView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView specTextView;
    /**
     * It is shown only while the item's tag name is non-null, and it is made bold on a full
     * refresh.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tagView;
    /**
     * It is Bindable, so changes are announced with BR.item. getItem returns whatever setItem last
     * stored, which may be null.
     */
    @Bindable
    protected GoodsInfo mItem;

    protected BagItemGoodsViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox collectCheckBox
        , com.yz.common.view.CounterView counterView
        , androidx.appcompat.widget.AppCompatTextView discountView
        , androidx.appcompat.widget.AppCompatTextView finalPriceView
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.AppCompatTextView marketPriceView
        , androidx.appcompat.widget.AppCompatTextView nameView
        , androidx.appcompat.widget.AppCompatTextView outStockLabelView
        , androidx.appcompat.widget.AppCompatTextView removeButton
        , androidx.appcompat.widget.AppCompatTextView secondTagView
        , androidx.appcompat.widget.AppCompatTextView specTextView
        , androidx.appcompat.widget.AppCompatTextView tagView
    ) {
        // The subclass passes 0 because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.collectCheckBox = collectCheckBox;
        this.counterView = counterView;
        this.discountView = discountView;
        this.finalPriceView = finalPriceView;
        this.imageView = imageView;
        this.marketPriceView = marketPriceView;
        this.nameView = nameView;
        this.outStockLabelView = outStockLabelView;
        this.removeButton = removeButton;
        this.secondTagView = secondTagView;
        this.specTextView = specTextView;
        this.tagView = tagView;
    }

    /**
     * Implementations set dirty bit 0x1 and request a rebind, so the views change on a later pass
     * and not during this call.
     */
    public abstract void setItem(@Nullable GoodsInfo Item);

    @Nullable
    public GoodsInfo getItem() {
        return mItem;
    }

    @NonNull
    public static BagItemGoodsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters. When attachToRoot is true, the row is also added
        // to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BagItemGoodsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BagItemGoodsViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bag_item_goods_view, root, attachToRoot, component);
    }
    @NonNull
    public static BagItemGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BagItemGoodsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with a null parent and not attached, so the caller must add the
        // returned root somewhere itself.
        return (BagItemGoodsViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bag_item_goods_view, null, false, component);
    }
    @NonNull
    public static BagItemGoodsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BagItemGoodsViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from bag_item_goods_view.
        return (BagItemGoodsViewBinding)bind(component, view, R.layout.bag_item_goods_view);
    }
}
