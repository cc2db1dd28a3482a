/*
 * Typed handle to the address_activity_select layout: the add-new-address and confirm buttons, the
 * bottom LinearLayout, the list and its SmartRefreshLayout. Static factories inflate the layout or
 * bind an existing root, each passing R.layout.address_activity_select; the forms without a
 * component use DataBindingUtil's default.
 */
package com.yz.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.address.R;

public abstract class AddressActivitySelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addNewAddressButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The two buttons share a type, so their position in this call is the only thing telling them
   * apart; the subclass passes them by slot.
   */
  protected AddressActivitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton addNewAddressButton, LinearLayout bottomLayout, AppCompatButton confirmButton, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewAddressButton = addNewAddressButton;
    this.bottomLayout = bottomLayout;
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static AddressActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false root only supplies layout params.
    return ViewDataBinding.<AddressActivitySelectBinding>inflateInternal(inflater, R.layout.address_activity_select, root, attachToRoot, component);
  }

  @NonNull
  public static AddressActivitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller adds the returned root.
    return ViewDataBinding.<AddressActivitySelectBinding>inflateInternal(inflater, R.layout.address_activity_select, null, false, component);
  }

  public static AddressActivitySelectBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressActivitySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of address_activity_select for the cast to hold.
    return (AddressActivitySelectBinding)bind(component, view, R.layout.address_activity_select);
  }
}
