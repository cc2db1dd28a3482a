/*
 * Holds the six views of the change-shipping-method dialog and the ShippingInsurance value shown
 * in its check box. The subclass implements setShippingInsurance, which stores the value and
 * schedules a refresh of the views. getShippingInsurance returns the last stored value, or null
 * before any call. Instances come from the static inflate methods, which use
 * R.layout.order_dialog_change_shipping_method, or from bind on a view already inflated from that
 * layout. The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.yz.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.bag.bean.ShippingInsurance;
import com.yz.order.R;

public abstract class OrderDialogChangeShippingMethodBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final View divider;

  /**
   * This binding sets no adapter on the list. The caller fills it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The only view driven by the bound insurance: both its checked state and its text come from
   * that value.
   */
  @NonNull
  public final AppCompatCheckBox shippingInsuranceCheckBox;

  @NonNull
  public final AppCompatTextView titleView;

  @Bindable
  protected ShippingInsurance mShippingInsurance;

  protected OrderDialogChangeShippingMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeButton, AppCompatButton confirmButton,
      View divider, RecyclerView recyclerView, AppCompatCheckBox shippingInsuranceCheckBox,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.shippingInsuranceCheckBox = shippingInsuranceCheckBox;
    this.titleView = titleView;
  }

  /**
   * The implementation stores the value, raises a dirty bit and requests a rebind. The check box
   * changes on the next executeBindings, not in this call.
   */
  public abstract void setShippingInsurance(@Nullable ShippingInsurance shippingInsurance);

  @Nullable
  public ShippingInsurance getShippingInsurance() {
    return mShippingInsurance;
  }

  @NonNull
  public static OrderDialogChangeShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDialogChangeShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules. The layout resource decides which views
    // fill the six fields.
    return ViewDataBinding.<OrderDialogChangeShippingMethodBinding>inflateInternal(inflater, R.layout.order_dialog_change_shipping_method, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDialogChangeShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDialogChangeShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<OrderDialogChangeShippingMethodBinding>inflateInternal(inflater, R.layout.order_dialog_change_shipping_method, null, false, component);
  }

  public static OrderDialogChangeShippingMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDialogChangeShippingMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this same layout for the cast to hold.
    return (OrderDialogChangeShippingMethodBinding)bind(component, view, R.layout.order_dialog_change_shipping_method);
  }
}
