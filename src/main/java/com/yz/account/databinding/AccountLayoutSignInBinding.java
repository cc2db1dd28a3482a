/*
 * Gives typed access to the sign-in layout's views: email and password inputs each with an error
 * text, a forgot-password text used as a button, a divider row and the sign-in button. It also
 * holds the LoginGuideDialogFragment that receives clicks. All inflate and bind overloads resolve
 * R.layout.account_layout_sign_in through ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed. The concrete subclass implements setClickHandler and routes the
 * two clickable views to the handler.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.account.R;
import com.yz.account.guide.LoginGuideDialogFragment;
import com.yz.common.view.text.SuperEditText;

/**
 * The view fields are final and are assigned once from the subclass's bindings array, never
 * replaced later.
 */
public abstract class AccountLayoutSignInBinding extends ViewDataBinding {
  @NonNull
  public final SuperEditText editTextEmail;

  @NonNull
  public final SuperEditText editTextPassword;

  @NonNull
  public final AppCompatTextView errorEmailTextView;

  @NonNull
  public final AppCompatTextView errorPasswordTextView;

  @NonNull
  public final AppCompatTextView forgotPasswordButton;

  @NonNull
  public final LinearLayoutCompat layoutDivider;

  @NonNull
  public final AppCompatButton signInButton;

  /**
   * May be null; the subclass's callbacks check it on every click and skip the call when it is
   * null.
   */
  @Bindable
  protected LoginGuideDialogFragment mClickHandler;

  protected AccountLayoutSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperEditText editTextEmail, SuperEditText editTextPassword,
      AppCompatTextView errorEmailTextView, AppCompatTextView errorPasswordTextView,
      AppCompatTextView forgotPasswordButton, LinearLayoutCompat layoutDivider,
      AppCompatButton signInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.errorEmailTextView = errorEmailTextView;
    this.errorPasswordTextView = errorPasswordTextView;
    this.forgotPasswordButton = forgotPasswordButton;
    this.layoutDivider = layoutDivider;
    this.signInButton = signInButton;
  }

  /**
   * Implementations set the field, flag a rebind and notify observers of the clickHandler
   * property.
   */
  public abstract void setClickHandler(@Nullable LoginGuideDialogFragment clickHandler);

  @Nullable
  public LoginGuideDialogFragment getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static AccountLayoutSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccountLayoutSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountLayoutSignInBinding>inflateInternal(inflater, R.layout.account_layout_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static AccountLayoutSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller attaches getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccountLayoutSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountLayoutSignInBinding>inflateInternal(inflater, R.layout.account_layout_sign_in, null, false, component);
  }

  public static AccountLayoutSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AccountLayoutSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to build for an already inflated view.
    return (AccountLayoutSignInBinding)bind(component, view, R.layout.account_layout_sign_in);
  }
}
