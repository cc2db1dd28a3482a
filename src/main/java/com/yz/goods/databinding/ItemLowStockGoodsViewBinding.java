/*
 * Gives typed handles to the five views of item_low_stock_goods_view, plus one bindable variable,
 * item, which holds a GoodsDetailData. Callers get an instance through the inflate or bind
 * overloads, then supply data with setItem. The concrete subclass implements setItem to mark the
 * binding dirty and schedule a rebind. getItem returns whatever was last set, which may be null.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;
import com.yz.goods.bean.GoodsDetailData;

public abstract class ItemLowStockGoodsViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bottomSizeText;

  @NonNull
  public final AppCompatTextView colorText;

  @NonNull
  public final AppCompatImageView goodsImageView;

  @NonNull
  public final AppCompatTextView goodsNameView;

  @NonNull
  public final AppCompatTextView topSizeText;

  /**
   * Stays null until setItem is called. The subclass's executeBindings reads it to fill the name
   * and image views.
   */
  @Bindable
  protected GoodsDetailData mItem;

  /**
   * Views arrive in alphabetical field order, so a subclass must pass its array slots in exactly
   * this sequence. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemLowStockGoodsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView bottomSizeText, AppCompatTextView colorText,
      AppCompatImageView goodsImageView, AppCompatTextView goodsNameView,
      AppCompatTextView topSizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSizeText = bottomSizeText;
    this.colorText = colorText;
    this.goodsImageView = goodsImageView;
    this.goodsNameView = goodsNameView;
    this.topSizeText = topSizeText;
  }

  /**
   * Abstract so that the concrete binding can pair the field write with its dirty-flag bookkeeping
   * and a rebind request.
   */
  public abstract void setItem(@Nullable GoodsDetailData item);

  @Nullable
  public GoodsDetailData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLowStockGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the parent for LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLowStockGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_low_stock_goods_view, which fixes the layout this binding wraps.
    return ViewDataBinding.<ItemLowStockGoodsViewBinding>inflateInternal(inflater, R.layout.item_low_stock_goods_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLowStockGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no LayoutParams until the view is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLowStockGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLowStockGoodsViewBinding>inflateInternal(inflater, R.layout.item_low_stock_goods_view, null, false, component);
  }

  public static ItemLowStockGoodsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLowStockGoodsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for R.layout.item_low_stock_goods_view from an already inflated view,
    // which is why the cast holds.
    return (ItemLowStockGoodsViewBinding)bind(component, view, R.layout.item_low_stock_goods_view);
  }
}
