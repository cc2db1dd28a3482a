/*
 * Declares the typed binding for a goods item layout, which exposes seven child views. These are
 * an ExposureImageView, an AppCompatImageView, four text views and a check box. The constructor
 * only stores the view references its subclass passes in. All static inflate and bind overloads
 * route to ViewDataBinding with the home_item_goods_view layout and fall back to DataBindingUtil's
 * default component when none is given.
 */
package com.yz.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.analytics.view.ExposureImageView;
import com.yz.home.R;

public abstract class HomeItemGoodsViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox goodsCollectCheckBox;

  @NonNull
  public final AppCompatTextView goodsDiscountView;

  @NonNull
  public final AppCompatTextView goodsFinalPriceView;

  /**
   * Typed as the analytics ExposureImageView rather than a plain image view, so callers get that
   * class's API without casting.
   */
  @NonNull
  public final ExposureImageView goodsImageView;

  @NonNull
  public final AppCompatTextView goodsMarketPriceView;

  @NonNull
  public final AppCompatTextView goodsNameView;

  @NonNull
  public final AppCompatImageView goodsTagView;

  /**
   * The view parameters come in alphabetical field order, not layout order. The subclass must pass
   * each view in the matching position, because a swap of two views of the same type would compile
   * without error.
   */
  protected HomeItemGoodsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox goodsCollectCheckBox,
      AppCompatTextView goodsDiscountView,
      AppCompatTextView goodsFinalPriceView,
      ExposureImageView goodsImageView,
      AppCompatTextView goodsMarketPriceView,
      AppCompatTextView goodsNameView,
      AppCompatImageView goodsTagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsCollectCheckBox = goodsCollectCheckBox;
    this.goodsDiscountView = goodsDiscountView;
    this.goodsFinalPriceView = goodsFinalPriceView;
    this.goodsImageView = goodsImageView;
    this.goodsMarketPriceView = goodsMarketPriceView;
    this.goodsNameView = goodsNameView;
    this.goodsTagView = goodsTagView;
  }

  @NonNull
  public static HomeItemGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<HomeItemGoodsViewBinding>inflateInternal(inflater, R.layout.home_item_goods_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container, so no layout parameters are applied to the root.
    return ViewDataBinding.<HomeItemGoodsViewBinding>inflateInternal(inflater, R.layout.home_item_goods_view, null, false, component);
  }

  public static HomeItemGoodsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemGoodsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only when view was inflated from home_item_goods_view.
    return (HomeItemGoodsViewBinding)bind(component, view, R.layout.home_item_goods_view);
  }
}
