/*
 * Typed handle to the address_activity_add layout, exposing its AddressView form and save button,
 * with static factories that inflate the layout or bind an existing root. Every path ends in
 * inflateInternal or bind with R.layout.address_activity_add; the overloads without a component
 * pass the default DataBindingComponent.
 */
package com.yz.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import com.yz.address.view.AddressView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.address.R;

public abstract class AddressActivityAddBinding extends ViewDataBinding {
  @NonNull
  public final AddressView addressView;

  @NonNull
  public final AppCompatButton saveButton;

  /**
   * Called by the subclass after it has located both views; the local field count is forwarded to
   * the base class for observable-field tracking.
   */
  protected AddressActivityAddBinding(Object _bindingComponent, View _root, int _localFieldCount, AddressView addressView, AppCompatButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.saveButton = saveButton;
  }

  @NonNull
  public static AddressActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false the root only supplies
    // layout params.
    return ViewDataBinding.<AddressActivityAddBinding>inflateInternal(inflater, R.layout.address_activity_add, root, attachToRoot, component);
  }

  @NonNull
  public static AddressActivityAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<AddressActivityAddBinding>inflateInternal(inflater, R.layout.address_activity_add, null, false, component);
  }

  public static AddressActivityAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressActivityAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an address_activity_add layout for the cast to hold.
    return (AddressActivityAddBinding)bind(component, view, R.layout.address_activity_add);
  }
}
