/*
 * Holds typed references to the views of the item_order_goods_view_placeholder layout and one
 * bindable GoodsInfo item. Static factories either inflate that layout or attach to a view already
 * inflated from it. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with the same layout id, and uses DataBindingUtil's default component when none is passed.
 * A subclass supplies setItem, and the five view fields are set once in the constructor.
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

public abstract class ItemOrderGoodsViewPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView goodsNameView;

  @NonNull
  public final AppCompatTextView goodsNumberView;

  @NonNull
  public final AppCompatTextView goodsPriceView;

  @NonNull
  public final AppCompatTextView goodsStyleView;

  @NonNull
  public final View imageView;

  @Bindable
  protected GoodsInfo mItem;

  /**
   * Receives child views that a subclass has already located in the inflated root;
   * _localFieldCount goes unchanged to ViewDataBinding along with the component and root.
   */
  protected ItemOrderGoodsViewPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView goodsNameView, AppCompatTextView goodsNumberView,
      AppCompatTextView goodsPriceView, AppCompatTextView goodsStyleView, View imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsNameView = goodsNameView;
    this.goodsNumberView = goodsNumberView;
    this.goodsPriceView = goodsPriceView;
    this.goodsStyleView = goodsStyleView;
    this.imageView = imageView;
  }

  /**
   * Abstract, so the subclass decides whether storing an item touches any view; getItem only reads
   * back mItem.
   */
  public abstract void setItem(@Nullable GoodsInfo item);

  @Nullable
  public GoodsInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOrderGoodsViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever component was registered through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderGoodsViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated tree is not
    // added to it.
    return ViewDataBinding.<ItemOrderGoodsViewPlaceholderBinding>inflateInternal(inflater, R.layout.item_order_goods_view_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderGoodsViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderGoodsViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ItemOrderGoodsViewPlaceholderBinding>inflateInternal(inflater, R.layout.item_order_goods_view_placeholder, null, false, component);
  }

  public static ItemOrderGoodsViewPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderGoodsViewPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout; bind resolves the binding from the layout
    // id given.
    return (ItemOrderGoodsViewPlaceholderBinding)bind(component, view, R.layout.item_order_goods_view_placeholder);
  }
}
