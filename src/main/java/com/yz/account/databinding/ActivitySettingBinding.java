/*
 * Declares the typed view holder for the settings screen layout: one public final field per view
 * the screen code touches, plus a click handler variable of type SettingActivity. The static
 * inflate and bind factories all route through ViewDataBinding with R.layout.activity_setting and
 * return the binding for that layout. A caller inflates or binds first, then passes the activity
 * to setClickHandler so that clicks on the rows reach it. The subclass in the same package
 * supplies setClickHandler and decides which handler method each view's click calls.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.account.R;
import com.yz.account.setting.SettingActivity;
import com.yz.common.view.ItemSettingView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ItemSettingView aboutSettingView;

  @NonNull
  public final ItemSettingView addPasswordView;

  @NonNull
  public final ItemSettingView changePasswordView;

  @NonNull
  public final ItemSettingView clearSurprisePopupView;

  @NonNull
  public final ItemSettingView countrySettingView;

  @NonNull
  public final ItemSettingView currencySettingView;

  @NonNull
  public final ItemSettingView deleteAccountSettingView;

  @NonNull
  public final ItemSettingView itemCacheView;

  @NonNull
  public final ItemSettingView itemVersionView;

  @NonNull
  public final LinearLayoutCompat loginButton;

  @NonNull
  public final AppCompatButton logoutButton;

  @NonNull
  public final ItemSettingView notificationSettingView;

  @NonNull
  public final ItemSettingView serverSettingView;

  @Bindable
  protected SettingActivity mClickHandler;

  /**
   * Views arrive already resolved from the inflated hierarchy and are stored as-is; the order of
   * parameters must match the subclass's super call exactly, since every argument has the same
   * ItemSettingView type and a swap would still compile.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSettingView aboutSettingView, ItemSettingView addPasswordView,
      ItemSettingView changePasswordView, ItemSettingView clearSurprisePopupView,
      ItemSettingView countrySettingView, ItemSettingView currencySettingView,
      ItemSettingView deleteAccountSettingView, ItemSettingView itemCacheView,
      ItemSettingView itemVersionView, LinearLayoutCompat loginButton,
      AppCompatButton logoutButton, ItemSettingView notificationSettingView,
      ItemSettingView serverSettingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutSettingView = aboutSettingView;
    this.addPasswordView = addPasswordView;
    this.changePasswordView = changePasswordView;
    this.clearSurprisePopupView = clearSurprisePopupView;
    this.countrySettingView = countrySettingView;
    this.currencySettingView = currencySettingView;
    this.deleteAccountSettingView = deleteAccountSettingView;
    this.itemCacheView = itemCacheView;
    this.itemVersionView = itemVersionView;
    this.loginButton = loginButton;
    this.logoutButton = logoutButton;
    this.notificationSettingView = notificationSettingView;
    this.serverSettingView = serverSettingView;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind, not just assign the
   * field.
   */
  public abstract void setClickHandler(@Nullable SettingActivity clickHandler);

  @Nullable
  public SettingActivity getClickHandler() {
    return mClickHandler;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters to the inflated view.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_setting and casts the result to this type, so a mismatched layout
    // shows up here.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    // Use this when the view tree already exists, for example after setContentView, rather than
    // inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view and casts it to this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
