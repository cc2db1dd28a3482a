/*
 * Gives typed access to the address_layout_address_view form: text input layouts for email, names,
 * country, address lines, city, province, zip, phone, CPF and ID card, plus headings, a switch and
 * a message text. The constructor sets each view once as a final field. The Address the form shows
 * is held in mAddress, read by getAddress and written through the abstract setAddress, which the
 * Impl implements to schedule a rebind. The inflate and bind overloads work like those of the
 * button binding, and the versions without a component use DataBindingUtil.getDefaultComponent().
 */
package com.yz.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.suke.widget.SwitchButton;
import com.yz.address.R;
import com.yz.base.view.AutoLinkTextView;
import com.yz.router.bean.Address;

/**
 * Abstract; the static methods return the concrete binding chosen for this layout id.
 */
public abstract class AddressLayoutAddressViewBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout addressLine1View;

  @NonNull
  public final TextInputLayout addressLine2View;

  @NonNull
  public final AppCompatTextView changeAddressTextView;

  @NonNull
  public final TextInputLayout cityView;

  /**
   * Declared as a TextInputLayout, not a plain text view, despite its name.
   */
  @NonNull
  public final TextInputLayout countryTextView;

  @NonNull
  public final TextInputLayout cpfNumberView;

  @NonNull
  public final TextInputLayout emailView;

  @NonNull
  public final TextInputLayout firstNameView;

  @NonNull
  public final ConstraintLayout getOffLayout;

  @NonNull
  public final TextInputLayout idCardView;

  @NonNull
  public final TextInputLayout lastNameView;

  /**
   * Uses the project's AutoLinkTextView type rather than a framework text view.
   */
  @NonNull
  public final AutoLinkTextView messageOffTextView;

  @NonNull
  public final TextInputLayout phoneNumberView;

  @NonNull
  public final TextInputLayout provinceView;

  /**
   * A third-party SwitchButton. No binding expression touches it; the Impl finds it by id only.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final AppCompatTextView titleContactInformationView;

  @NonNull
  public final AppCompatTextView titleOffTextView;

  @NonNull
  public final AppCompatTextView titleShippingAddressView;

  @NonNull
  public final TextInputLayout zipCodeView;

  /**
   * Written only through setAddress and may be null. In that case the Impl clears the bound texts
   * and hides the CPF and ID card inputs.
   */
  @Bindable
  protected Address mAddress;

  /**
   * The view parameters follow the alphabetical order of the field names, not their layout order.
   * The Impl casts each one from a fixed bindings index, so the two lists must be changed
   * together.
   */
  protected AddressLayoutAddressViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout addressLine1View, TextInputLayout addressLine2View,
      AppCompatTextView changeAddressTextView, TextInputLayout cityView,
      TextInputLayout countryTextView, TextInputLayout cpfNumberView, TextInputLayout emailView,
      TextInputLayout firstNameView, ConstraintLayout getOffLayout, TextInputLayout idCardView,
      TextInputLayout lastNameView, AutoLinkTextView messageOffTextView,
      TextInputLayout phoneNumberView, TextInputLayout provinceView, SwitchButton switchButton,
      AppCompatTextView titleContactInformationView, AppCompatTextView titleOffTextView,
      AppCompatTextView titleShippingAddressView, TextInputLayout zipCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine1View = addressLine1View;
    this.addressLine2View = addressLine2View;
    this.changeAddressTextView = changeAddressTextView;
    this.cityView = cityView;
    this.countryTextView = countryTextView;
    this.cpfNumberView = cpfNumberView;
    this.emailView = emailView;
    this.firstNameView = firstNameView;
    this.getOffLayout = getOffLayout;
    this.idCardView = idCardView;
    this.lastNameView = lastNameView;
    this.messageOffTextView = messageOffTextView;
    this.phoneNumberView = phoneNumberView;
    this.provinceView = provinceView;
    this.switchButton = switchButton;
    this.titleContactInformationView = titleContactInformationView;
    this.titleOffTextView = titleOffTextView;
    this.titleShippingAddressView = titleShippingAddressView;
    this.zipCodeView = zipCodeView;
  }

  /**
   * The Impl stores the value, marks it dirty and requests a rebind. The views change when
   * executeBindings runs, not during this call.
   */
  public abstract void setAddress(@Nullable Address address);

  @Nullable
  public Address getAddress() {
    // Returns whatever setAddress last stored, or null if it was never called.
    return mAddress;
  }

  @NonNull
  public static AddressLayoutAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressLayoutAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent with attachToRoot false, so the form root is returned unattached.
    return ViewDataBinding.<AddressLayoutAddressViewBinding>inflateInternal(inflater, R.layout.address_layout_address_view, null, false, bindingComponent);
  }

  @NonNull
  public static AddressLayoutAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent, so the root can get layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressLayoutAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AddressLayoutAddressViewBinding>inflateInternal(inflater, R.layout.address_layout_address_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddressLayoutAddressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressLayoutAddressViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from address_layout_address_view.
    return (AddressLayoutAddressViewBinding)bind(bindingComponent, view, R.layout.address_layout_address_view);
  }
}
