/*
 * Declares the typed fields that give code access to the add-password dialog's views, plus the
 * static entry points that create a binding for R.layout.account_dialog_add_password. The inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one, and those inflate through ViewDataBinding.inflateInternal. The bind overloads follow
 * the same pattern for a view that is already inflated. The concrete subclass fills the final
 * fields through the protected constructor.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.account.R;
import com.yz.common.view.text.SuperEditText;

public abstract class AccountDialogAddPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addPasswordButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final SuperEditText editTextPassword;

  @NonNull
  public final AppCompatImageView errorIconView;

  @NonNull
  public final LinearLayoutCompat passwordTipsLayout;

  @NonNull
  public final AppCompatTextView skipButton;

  @NonNull
  public final AppCompatTextView textPasswordTips;

  /**
   * Only the subclass calls this, passing views it has already looked up from its bindings array.
   * _localFieldCount is the number of observed fields, and the subclass passes zero.
   */
  protected AccountDialogAddPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addPasswordButton, AppCompatImageView closeButton,
      SuperEditText editTextPassword, AppCompatImageView errorIconView,
      LinearLayoutCompat passwordTipsLayout, AppCompatTextView skipButton,
      AppCompatTextView textPasswordTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPasswordButton = addPasswordButton;
    this.closeButton = closeButton;
    this.editTextPassword = editTextPassword;
    this.errorIconView = errorIconView;
    this.passwordTipsLayout = passwordTipsLayout;
    this.skipButton = skipButton;
    this.textPasswordTips = textPasswordTips;
  }

  @NonNull
  public static AccountDialogAddPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountDialogAddPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches the result to root only when attachToRoot is true. Every
    // inflate overload ends here or in the parentless overload below.
    return ViewDataBinding.<AccountDialogAddPasswordBinding>inflateInternal(inflater, R.layout.account_dialog_add_password, root, attachToRoot, component);
  }

  @NonNull
  public static AccountDialogAddPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountDialogAddPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without a parent's layout params and
    // is not attached. The caller must place the returned root view itself.
    return ViewDataBinding.<AccountDialogAddPasswordBinding>inflateInternal(inflater, R.layout.account_dialog_add_password, null, false, component);
  }

  public static AccountDialogAddPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDialogAddPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated account_dialog_add_password layout for this cast to
    // hold.
    return (AccountDialogAddPasswordBinding)bind(component, view, R.layout.account_dialog_add_password);
  }
}
