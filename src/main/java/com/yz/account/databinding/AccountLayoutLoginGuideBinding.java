/*
 * Exposes the views of the login guide layout as typed fields, and holds the
 * LoginGuideDialogFragment that receives their clicks. The layout has an email input with its
 * error text, a continue button, a divider row and three image buttons. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or the static bind with
 * R.layout.account_layout_login_guide. Each passes DataBindingUtil's default component when none
 * is given. The concrete subclass supplies setClickHandler and the click wiring, so callers
 * inflate or bind first and then set the handler.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.account.R;
import com.yz.account.guide.LoginGuideDialogFragment;
import com.yz.common.view.text.SuperEditText;

/**
 * Each view field is final and assigned once in the constructor, so a reference stays valid for
 * the binding's whole life and is never swapped on a rebind.
 */
public abstract class AccountLayoutLoginGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final SuperEditText editTextEmail;

  @NonNull
  public final AppCompatTextView errorEmailTextView;

  @NonNull
  public final AppCompatImageButton facebookLoginButton;

  @NonNull
  public final AppCompatImageButton googleLoginButton;

  @NonNull
  public final LinearLayoutCompat layoutDivider;

  @NonNull
  public final AppCompatImageButton paypalLoginButton;

  /**
   * The subclass's click callbacks read this field at click time, so it may be null. While it is
   * null, presses on the social buttons do nothing.
   */
  @Bindable
  protected LoginGuideDialogFragment mClickHandler;

  protected AccountLayoutLoginGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton continueButton, SuperEditText editTextEmail,
      AppCompatTextView errorEmailTextView, AppCompatImageButton facebookLoginButton,
      AppCompatImageButton googleLoginButton, LinearLayoutCompat layoutDivider,
      AppCompatImageButton paypalLoginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.editTextEmail = editTextEmail;
    this.errorEmailTextView = errorEmailTextView;
    this.facebookLoginButton = facebookLoginButton;
    this.googleLoginButton = googleLoginButton;
    this.layoutDivider = layoutDivider;
    this.paypalLoginButton = paypalLoginButton;
  }

  /**
   * Implementations store the handler, mark it dirty and notify observers of the clickHandler
   * property.
   */
  public abstract void setClickHandler(@Nullable LoginGuideDialogFragment clickHandler);

  @Nullable
  public LoginGuideDialogFragment getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static AccountLayoutLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccountLayoutLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountLayoutLoginGuideBinding>inflateInternal(inflater, R.layout.account_layout_login_guide, root, attachToRoot, component);
  }

  @NonNull
  public static AccountLayoutLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccountLayoutLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountLayoutLoginGuideBinding>inflateInternal(inflater, R.layout.account_layout_login_guide, null, false, component);
  }

  public static AccountLayoutLoginGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AccountLayoutLoginGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binder choose this binding class for a view already inflated from
    // account_layout_login_guide.
    return (AccountLayoutLoginGuideBinding)bind(component, view, R.layout.account_layout_login_guide);
  }
}
