/*
 * Gives typed access to the goods_dialog_coupon_code layout, whose only exposed view is a
 * RecyclerView. The inflate overloads build the view tree from that layout resource through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already exists. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones that take it. GoodsDialogCouponCodeBindingImpl fills the field through the protected
 * constructor and handles rebinding.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.goods.R;

public abstract class GoodsDialogCouponCodeBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor. No binding expression writes to it, so whatever the
   * list needs, such as an adapter, is set by the caller on this reference.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected GoodsDialogCouponCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static GoodsDialogCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root; root may be null to inflate
    // without parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDialogCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsDialogCouponCodeBinding>inflateInternal(inflater, R.layout.goods_dialog_coupon_code, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDialogCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDialogCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is detached and the caller decides
    // where to add it.
    return ViewDataBinding.<GoodsDialogCouponCodeBinding>inflateInternal(inflater, R.layout.goods_dialog_coupon_code, null, false, component);
  }

  public static GoodsDialogCouponCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDialogCouponCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to produce for the view; the cast
    // expects a view inflated from goods_dialog_coupon_code.
    return (GoodsDialogCouponCodeBinding)bind(component, view, R.layout.goods_dialog_coupon_code);
  }
}
