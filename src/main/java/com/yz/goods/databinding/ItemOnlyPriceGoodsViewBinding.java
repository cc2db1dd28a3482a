/*
 * Gives typed handles to the two views of item_only_price_goods_view: the final-price text and an
 * ExposureImageView. There is no bindable variable, so callers only inflate or bind and then fill
 * the views directly. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.analytics.view.ExposureImageView;
import com.yz.goods.R;

public abstract class ItemOnlyPriceGoodsViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView goodsFinalPriceView;

  @NonNull
  public final ExposureImageView goodsImageView;

  /**
   * Receives the price view first and the image view second, matching the field order. The
   * subclass casts its slots to fit.
   */
  protected ItemOnlyPriceGoodsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView goodsFinalPriceView,
      ExposureImageView goodsImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsFinalPriceView = goodsFinalPriceView;
    this.goodsImageView = goodsImageView;
  }

  @NonNull
  public static ItemOnlyPriceGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent so LayoutInflater can create LayoutParams, and uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnlyPriceGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_only_price_goods_view, which fixes the layout this binding wraps.
    return ViewDataBinding.<ItemOnlyPriceGoodsViewBinding>inflateInternal(inflater, R.layout.item_only_price_goods_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnlyPriceGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnlyPriceGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root gets no LayoutParams until it is
    // attached.
    return ViewDataBinding.<ItemOnlyPriceGoodsViewBinding>inflateInternal(inflater, R.layout.item_only_price_goods_view, null, false, component);
  }

  public static ItemOnlyPriceGoodsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnlyPriceGoodsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for R.layout.item_only_price_goods_view from an existing view, so the
    // cast to this type holds.
    return (ItemOnlyPriceGoodsViewBinding)bind(component, view, R.layout.item_only_price_goods_view);
  }
}
