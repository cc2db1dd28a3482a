/*
 * Entry points for the goods_item_flash_sale_time_view layout binding, which exposes no named
 * views and declares no variables. The inflate overloads converge on inflateInternal and the bind
 * overloads on the library lookup, all with this layout id. The non-deprecated forms supply
 * DataBindingUtil's default component.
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

public abstract class GoodsItemFlashSaleTimeViewBinding extends ViewDataBinding {
  /**
   * Takes no views, because the only view the concrete binding keeps is its private root.
   */
  protected GoodsItemFlashSaleTimeViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GoodsItemFlashSaleTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemFlashSaleTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is returned
    // unattached.
    return ViewDataBinding.<GoodsItemFlashSaleTimeViewBinding>inflateInternal(inflater, R.layout.goods_item_flash_sale_time_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemFlashSaleTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemFlashSaleTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from one until it is added
    // elsewhere.
    return ViewDataBinding.<GoodsItemFlashSaleTimeViewBinding>inflateInternal(inflater, R.layout.goods_item_flash_sale_time_view, null, false, component);
  }

  public static GoodsItemFlashSaleTimeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemFlashSaleTimeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from this layout id, since the lookup result is cast to this
    // type.
    return (GoodsItemFlashSaleTimeViewBinding)bind(component, view, R.layout.goods_item_flash_sale_time_view);
  }
}
