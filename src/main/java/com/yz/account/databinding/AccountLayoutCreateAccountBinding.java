/*
 * Exposes the nine views of the account_layout_create_account layout as typed final fields, among
 * them the email and password fields, the register button, the news check box and the policy text.
 * It also carries the LoginGuideDialogFragment click handler that the layout binds to. The inflate
 * and bind factories produce a binding through ViewDataBinding for that layout resource, and the
 * resulting subclass fills the fields through the protected constructor. That subclass also
 * implements setClickHandler, which stores mClickHandler and schedules a rebind; getClickHandler
 * reads it back.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yz.account.R;
import com.yz.account.guide.LoginGuideDialogFragment;
import com.yz.base.view.AutoLinkTextView;
import com.yz.common.view.text.SuperEditText;

/**
 * Registration step of the sign-in dialog: email, password with its rules, the news and policy texts.
 */
public abstract class AccountLayoutCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBoxAgreeNews;

  @NonNull
  public final AppCompatTextView couponTipTextView;

  @NonNull
  public final SuperEditText editTextEmail;

  @NonNull
  public final SuperEditText editTextPassword;

  @NonNull
  public final AppCompatTextView errorEmailTextView;

  @NonNull
  public final AppCompatImageView errorIconView;

  @NonNull
  public final AppCompatButton registerButton;

  @NonNull
  public final AutoLinkTextView textAgreePolicy;

  @NonNull
  public final AppCompatTextView textPasswordTips;

  /**
   * Null until set; the subclass's register callback reads it on each click, so it can be replaced
   * at any time.
   */
  @Bindable
  protected LoginGuideDialogFragment mClickHandler;

  /**
   * Views arrive in this parameter order, not in layout order, and the subclass must cast each
   * array slot to the matching type, for example the two SuperEditText fields.
   */
  protected AccountLayoutCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkBoxAgreeNews, AppCompatTextView couponTipTextView, SuperEditText editTextEmail, SuperEditText editTextPassword, AppCompatTextView errorEmailTextView, AppCompatImageView errorIconView, AppCompatButton registerButton, AutoLinkTextView textAgreePolicy, AppCompatTextView textPasswordTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxAgreeNews = checkBoxAgreeNews;
    this.couponTipTextView = couponTipTextView;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.errorEmailTextView = errorEmailTextView;
    this.errorIconView = errorIconView;
    this.registerButton = registerButton;
    this.textAgreePolicy = textAgreePolicy;
    this.textPasswordTips = textPasswordTips;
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
  public static AccountLayoutCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountLayoutCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountLayoutCreateAccountBinding>inflateInternal(inflater, R.layout.account_layout_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static AccountLayoutCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountLayoutCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates detached, so the root's layout parameters are
    // not resolved against a parent.
    return ViewDataBinding.<AccountLayoutCreateAccountBinding>inflateInternal(inflater, R.layout.account_layout_create_account, null, false, component);
  }

  /**
   * For a view already inflated from account_layout_create_account; it uses the default
   * DataBindingComponent.
   */
  public static AccountLayoutCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountLayoutCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is keyed by the account_layout_create_account id; the component argument may be
    // null.
    return (AccountLayoutCreateAccountBinding)bind(component, view, R.layout.account_layout_create_account);
  }
}
