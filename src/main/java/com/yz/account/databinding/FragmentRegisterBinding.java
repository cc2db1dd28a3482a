/*
 * Declares the typed view holder for the registration fragment layout: email and password fields,
 * agreement and news check boxes, error and tip texts, a coupon area, the register button and a
 * nested binding for the sign-in-with section. Screen code reads these fields after calling one of
 * the static factories. The factories inflate or bind R.layout.fragment_register through
 * ViewDataBinding and cast the result to this type.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.account.R;
import com.yz.common.view.text.ClickableTextView;
import com.yz.common.view.text.SuperEditText;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBoxAgreeNews;

  @NonNull
  public final AppCompatCheckBox checkBoxAgreePolicy;

  @NonNull
  public final AppCompatTextView couponTipTextView;

  @NonNull
  public final SuperEditText editTextEmail;

  @NonNull
  public final SuperEditText editTextPassword;

  @NonNull
  public final AppCompatTextView emailErrorTextView;

  @NonNull
  public final AppCompatTextView errorAgreeTextView;

  @NonNull
  public final LinearLayoutCompat layoutCoupon;

  @NonNull
  public final AppCompatButton registerButton;

  /**
   * Holds the included layout's own binding object, not a plain view, so its inner views are
   * reached as signWithLayout's fields.
   */
  @NonNull
  public final AccountLayoutSignWithBinding signWithLayout;

  @NonNull
  public final ClickableTextView textAgreePolicy;

  @NonNull
  public final AppCompatTextView textPasswordTips;

  /**
   * Views and the nested binding arrive already resolved, and the order of parameters must match
   * the subclass's super call; several parameters share the AppCompatTextView or AppCompatCheckBox
   * types, so a swap would still compile.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBoxAgreeNews, AppCompatCheckBox checkBoxAgreePolicy,
      AppCompatTextView couponTipTextView, SuperEditText editTextEmail,
      SuperEditText editTextPassword, AppCompatTextView emailErrorTextView,
      AppCompatTextView errorAgreeTextView, LinearLayoutCompat layoutCoupon,
      AppCompatButton registerButton, AccountLayoutSignWithBinding signWithLayout,
      ClickableTextView textAgreePolicy, AppCompatTextView textPasswordTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxAgreeNews = checkBoxAgreeNews;
    this.checkBoxAgreePolicy = checkBoxAgreePolicy;
    this.couponTipTextView = couponTipTextView;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.emailErrorTextView = emailErrorTextView;
    this.errorAgreeTextView = errorAgreeTextView;
    this.layoutCoupon = layoutCoupon;
    this.registerButton = registerButton;
    this.signWithLayout = signWithLayout;
    this.textAgreePolicy = textAgreePolicy;
    this.textPasswordTips = textPasswordTips;
  }

  /**
   * Uses the default component; with attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_register and casts the result, which also builds the nested
    // sign-in-with binding.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation path with the parent forced to null and no attach.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view) {
    // Binds an already inflated registration view tree instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view and casts it to this type.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
