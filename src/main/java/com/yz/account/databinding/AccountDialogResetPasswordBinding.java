/*
 * Declares the fields for the reset-password dialog layout: an email input, an error text, a
 * not-registered error view and a submit button. It also provides the static factories that
 * inflate or bind R.layout.account_dialog_reset_password. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one, which call
 * ViewDataBinding.inflateInternal or bind. The subclass supplies the views through the protected
 * constructor.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.account.R;
import com.yz.base.view.AutoLinkTextView;
import com.yz.common.view.text.SuperEditText;

public abstract class AccountDialogResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final SuperEditText editTextEmail;

  @NonNull
  public final AppCompatTextView errorTextView;

  @NonNull
  public final AutoLinkTextView notRegisterErrorView;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Called only by the subclass with views taken from its bindings array. The local field count
   * passed is zero, since nothing is observed.
   */
  protected AccountDialogResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperEditText editTextEmail, AppCompatTextView errorTextView,
      AutoLinkTextView notRegisterErrorView, AppCompatButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextEmail = editTextEmail;
    this.errorTextView = errorTextView;
    this.notRegisterErrorView = notRegisterErrorView;
    this.submitButton = submitButton;
  }

  @NonNull
  public static AccountDialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountDialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true. Every inflate overload
    // ends here or in the parentless one below.
    return ViewDataBinding.<AccountDialogResetPasswordBinding>inflateInternal(inflater, R.layout.account_dialog_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static AccountDialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountDialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<AccountDialogResetPasswordBinding>inflateInternal(inflater, R.layout.account_dialog_reset_password, null, false, component);
  }

  public static AccountDialogResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDialogResetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated account_dialog_reset_password layout for this cast
    // to hold.
    return (AccountDialogResetPasswordBinding)bind(component, view, R.layout.account_dialog_reset_password);
  }
}
