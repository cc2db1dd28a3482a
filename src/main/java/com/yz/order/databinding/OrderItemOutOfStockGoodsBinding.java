/*
 * Base binding for order_item_out_of_stock_goods. It exposes the two id-found text views as fields
 * and the item variable through setItem and getItem. The inflate overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated forms. Those forms inflate
 * R.layout.order_item_out_of_stock_goods through ViewDataBinding.inflateInternal, while bind wraps
 * a view that is already inflated.
 */
package com.yz.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.bean.GoodsInfo;
import com.yz.order.R;

/**
 * Holder for order_item_out_of_stock_goods: the goods image and name are bound from the item
 * variable; the adapter writes the style text itself.
 */
public abstract class OrderItemOutOfStockGoodsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView findSimilarButton;

  @NonNull
  public final AppCompatTextView goodsStyleView;

  @Bindable
  protected GoodsInfo mItem;

  protected OrderItemOutOfStockGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView findSimilarButton, AppCompatTextView goodsStyleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findSimilarButton = findSimilarButton;
    this.goodsStyleView = goodsStyleView;
  }

  /**
   * The implementation stores the item and schedules a rebind, so the views change on the next
   * binding pass, not within this call.
   */
  public abstract void setItem(@Nullable GoodsInfo item);

  @Nullable
  public GoodsInfo getItem() {
    return mItem;
  }

  @NonNull
  public static OrderItemOutOfStockGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemOutOfStockGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, adding the view to root is left to the caller, for example a
    // RecyclerView adapter.
    return ViewDataBinding.<OrderItemOutOfStockGoodsBinding>inflateInternal(inflater, R.layout.order_item_out_of_stock_goods, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemOutOfStockGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemOutOfStockGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderItemOutOfStockGoodsBinding>inflateInternal(inflater, R.layout.order_item_out_of_stock_goods, null, false, component);
  }

  public static OrderItemOutOfStockGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemOutOfStockGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the module's mapper returning this binding type for the view's layout
    // tag.
    return (OrderItemOutOfStockGoodsBinding)bind(component, view, R.layout.order_item_out_of_stock_goods);
  }
}
