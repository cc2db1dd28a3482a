/*
 * Gives typed access to the six views of the change-password layout, and creates or attaches that
 * binding. Each inflate or bind overload without a component argument fills in DataBindingUtil's
 * default component and forwards to its sibling, which names R.layout.activity_change_password.
 * The subclass casts the views and passes them through the protected constructor, and each final
 * field keeps that view for the binding's life.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yz.account.R;
import com.yz.common.view.text.SuperEditText;

/**
 * Change-password screen: the current password and its error, the new password and its rules.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatImageView errorIconView;

  @NonNull
  public final AppCompatTextView errorOldPasswordTextView;

  @NonNull
  public final SuperEditText newPasswordView;

  @NonNull
  public final SuperEditText oldPasswordView;

  @NonNull
  public final AppCompatTextView textPasswordTips;

  /**
   * Two parameters share the SuperEditText type and two share AppCompatTextView, so swapping old
   * and new password, or error text and tips, in a caller would still compile but bind the wrong
   * view. Callers must follow this exact parameter order.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton confirmButton, AppCompatImageView errorIconView, AppCompatTextView errorOldPasswordTextView, SuperEditText newPasswordView, SuperEditText oldPasswordView, AppCompatTextView textPasswordTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.errorIconView = errorIconView;
    this.errorOldPasswordTextView = errorOldPasswordTextView;
    this.newPasswordView = newPasswordView;
    this.oldPasswordView = oldPasswordView;
    this.textPasswordTips = textPasswordTips;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot takes effect only when root is non-null, following LayoutInflater's usual
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout unattached, leaving the caller to
    // add it.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_change_password; the cast assumes that layout.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
