/*
 * Declares the binding for the bag_item_coupon_view layout: five public views, with contentLayout
 * as the root, and a bindable CouponInfo item set by the concrete subclass. Each static factory
 * resolves to ViewDataBinding.inflateInternal or bind with this layout id. When no component is
 * given, the factory takes DataBindingUtil's default component.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.R;
import com.yz.bag.bean.CouponInfo;

public abstract class BagItemCouponViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView couponCodeView;

  @NonNull
  public final AppCompatTextView couponContentView;

  @NonNull
  public final AppCompatRadioButton couponRadioButton;

  @NonNull
  public final AppCompatTextView errorTextView;

  @Bindable
  protected CouponInfo mItem;

  /**
   * The field order here matches the order in which the subclass passes its mapped views.
   */
  protected BagItemCouponViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, AppCompatTextView couponCodeView,
      AppCompatTextView couponContentView, AppCompatRadioButton couponRadioButton,
      AppCompatTextView errorTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.couponCodeView = couponCodeView;
    this.couponContentView = couponContentView;
    this.couponRadioButton = couponRadioButton;
    this.errorTextView = errorTextView;
  }

  /**
   * The subclass stores the item in mItem, marks it dirty and requests a rebind; getItem returns
   * that field.
   */
  public abstract void setItem(@Nullable CouponInfo item);

  @Nullable
  public CouponInfo getItem() {
    return mItem;
  }

  @NonNull
  public static BagItemCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagItemCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return ViewDataBinding.<BagItemCouponViewBinding>inflateInternal(
        inflater, R.layout.bag_item_coupon_view, root, attachToRoot, component);
  }

  @NonNull
  public static BagItemCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagItemCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and the caller adds it to a container.
    return ViewDataBinding.<BagItemCouponViewBinding>inflateInternal(
        inflater, R.layout.bag_item_coupon_view, null, false, component);
  }

  @NonNull
  public static BagItemCouponViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagItemCouponViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from bag_item_coupon_view; the result is cast to this binding type.
    return (BagItemCouponViewBinding)bind(component, view, R.layout.bag_item_coupon_view);
  }
}
