/*
 * Exposes the Google and Facebook image buttons and the divider row of the sign-with layout as
 * typed fields. This binding declares no variables and no click handler. Every inflate overload
 * goes through ViewDataBinding.inflateInternal, and every bind through the static bind. All of
 * them use R.layout.account_layout_sign_with, with the default component unless one is supplied.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.account.R;

public abstract class AccountLayoutSignWithBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton facebookLoginButton;

  @NonNull
  public final AppCompatImageButton googleLoginButton;

  @NonNull
  public final LinearLayoutCompat layoutDivider;

  /**
   * Takes the buttons and divider already located by the subclass. _localFieldCount arrives as 0
   * because no observable fields exist.
   */
  protected AccountLayoutSignWithBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton facebookLoginButton, AppCompatImageButton googleLoginButton,
      LinearLayoutCompat layoutDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookLoginButton = facebookLoginButton;
    this.googleLoginButton = googleLoginButton;
    this.layoutDivider = layoutDivider;
  }

  @NonNull
  public static AccountLayoutSignWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; root receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccountLayoutSignWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountLayoutSignWithBinding>inflateInternal(inflater, R.layout.account_layout_sign_with, root, attachToRoot, component);
  }

  @NonNull
  public static AccountLayoutSignWithBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views unattached, so the caller must add them to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccountLayoutSignWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountLayoutSignWithBinding>inflateInternal(inflater, R.layout.account_layout_sign_with, null, false, component);
  }

  public static AccountLayoutSignWithBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AccountLayoutSignWithBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or returns the binding for a view inflated from account_layout_sign_with, chosen by
    // that layout id.
    return (AccountLayoutSignWithBinding)bind(component, view, R.layout.account_layout_sign_with);
  }
}
