/*
 * Declares the typed view holder for the login fragment layout: an email field, a password field,
 * an email error text, a forgot-password link, a login button, a divider and two image buttons.
 * The layout has no variables. The static factories inflate or bind R.layout.fragment_login
 * through ViewDataBinding and cast the result to this type, so screen code reads views through
 * these fields instead of looking them up by id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.account.R;
import com.yz.common.view.text.ClickableTextView;
import com.yz.common.view.text.SuperEditText;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final SuperEditText editTextEmail;

  @NonNull
  public final SuperEditText editTextPassword;

  @NonNull
  public final AppCompatTextView emailErrorTextView;

  @NonNull
  public final AppCompatImageButton facebookLoginButton;

  @NonNull
  public final ClickableTextView forgotPasswordButton;

  @NonNull
  public final AppCompatImageButton googleLoginButton;

  @NonNull
  public final LinearLayoutCompat layoutDivider;

  @NonNull
  public final AppCompatButton loginButton;

  /**
   * Views arrive already resolved, and the order of parameters must match the subclass's super
   * call; the two SuperEditText parameters and the two AppCompatImageButton parameters could be
   * swapped without a compile error.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperEditText editTextEmail, SuperEditText editTextPassword,
      AppCompatTextView emailErrorTextView, AppCompatImageButton facebookLoginButton,
      ClickableTextView forgotPasswordButton, AppCompatImageButton googleLoginButton,
      LinearLayoutCompat layoutDivider, AppCompatButton loginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.emailErrorTextView = emailErrorTextView;
    this.facebookLoginButton = facebookLoginButton;
    this.forgotPasswordButton = forgotPasswordButton;
    this.googleLoginButton = googleLoginButton;
    this.layoutDivider = layoutDivider;
    this.loginButton = loginButton;
  }

  /**
   * Inflates with the default component; with attachToRoot false, the parent only supplies layout
   * parameters and the caller adds the view itself, as a fragment's view creation expects.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the cast relies on that layout producing this
    // binding type.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from a container are not applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same path with the parent forced to null and no attach.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    // Binds an existing view tree, such as one a fragment already inflated, without inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view and casts it to this type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
