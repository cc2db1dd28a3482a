/*
 * Gives typed access to the views of the bag_item_kalarna_payment_view layout and to the
 * PaymentMethod shown in it. Callers get an instance from one of the inflate or bind factories,
 * which all resolve in the ViewDataBinding base class with this layout's resource id, and then
 * pass the row's data to setItem. The concrete subclass stores that value in mItem and schedules
 * the view updates, while getItem only reads the stored value back.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selviren.mobile.sdk.api.payments.KlarnaPaymentView;
import com.yz.bag.R;
import com.yz.pay.bean.PaymentMethod;

public abstract class BagItemKalarnaPaymentViewBinding extends ViewDataBinding {
  @NonNull
  public final KlarnaPaymentView klarnaPaymentView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final AppCompatTextView payTextView;

  @NonNull
  public final AppCompatImageView paymentMethodIconView;

  @NonNull
  public final AppCompatRadioButton paymentRadioButton;

  /**
   * Stays null until setItem runs; only the subclass assigns it, so getItem reflects the last
   * value passed in.
   */
  @Bindable
  protected PaymentMethod mItem;

  /**
   * The subclass finds each view in the inflated tree and hands it in here, so the final fields
   * stay fixed for the binding's lifetime.
   */
  protected BagItemKalarnaPaymentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KlarnaPaymentView klarnaPaymentView, ProgressBar loadingProgressBar, AppCompatTextView payTextView,
      AppCompatImageView paymentMethodIconView, AppCompatRadioButton paymentRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.klarnaPaymentView = klarnaPaymentView;
    this.loadingProgressBar = loadingProgressBar;
    this.payTextView = payTextView;
    this.paymentMethodIconView = paymentMethodIconView;
    this.paymentRadioButton = paymentRadioButton;
  }

  /**
   * Abstract because setting the item must also flag it dirty and request a rebind, which the
   * subclass does; writing mItem directly would leave the views stale.
   */
  public abstract void setItem(@Nullable PaymentMethod item);

  @Nullable
  public PaymentMethod getItem() {
    return mItem;
  }

  @NonNull
  public static BagItemKalarnaPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered with DataBindingUtil as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BagItemKalarnaPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BagItemKalarnaPaymentViewBinding>inflateInternal(inflater, R.layout.bag_item_kalarna_payment_view, root, attachToRoot, component);
  }

  @NonNull
  public static BagItemKalarnaPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BagItemKalarnaPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() to a container itself.
    return ViewDataBinding.<BagItemKalarnaPaymentViewBinding>inflateInternal(inflater, R.layout.bag_item_kalarna_payment_view, null, false, component);
  }

  public static BagItemKalarnaPaymentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BagItemKalarnaPaymentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the result is cast to this class.
    return (BagItemKalarnaPaymentViewBinding)bind(component, view, R.layout.bag_item_kalarna_payment_view);
  }
}
