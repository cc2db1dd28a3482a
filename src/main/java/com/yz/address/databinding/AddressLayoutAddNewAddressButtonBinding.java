/*
 * Gives typed access to the views of the address_layout_add_new_address_button layout, of which
 * only the add-new-address button is exposed. The static inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already
 * inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to its deprecated twin.
 * AddressLayoutAddNewAddressButtonBindingImpl extends this class and supplies the rebind logic.
 */
package com.yz.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.address.R;

/**
 * Abstract, so every instance comes from the static methods below, which return the concrete
 * binding for the layout id.
 */
public abstract class AddressLayoutAddNewAddressButtonBinding extends ViewDataBinding {
  /**
   * Assigned once, in the constructor, from the view the subclass located in the inflated tree.
   */
  @NonNull
  public final AppCompatButton addNewAddressButton;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the Impl passes 0 because it observes no
   * fields.
   */
  protected AddressLayoutAddNewAddressButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton addNewAddressButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewAddressButton = addNewAddressButton;
  }

  @NonNull
  public static AddressLayoutAddNewAddressButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressLayoutAddNewAddressButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Uses a null parent and attachToRoot false, so the root is left detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<AddressLayoutAddNewAddressButtonBinding>inflateInternal(inflater, R.layout.address_layout_add_new_address_button, null, false, bindingComponent);
  }

  @NonNull
  public static AddressLayoutAddNewAddressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the one-argument form, this passes root on, so a parent can supply layout params even
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressLayoutAddNewAddressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AddressLayoutAddNewAddressButtonBinding>inflateInternal(inflater, R.layout.address_layout_add_new_address_button, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddressLayoutAddNewAddressButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressLayoutAddNewAddressButtonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast succeeds only for a view that was inflated from this layout, because bind picks the
    // binding class by the layout id.
    return (AddressLayoutAddNewAddressButtonBinding)bind(bindingComponent, view, R.layout.address_layout_add_new_address_button);
  }
}
