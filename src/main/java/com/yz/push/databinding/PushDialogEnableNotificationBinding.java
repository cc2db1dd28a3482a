/*
 * Declares the binding for the dialog layout that asks the user to turn on notifications. It holds
 * four views handed in by the implementing class and two variables whose setters that class
 * provides. Its static inflate and bind methods all name R.layout.push_dialog_enable_notification.
 */
package com.yz.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yz.push.R;

public abstract class PushDialogEnableNotificationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView messageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView skipText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton turnOnButton;

  /**
   * Read by getIsSale, and written only through setIsSale in the implementing class, which also
   * marks it dirty.
   */
  @Bindable
  protected boolean mIsSale;

  /**
   * Its openNotificationSettings runs when turnOnButton is clicked. While this field is null,
   * clicks do nothing.
   */
  @Bindable
  protected com.yz.push.EnableNotificationDialog mClickHandler;

  /**
   * _localFieldCount is the number of observable fields the binding listens to; the implementing
   * class passes 0.
   */
  protected PushDialogEnableNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView messageView,
      androidx.appcompat.widget.AppCompatTextView skipText,
      androidx.appcompat.widget.AppCompatTextView titleView,
      androidx.appcompat.widget.AppCompatButton turnOnButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.skipText = skipText;
    this.titleView = titleView;
    this.turnOnButton = turnOnButton;
  }

  public abstract void setIsSale(@Nullable boolean isSale);

  @Nullable
  public boolean getIsSale() {
    return mIsSale;
  }

  public abstract void setClickHandler(@Nullable com.yz.push.EnableNotificationDialog clickHandler);

  @Nullable
  public com.yz.push.EnableNotificationDialog getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static PushDialogEnableNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil; the overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushDialogEnableNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root also supplies the layout params of the inflated view, and attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<PushDialogEnableNotificationBinding>inflateInternal(inflater, R.layout.push_dialog_enable_notification, root, attachToRoot, component);
  }

  @NonNull
  public static PushDialogEnableNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushDialogEnableNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a view hierarchy itself.
    return ViewDataBinding.<PushDialogEnableNotificationBinding>inflateInternal(inflater, R.layout.push_dialog_enable_notification, null, false, component);
  }

  public static PushDialogEnableNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushDialogEnableNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the registered mappers. When a new binding is built for this layout, the push
    // DataBinderMapperImpl checks the view's tag and throws if it is not this layout's tag.
    return (PushDialogEnableNotificationBinding)bind(component, view, R.layout.push_dialog_enable_notification);
  }

}
