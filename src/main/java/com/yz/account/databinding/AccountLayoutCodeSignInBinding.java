/*
 * Exposes the six views of the account_layout_code_sign_in layout as typed final fields and
 * carries the LoginGuideDialogFragment click handler that the layout binds to. The static inflate
 * and bind factories turn the layout resource, or an already inflated root view, into a binding
 * through ViewDataBinding. The resulting subclass fills these fields through the protected
 * constructor. Handler changes go through the abstract setClickHandler, whose implementation
 * stores mClickHandler and schedules a rebind, while getClickHandler only reads that field back.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yz.account.R;
import com.yz.account.guide.LoginGuideDialogFragment;

/**
 * Sign-in with an emailed security code: the code field, its error, the resend button and timer.
 */
public abstract class AccountLayoutCodeSignInBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editTextCode;

  @NonNull
  public final AppCompatTextView emailTextView;

  @NonNull
  public final AppCompatTextView errorCodeTextView;

  @NonNull
  public final AppCompatTextView resendButton;

  @NonNull
  public final AppCompatTextView resendTimerTextView;

  @NonNull
  public final AppCompatButton signInButton;

  @Bindable
  protected LoginGuideDialogFragment mClickHandler;

  /**
   * The subclass picks each view out of its mapped view array and passes it here; _localFieldCount
   * is how many observable fields the binding watches.
   */
  protected AccountLayoutCodeSignInBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText editTextCode, AppCompatTextView emailTextView, AppCompatTextView errorCodeTextView, AppCompatTextView resendButton, AppCompatTextView resendTimerTextView, AppCompatButton signInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextCode = editTextCode;
    this.emailTextView = emailTextView;
    this.errorCodeTextView = errorCodeTextView;
    this.resendButton = resendButton;
    this.resendTimerTextView = resendTimerTextView;
    this.signInButton = signInButton;
  }

  public abstract void setClickHandler(@Nullable LoginGuideDialogFragment clickHandler);

  @Nullable
  public LoginGuideDialogFragment getClickHandler() {
    return mClickHandler;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated layout is also
   * added to root.
   */
  @NonNull
  public static AccountLayoutCodeSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountLayoutCodeSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountLayoutCodeSignInBinding>inflateInternal(inflater, R.layout.account_layout_code_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static AccountLayoutCodeSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountLayoutCodeSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the root's layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<AccountLayoutCodeSignInBinding>inflateInternal(inflater, R.layout.account_layout_code_sign_in, null, false, component);
  }

  /**
   * For a view already inflated from account_layout_code_sign_in; uses the default
   * DataBindingComponent.
   */
  public static AccountLayoutCodeSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountLayoutCodeSignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountLayoutCodeSignInBinding)bind(component, view, R.layout.account_layout_code_sign_in);
  }
}
