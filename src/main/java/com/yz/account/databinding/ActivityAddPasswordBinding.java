/*
 * Gives typed access to the four views of the add-password layout, and creates or attaches that
 * binding. Each overload without a component argument fills in DataBindingUtil's default component
 * and forwards to its sibling, which passes R.layout.activity_add_password to ViewDataBinding. The
 * concrete subclass supplies the views through the protected constructor, so each field is set
 * once and never reassigned.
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
 * Add-password screen: the new password, its rules and the submit button.
 */
public abstract class ActivityAddPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView errorIconView;

  @NonNull
  public final SuperEditText newPasswordView;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatTextView textPasswordTips;

  /**
   * Stores the views exactly as the subclass passes them. _localFieldCount is the number of
   * observed fields the subclass tracks, and it is 0 for this layout.
   */
  protected ActivityAddPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView errorIconView, SuperEditText newPasswordView, AppCompatButton submitButton, AppCompatTextView textPasswordTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorIconView = errorIconView;
    this.newPasswordView = newPasswordView;
    this.submitButton = submitButton;
    this.textPasswordTips = textPasswordTips;
  }

  @NonNull
  public static ActivityAddPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot takes effect only when root is non-null, following LayoutInflater's usual
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPasswordBinding>inflateInternal(inflater, R.layout.activity_add_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout detached, for callers that add it
    // to a window or parent themselves.
    return ViewDataBinding.<ActivityAddPasswordBinding>inflateInternal(inflater, R.layout.activity_add_password, null, false, component);
  }

  public static ActivityAddPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout instead of inflating a new one; the cast assumes
    // the view came from activity_add_password.
    return (ActivityAddPasswordBinding)bind(component, view, R.layout.activity_add_password);
  }
}
