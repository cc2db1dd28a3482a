/*
 * Gives typed access to the item_address_view layout, which shows an Address with name, address,
 * detail and email texts, a default radio button, a delete image button and a divider. The
 * constructor sets the views once as final fields. The Address sits in mItem, written through the
 * abstract setItem and read by getItem. The inflate overloads build the layout with
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an inflated view. The versions
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.yz.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.address.R;
import com.yz.router.bean.Address;

/**
 * Abstract; the static methods return the binding class chosen for item_address_view.
 */
public abstract class ItemAddressViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addressDetailView;

  @NonNull
  public final AppCompatTextView addressNameView;

  @NonNull
  public final AppCompatTextView addressView;

  /**
   * Typed as a radio button, not a check box, despite its name.
   */
  @NonNull
  public final AppCompatRadioButton defaultCheckBox;

  @NonNull
  public final AppCompatImageButton deleteAddressButton;

  /**
   * Typed as a plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView emailView;

  /**
   * Null until setItem is called.
   */
  @Bindable
  protected Address mItem;

  /**
   * The view parameters follow the alphabetical order of the field names, so a subclass must pass
   * them in that order.
   */
  protected ItemAddressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addressDetailView, AppCompatTextView addressNameView,
      AppCompatTextView addressView, AppCompatRadioButton defaultCheckBox,
      AppCompatImageButton deleteAddressButton, View divider, AppCompatTextView emailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDetailView = addressDetailView;
    this.addressNameView = addressNameView;
    this.addressView = addressView;
    this.defaultCheckBox = defaultCheckBox;
    this.deleteAddressButton = deleteAddressButton;
    this.divider = divider;
    this.emailView = emailView;
  }

  /**
   * Any implementation receives the possibly null Address and is expected to store it in mItem for
   * getItem to return.
   */
  public abstract void setItem(@Nullable Address item);

  @Nullable
  public Address getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemAddressViewBinding>inflateInternal(inflater, R.layout.item_address_view, null, false, bindingComponent);
  }

  @NonNull
  public static ItemAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent through, so layout params can come from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAddressViewBinding>inflateInternal(inflater, R.layout.item_address_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAddressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_address_view.
    return (ItemAddressViewBinding)bind(bindingComponent, view, R.layout.item_address_view);
  }
}
