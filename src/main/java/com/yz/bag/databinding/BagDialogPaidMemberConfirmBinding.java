/*
 * Exposes the views of bag_dialog_paid_member_confirm by field (image views, text views, two
 * LinearLayoutCompat containers and the buttons loveSaveMoneyButton and payFullPriceButton) and
 * one bindable PaidMemberInfo variable. An instance comes from an inflate overload, which inflates
 * that layout, or from bind, which wraps a view already inflated from it. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. setInfo
 * is abstract, so how a new info value reaches the views is up to the concrete class, while
 * getInfo reads the stored field.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.R;
import com.yz.router.bean.PaidMemberInfo;

public abstract class BagDialogPaidMemberConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatButton loveSaveMoneyButton;

  @NonNull
  public final AppCompatImageView offImageView;

  @NonNull
  public final LinearLayoutCompat offLayout;

  @NonNull
  public final AppCompatTextView offTitleView;

  @NonNull
  public final AppCompatButton payFullPriceButton;

  @NonNull
  public final AppCompatImageView shippingImageView;

  @NonNull
  public final LinearLayoutCompat shippingLayout;

  @NonNull
  public final AppCompatTextView shippingTitleView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView validDaysView;

  @Bindable
  protected PaidMemberInfo mInfo;

  /**
   * Views arrive already looked up by the subclass, and the parameter order is alphabetical by
   * field. Several parameters share a type (three AppCompatTextView, three AppCompatImageView, two
   * each of LinearLayoutCompat and AppCompatButton), so a swapped argument still compiles but
   * points a field at the wrong view.
   */
  protected BagDialogPaidMemberConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeButton, AppCompatButton loveSaveMoneyButton, AppCompatImageView offImageView, LinearLayoutCompat offLayout, AppCompatTextView offTitleView, AppCompatButton payFullPriceButton, AppCompatImageView shippingImageView, LinearLayoutCompat shippingLayout, AppCompatTextView shippingTitleView, AppCompatTextView titleView, AppCompatTextView validDaysView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.loveSaveMoneyButton = loveSaveMoneyButton;
    this.offImageView = offImageView;
    this.offLayout = offLayout;
    this.offTitleView = offTitleView;
    this.payFullPriceButton = payFullPriceButton;
    this.shippingImageView = shippingImageView;
    this.shippingLayout = shippingLayout;
    this.shippingTitleView = shippingTitleView;
    this.titleView = titleView;
    this.validDaysView = validDaysView;
  }

  /**
   * Accepts null; storing the value and refreshing the views are left to the implementing class.
   */
  public abstract void setInfo(@Nullable PaidMemberInfo info);

  @Nullable
  public PaidMemberInfo getInfo() {
    // Returns the reference last stored, not a copy, or null before any setInfo.
    return mInfo;
  }

  @NonNull
  public static BagDialogPaidMemberConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagDialogPaidMemberConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BagDialogPaidMemberConfirmBinding>inflateInternal(inflater, R.layout.bag_dialog_paid_member_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static BagDialogPaidMemberConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagDialogPaidMemberConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<BagDialogPaidMemberConfirmBinding>inflateInternal(inflater, R.layout.bag_dialog_paid_member_confirm, null, false, component);
  }

  public static BagDialogPaidMemberConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagDialogPaidMemberConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bag_dialog_paid_member_confirm.
    return (BagDialogPaidMemberConfirmBinding)bind(component, view, R.layout.bag_dialog_paid_member_confirm);
  }
}
