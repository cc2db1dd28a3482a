/*
 * Declares the binding for an item row with a goods image, a final price label and an add-to-cart
 * button, all set once by the subclass constructor. Overloads without a component fill in
 * DataBindingUtil's default component and forward to the versions that pass
 * item_detail_bottom_goods_view to ViewDataBinding. The root view is not exposed here as a field.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.common.view.RoundImageView;
import com.yz.goods.R;

public abstract class ItemDetailBottomGoodsViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton goodsAddShoppingCartButton;

  @NonNull
  public final AppCompatTextView goodsFinalPriceView;

  @NonNull
  public final RoundImageView goodsImageView;

  /**
   * The subclass passes 0 as _localFieldCount, and the three views come from its bindings array.
   */
  protected ItemDetailBottomGoodsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton goodsAddShoppingCartButton,
      AppCompatTextView goodsFinalPriceView, RoundImageView goodsImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsAddShoppingCartButton = goodsAddShoppingCartButton;
    this.goodsFinalPriceView = goodsFinalPriceView;
    this.goodsImageView = goodsImageView;
  }

  @NonNull
  public static ItemDetailBottomGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component makes this the same as the deprecated four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBottomGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates item_detail_bottom_goods_view, and attachToRoot decides whether the view is
    // added to root.
    return ViewDataBinding.<ItemDetailBottomGoodsViewBinding>inflateInternal(inflater, R.layout.item_detail_bottom_goods_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailBottomGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The call forwards to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBottomGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a detached root.
    return ViewDataBinding.<ItemDetailBottomGoodsViewBinding>inflateInternal(inflater, R.layout.item_detail_bottom_goods_view, null, false, component);
  }

  @NonNull
  public static ItemDetailBottomGoodsViewBinding bind(@NonNull View view) {
    // This forwards with the same default component the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBottomGoodsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_detail_bottom_goods_view.
    return (ItemDetailBottomGoodsViewBinding)bind(component, view, R.layout.item_detail_bottom_goods_view);
  }
}
