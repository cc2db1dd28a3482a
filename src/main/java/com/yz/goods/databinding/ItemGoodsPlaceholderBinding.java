/*
 * Gives typed access to the item_goods_placeholder layout through four plain View fields: image,
 * final price, market price and goodsAddShoppingCartButton. Static methods either inflate the
 * layout or attach to a view already inflated from it. Each overload without a component argument
 * delegates to its deprecated counterpart with DataBindingUtil's default component, and that
 * method passes the layout id to ViewDataBinding. No bindable variables are declared, so the
 * binding is a view holder only.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;

public abstract class ItemGoodsPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final View goodsAddShoppingCartButton;

  @NonNull
  public final View goodsFinalPriceView;

  @NonNull
  public final View goodsImageView;

  @NonNull
  public final View goodsMarketPriceView;

  /**
   * Typed as plain View, so only generic operations such as visibility or sizing are available.
   * The subclass passes the views from its mapped array in this parameter order.
   */
  protected ItemGoodsPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View goodsAddShoppingCartButton, View goodsFinalPriceView, View goodsImageView,
      View goodsMarketPriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsAddShoppingCartButton = goodsAddShoppingCartButton;
    this.goodsFinalPriceView = goodsFinalPriceView;
    this.goodsImageView = goodsImageView;
    this.goodsMarketPriceView = goodsMarketPriceView;
  }

  @NonNull
  public static ItemGoodsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the inflated view is added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsPlaceholderBinding>inflateInternal(inflater, R.layout.item_goods_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no container layout parameters are applied to
    // the root.
    return ViewDataBinding.<ItemGoodsPlaceholderBinding>inflateInternal(inflater, R.layout.item_goods_placeholder, null, false, component);
  }

  @NonNull
  public static ItemGoodsPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_goods_placeholder; the generic bind returns the base
    // binding type, which is cast here.
    return (ItemGoodsPlaceholderBinding)bind(component, view, R.layout.item_goods_placeholder);
  }
}
