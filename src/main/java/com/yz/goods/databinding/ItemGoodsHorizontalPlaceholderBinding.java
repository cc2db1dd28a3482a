/*
 * Gives typed access to the item_goods_horizontal_placeholder layout through three plain View
 * fields: goodsImageView, goodsFinalPriceView and goodsAddShoppingCartButton. The static methods
 * either inflate that layout or attach to a view already inflated from it. Each overload without a
 * component argument forwards to its deprecated twin, passing DataBindingUtil's default component,
 * and that twin hands the layout id to ViewDataBinding. No bindable variables are declared, so the
 * object carries views only.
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

public abstract class ItemGoodsHorizontalPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final View goodsAddShoppingCartButton;

  @NonNull
  public final View goodsFinalPriceView;

  @NonNull
  public final View goodsImageView;

  /**
   * The fields are typed as plain View, so callers get visibility and size control but no
   * widget-specific methods; the subclass supplies them from its mapped view array in this
   * parameter order.
   */
  protected ItemGoodsHorizontalPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View goodsAddShoppingCartButton, View goodsFinalPriceView,
      View goodsImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsAddShoppingCartButton = goodsAddShoppingCartButton;
    this.goodsFinalPriceView = goodsFinalPriceView;
    this.goodsImageView = goodsImageView;
  }

  @NonNull
  public static ItemGoodsHorizontalPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view; when
    // true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsHorizontalPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsHorizontalPlaceholderBinding>inflateInternal(inflater, R.layout.item_goods_horizontal_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsHorizontalPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsHorizontalPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root receives no layout parameters from any
    // container.
    return ViewDataBinding.<ItemGoodsHorizontalPlaceholderBinding>inflateInternal(inflater, R.layout.item_goods_horizontal_placeholder, null, false, component);
  }

  @NonNull
  public static ItemGoodsHorizontalPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsHorizontalPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from item_goods_horizontal_placeholder; the generic bind
    // returns the base binding type, hence the cast.
    return (ItemGoodsHorizontalPlaceholderBinding)bind(component, view, R.layout.item_goods_horizontal_placeholder);
  }
}
