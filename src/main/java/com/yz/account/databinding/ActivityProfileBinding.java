/*
 * Declares the typed view fields and the single bindable SettingUserInfo for the activity_profile
 * layout, along with the static factories that create the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_profile, and bind wraps a view that has
 * already been inflated. The overloads without a component pass DataBindingUtil's default
 * component. Storing the variable and deciding which views show the user info is left to the
 * subclass that implements setUserInfo.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yz.account.R;
import com.yz.account.bean.SettingUserInfo;
import com.yz.base.view.flow.CheckableFlowLayout;

/**
 * Profile screen: email, gender, birthday, country and the two preference label groups.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView birthdayView;

  @NonNull
  public final CheckableFlowLayout categoryFlowLayout;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatTextView countryView;

  @NonNull
  public final AppCompatTextView genderView;

  @NonNull
  public final CheckableFlowLayout styleFlowLayout;

  @NonNull
  public final AppCompatTextView titleBirthdayView;

  @NonNull
  public final AppCompatTextView titleCategoryView;

  @NonNull
  public final AppCompatTextView titleCountryView;

  @NonNull
  public final AppCompatTextView titleStyleView;

  /**
   * Holds the last value passed to setUserInfo. It is null until that call, and getUserInfo
   * returns it as stored.
   */
  @Bindable
  protected SettingUserInfo mUserInfo;

  /**
   * The view arguments must arrive in this exact order, because the subclass passes them
   * positionally from its bindings array. _localFieldCount tells the parent how many observable
   * fields the subclass watches.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView birthdayView, CheckableFlowLayout categoryFlowLayout, AppCompatButton confirmButton, AppCompatTextView countryView, AppCompatTextView genderView, CheckableFlowLayout styleFlowLayout, AppCompatTextView titleBirthdayView, AppCompatTextView titleCategoryView, AppCompatTextView titleCountryView, AppCompatTextView titleStyleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayView = birthdayView;
    this.categoryFlowLayout = categoryFlowLayout;
    this.confirmButton = confirmButton;
    this.countryView = countryView;
    this.genderView = genderView;
    this.styleFlowLayout = styleFlowLayout;
    this.titleBirthdayView = titleBirthdayView;
    this.titleCategoryView = titleCategoryView;
    this.titleCountryView = titleCountryView;
    this.titleStyleView = titleStyleView;
  }

  /**
   * The implementing subclass must store the value in mUserInfo and schedule a rebind so the views
   * pick it up.
   */
  public abstract void setUserInfo(@Nullable SettingUserInfo userInfo);

  @Nullable
  public SettingUserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_profile and returns the binding that the component
    // produces for that layout.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent layout params during inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the new view tree detached until the
    // caller adds it.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from activity_profile instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_profile, because bind picks the binding
    // class by layout id.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
