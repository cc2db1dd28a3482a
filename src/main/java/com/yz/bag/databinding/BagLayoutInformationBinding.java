/*
 * Exposes the views of bag_layout_information, an AddressView and the continueButton, plus a
 * bindable CheckoutActivity click handler. An instance comes from an inflate overload, which
 * inflates that layout, or from bind, which wraps a view already inflated from it. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. setClickHandler is abstract, so storing and applying the handler is left to the concrete
 * class, while getClickHandler returns the stored field.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.address.view.AddressView;
import com.yz.bag.R;
import com.yz.bag.checkout.CheckoutActivity;

public abstract class BagLayoutInformationBinding extends ViewDataBinding {
  @NonNull
  public final AddressView addressView;

  @NonNull
  public final AppCompatButton continueButton;

  /**
   * Written by the concrete setClickHandler and null until then; while null, taps on the continue
   * button have no target.
   */
  @Bindable
  protected CheckoutActivity mClickHandler;

  /**
   * The concrete subclass passes the views it looked up, in the order addressView then
   * continueButton.
   */
  protected BagLayoutInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, AddressView addressView, AppCompatButton continueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.continueButton = continueButton;
  }

  /**
   * Accepts null, which leaves button taps with no effect.
   */
  public abstract void setClickHandler(@Nullable CheckoutActivity clickHandler);

  @Nullable
  public CheckoutActivity getClickHandler() {
    // Returns the reference last stored, not a copy.
    return mClickHandler;
  }

  @NonNull
  public static BagLayoutInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout parameters for the inflated
    // root.
    return ViewDataBinding.<BagLayoutInformationBinding>inflateInternal(inflater, R.layout.bag_layout_information, root, attachToRoot, component);
  }

  @NonNull
  public static BagLayoutInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches binding.getRoot() itself.
    return ViewDataBinding.<BagLayoutInformationBinding>inflateInternal(inflater, R.layout.bag_layout_information, null, false, component);
  }

  public static BagLayoutInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagLayoutInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bag_layout_information.
    return (BagLayoutInformationBinding)bind(component, view, R.layout.bag_layout_information);
  }
}
