/*
 * Gives typed access to the item_goods_match_view layout through eight public view fields. They
 * cover the image, name, price and detail text, a rating bar, a review count and the color and
 * size selector layouts. The class also holds two bindable variables, mItem and mGoods. Callers
 * inflate or bind through the static overloads, then pass data in with setItem and setGoods, whose
 * bodies in the subclass decide which views refresh. Overloads without a component argument
 * forward to the deprecated ones with DataBindingUtil's default component.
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
import com.yz.goods.bean.GoodsInfo;
import com.yz.goods.view.ColorSelectorLayout;
import com.yz.goods.view.SizeSelectorLayout;

import per.wsj.library.AndRatingBar;

public abstract class ItemGoodsMatchViewBinding extends ViewDataBinding {
  @NonNull
  public final ColorSelectorLayout colorSelectorLayout;

  @NonNull
  public final AppCompatTextView finalPriceView;

  @NonNull
  public final AppCompatImageView goodsImageView;

  @NonNull
  public final AppCompatTextView goodsNameView;

  @NonNull
  public final AppCompatTextView productDetailView;

  @NonNull
  public final AndRatingBar ratingbar;

  @NonNull
  public final AppCompatTextView reviewCountView;

  @NonNull
  public final SizeSelectorLayout sizeSelectorLayout;

  /**
   * Holds whatever setItem last stored, and null until it is first called; getItem returns it
   * unchanged.
   */
  @Bindable
  protected GoodsDetailData mItem;

  /**
   * The goods record from which the subclass reads image, name, final price and comment statistics
   * when it rebinds.
   */
  @Bindable
  protected GoodsInfo mGoods;

  /**
   * Each view is stored once into a final field; the subclass supplies them from its mapped view
   * array in exactly this parameter order.
   */
  protected ItemGoodsMatchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorSelectorLayout colorSelectorLayout, AppCompatTextView finalPriceView,
      AppCompatImageView goodsImageView, AppCompatTextView goodsNameView,
      AppCompatTextView productDetailView, AndRatingBar ratingbar, AppCompatTextView reviewCountView,
      SizeSelectorLayout sizeSelectorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorSelectorLayout = colorSelectorLayout;
    this.finalPriceView = finalPriceView;
    this.goodsImageView = goodsImageView;
    this.goodsNameView = goodsNameView;
    this.productDetailView = productDetailView;
    this.ratingbar = ratingbar;
    this.reviewCountView = reviewCountView;
    this.sizeSelectorLayout = sizeSelectorLayout;
  }

  /**
   * Abstract so the subclass decides what accompanies the assignment, such as dirty flags or a
   * rebind request.
   */
  public abstract void setItem(@Nullable GoodsDetailData item);

  @Nullable
  public GoodsDetailData getItem() {
    return mItem;
  }

  /**
   * In the subclass this stores the value, marks the goods-derived views dirty and schedules a
   * rebind, so the views follow the new value on the next binding pass.
   */
  public abstract void setGoods(@Nullable GoodsInfo goods);

  @Nullable
  public GoodsInfo getGoods() {
    return mGoods;
  }

  @NonNull
  public static ItemGoodsMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_goods_match_view and returns the binding ViewDataBinding created for it;
    // attachToRoot decides whether the view is also added to root.
    return ViewDataBinding.<ItemGoodsMatchViewBinding>inflateInternal(inflater, R.layout.item_goods_match_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsMatchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemGoodsMatchViewBinding>inflateInternal(inflater, R.layout.item_goods_match_view, null, false, component);
  }

  @NonNull
  public static ItemGoodsMatchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsMatchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from item_goods_match_view; the generic bind returns the
    // base type, hence the cast.
    return (ItemGoodsMatchViewBinding)bind(component, view, R.layout.item_goods_match_view);
  }
}
