/*
 * Gives typed access to the goods_dialog_paid_member_intro layout and its one bindable variable, a
 * PaidMemberInfo. The amount, off, shipping times and valid days text views are filled from that
 * variable by GoodsDialogPaidMemberIntroBindingImpl. The close button and title view are only
 * exposed for the caller to set up. Callers get an instance through inflate or bind, then pass
 * data with setInfo; getInfo returns what was last set, which is null before any call.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;
import com.yz.router.bean.PaidMemberInfo;

public abstract class GoodsDialogPaidMemberIntroBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView amountView;

  /**
   * No binding expression touches this button, so its click listener and state are the caller's to
   * set.
   */
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatTextView offView;

  @NonNull
  public final AppCompatTextView shippingTimesView;

  /**
   * Not written by executeBindings; unlike the four text views, its text does not depend on mInfo.
   */
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView validDaysView;

  /**
   * Read by executeBindings to build the four texts. In the shown code it is written only in
   * setInfo, which also raises the dirty flag and notifies observers, keeping the value and the
   * pending pass in step.
   */
  @Bindable
  protected PaidMemberInfo mInfo;

  protected GoodsDialogPaidMemberIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView amountView, AppCompatImageButton closeButton, AppCompatTextView offView, AppCompatTextView shippingTimesView, AppCompatTextView titleView, AppCompatTextView validDaysView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.closeButton = closeButton;
    this.offView = offView;
    this.shippingTimesView = shippingTimesView;
    this.titleView = titleView;
    this.validDaysView = validDaysView;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind. A null info makes
   * the next pass clear the four bound texts.
   */
  public abstract void setInfo(@Nullable PaidMemberInfo info);

  @Nullable
  public PaidMemberInfo getInfo() {
    // Returns the field as is, with no copy; null until setInfo has been called.
    return mInfo;
  }

  @NonNull
  public static GoodsDialogPaidMemberIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; root may be null to inflate without
    // parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDialogPaidMemberIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsDialogPaidMemberIntroBinding>inflateInternal(inflater, R.layout.goods_dialog_paid_member_intro, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDialogPaidMemberIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDialogPaidMemberIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<GoodsDialogPaidMemberIntroBinding>inflateInternal(inflater, R.layout.goods_dialog_paid_member_intro, null, false, component);
  }

  public static GoodsDialogPaidMemberIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDialogPaidMemberIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view; the cast expects a tree
    // inflated from goods_dialog_paid_member_intro.
    return (GoodsDialogPaidMemberIntroBinding)bind(component, view, R.layout.goods_dialog_paid_member_intro);
  }
}
