/*
 * Gives typed access to the views of the order_binder_detail_goods layout: two image views, a
 * progress bar, and text views for name, style, count, final and market price, discount,
 * countdown, invoice number, price guarantee label, tag, invalid state, pre-order goal, and the
 * return or exchange button, status and policy. A GoodsInfo item is the one bindable value;
 * setItem is left to a subclass, while getItem returns what was stored. Inflate overloads create
 * the layout attached or not to a parent, and bind overloads wrap a view already inflated from it.
 * Every overload ends in ViewDataBinding with this layout's id, using DataBindingUtil's default
 * component when none is passed.
 */
package com.yz.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.bean.GoodsInfo;
import com.yz.order.R;

public abstract class OrderBinderDetailGoodsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView countDownTimeView;

  @NonNull
  public final AppCompatTextView discountView;

  @NonNull
  public final AppCompatTextView finalPriceView;

  @NonNull
  public final AppCompatTextView goodsNameView;

  @NonNull
  public final AppCompatTextView goodsNumberView;

  @NonNull
  public final AppCompatTextView goodsPriceGuaranteeLabelView;

  @NonNull
  public final AppCompatTextView goodsStyleView;

  /**
   * An AppCompatImageView here, unlike the placeholder row, whose image slot is a plain View.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView invalidTextView;

  @NonNull
  public final AppCompatTextView invoiceNoView;

  @NonNull
  public final AppCompatTextView marketPriceView;

  @NonNull
  public final AppCompatTextView preOrderGoalTextView;

  @NonNull
  public final AppCompatImageView preOrderTagView;

  /**
   * The only view not typed as an AppCompat widget.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView returnExchangeButton;

  @NonNull
  public final AppCompatTextView returnExchangePolicyView;

  @NonNull
  public final AppCompatTextView returnExchangeStatusView;

  @NonNull
  public final AppCompatTextView tagView;

  @Bindable
  protected GoodsInfo mItem;

  /**
   * Takes eighteen views in alphabetical field order after the component, root and local field
   * count, which go unchanged to ViewDataBinding. Because sixteen of them share the type
   * AppCompatTextView, a subclass that swaps two arguments still compiles and binds the wrong view
   * to a field.
   */
  protected OrderBinderDetailGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView countDownTimeView, AppCompatTextView discountView,
      AppCompatTextView finalPriceView, AppCompatTextView goodsNameView,
      AppCompatTextView goodsNumberView, AppCompatTextView goodsPriceGuaranteeLabelView,
      AppCompatTextView goodsStyleView, AppCompatImageView imageView,
      AppCompatTextView invalidTextView, AppCompatTextView invoiceNoView,
      AppCompatTextView marketPriceView, AppCompatTextView preOrderGoalTextView,
      AppCompatImageView preOrderTagView, ProgressBar progressBar,
      AppCompatTextView returnExchangeButton, AppCompatTextView returnExchangePolicyView,
      AppCompatTextView returnExchangeStatusView, AppCompatTextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownTimeView = countDownTimeView;
    this.discountView = discountView;
    this.finalPriceView = finalPriceView;
    this.goodsNameView = goodsNameView;
    this.goodsNumberView = goodsNumberView;
    this.goodsPriceGuaranteeLabelView = goodsPriceGuaranteeLabelView;
    this.goodsStyleView = goodsStyleView;
    this.imageView = imageView;
    this.invalidTextView = invalidTextView;
    this.invoiceNoView = invoiceNoView;
    this.marketPriceView = marketPriceView;
    this.preOrderGoalTextView = preOrderGoalTextView;
    this.preOrderTagView = preOrderTagView;
    this.progressBar = progressBar;
    this.returnExchangeButton = returnExchangeButton;
    this.returnExchangePolicyView = returnExchangePolicyView;
    this.returnExchangeStatusView = returnExchangeStatusView;
    this.tagView = tagView;
  }

  /**
   * Abstract, so the subclass decides whether setting the item refreshes any of the views.
   */
  public abstract void setItem(@Nullable GoodsInfo item);

  @Nullable
  public GoodsInfo getItem() {
    // Returns mItem as stored by the subclass; null before any item is stored.
    return mItem;
  }

  @NonNull
  public static OrderBinderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderBinderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id to inflateInternal together with the given component, which may be
    // null.
    return ViewDataBinding.<OrderBinderDetailGoodsBinding>inflateInternal(inflater, R.layout.order_binder_detail_goods, root, attachToRoot, component);
  }

  @NonNull
  public static OrderBinderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in the parentless inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderBinderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return ViewDataBinding.<OrderBinderDetailGoodsBinding>inflateInternal(inflater, R.layout.order_binder_detail_goods, null, false, component);
  }

  public static OrderBinderDetailGoodsBinding bind(@NonNull View view) {
    // For a view already inflated from order_binder_detail_goods, for example an item view in a
    // list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderBinderDetailGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout; bind resolves the binding from the layout
    // id.
    return (OrderBinderDetailGoodsBinding)bind(component, view, R.layout.order_binder_detail_goods);
  }
}
