/*
 * Exposes the nine views of the account_layout_unite_sign_in layout as typed final fields. They
 * cover a button that leads to threePartyLogin with its icon, a security-code field with its error
 * text and resend timer, and the sign-in button. The class also holds three bindable variables:
 * the click handler, a login type and a showCodeSignIn value. The inflate and bind factories
 * produce a binding through ViewDataBinding for that layout resource. The resulting subclass fills
 * the fields through the constructor and implements the three abstract setters, each of which
 * stores its field and schedules a rebind.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yz.account.R;
import com.yz.account.guide.LoginGuideDialogFragment;

/**
 * Sign-in for an email already bound to a third-party account: its button, or a security code.
 */
public abstract class AccountLayoutUniteSignInBinding extends ViewDataBinding {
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

  @NonNull
  public final AppCompatTextView topTipsView;

  @NonNull
  public final AppCompatButton uniteSignInButtonView;

  @NonNull
  public final AppCompatImageView uniteSignInIconView;

  @Bindable
  protected LoginGuideDialogFragment mClickHandler;

  /**
   * Passed unchanged to the handler's threePartyLogin when the unite sign-in button is clicked; 0
   * until set.
   */
  @Bindable
  protected int mLoginType;

  /**
   * The subclass passes this straight to setVisibility of the code sign-in block, so it must hold
   * a View visibility constant such as View.VISIBLE or View.GONE; its default 0 equals
   * View.VISIBLE.
   */
  @Bindable
  protected int mShowCodeSignIn;

  /**
   * Views arrive in this parameter order, and the subclass must cast each array slot to the
   * matching type, for example both AppCompatButton fields.
   */
  protected AccountLayoutUniteSignInBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText editTextCode, AppCompatTextView emailTextView, AppCompatTextView errorCodeTextView, AppCompatTextView resendButton, AppCompatTextView resendTimerTextView, AppCompatButton signInButton, AppCompatTextView topTipsView, AppCompatButton uniteSignInButtonView, AppCompatImageView uniteSignInIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextCode = editTextCode;
    this.emailTextView = emailTextView;
    this.errorCodeTextView = errorCodeTextView;
    this.resendButton = resendButton;
    this.resendTimerTextView = resendTimerTextView;
    this.signInButton = signInButton;
    this.topTipsView = topTipsView;
    this.uniteSignInButtonView = uniteSignInButtonView;
    this.uniteSignInIconView = uniteSignInIconView;
  }

  public abstract void setClickHandler(@Nullable LoginGuideDialogFragment clickHandler);

  @Nullable
  public LoginGuideDialogFragment getClickHandler() {
    return mClickHandler;
  }

  /**
   * Implemented by the subclass; a new value affects only the next click, not any view.
   */
  public abstract void setLoginType(int loginType);

  public int getLoginType() {
    return mLoginType;
  }

  public abstract void setShowCodeSignIn(int showCodeSignIn);

  public int getShowCodeSignIn() {
    return mShowCodeSignIn;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated layout is also
   * added to root.
   */
  @NonNull
  public static AccountLayoutUniteSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountLayoutUniteSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountLayoutUniteSignInBinding>inflateInternal(inflater, R.layout.account_layout_unite_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static AccountLayoutUniteSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountLayoutUniteSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates detached, so the root's layout parameters are
    // not resolved against a parent.
    return ViewDataBinding.<AccountLayoutUniteSignInBinding>inflateInternal(inflater, R.layout.account_layout_unite_sign_in, null, false, component);
  }

  /**
   * For a view already inflated from account_layout_unite_sign_in, using the default
   * DataBindingComponent.
   */
  public static AccountLayoutUniteSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountLayoutUniteSignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountLayoutUniteSignInBinding)bind(component, view, R.layout.account_layout_unite_sign_in);
  }
}
