/*
 * Holds typed references to the views of bag_layout_paid_member and provides the static ways to
 * create or attach a binding for that layout. The inflate overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one, and those call
 * ViewDataBinding.inflateInternal with the fixed layout id. bind does the same for a view that is
 * already inflated. The protected constructor only stores the views it is handed, so the concrete
 * subclass decides which inflated view fills each field. No bindable variables are declared, so
 * these view fields are all a caller gets.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.R;

public abstract class BagLayoutPaidMemberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView amountView;

  @NonNull
  public final AppCompatImageView clubImageView;

  @NonNull
  public final View line;

  /**
   * A ConstraintLayout Group forwards its visibility to every view it references, so hiding this
   * one field hides the whole set of views it groups.
   */
  @NonNull
  public final Group notPurchasedGroup;

  @NonNull
  public final AppCompatTextView offView;

  @NonNull
  public final AppCompatImageView paidMemberQuestionView;

  @NonNull
  public final AppCompatTextView paidMemberShippingView;

  @NonNull
  public final AppCompatTextView paidMemberTipsView;

  @NonNull
  public final AppCompatTextView saveAmountView;

  @NonNull
  public final AppCompatImageButton switchButton;

  @NonNull
  public final AppCompatTextView validDaysView;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and each view argument is stored as
   * is.
   */
  protected BagLayoutPaidMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView amountView, AppCompatImageView clubImageView, View line, Group notPurchasedGroup, AppCompatTextView offView, AppCompatImageView paidMemberQuestionView, AppCompatTextView paidMemberShippingView, AppCompatTextView paidMemberTipsView, AppCompatTextView saveAmountView, AppCompatImageButton switchButton, AppCompatTextView validDaysView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.clubImageView = clubImageView;
    this.line = line;
    this.notPurchasedGroup = notPurchasedGroup;
    this.offView = offView;
    this.paidMemberQuestionView = paidMemberQuestionView;
    this.paidMemberShippingView = paidMemberShippingView;
    this.paidMemberTipsView = paidMemberTipsView;
    this.saveAmountView = saveAmountView;
    this.switchButton = switchButton;
    this.validDaysView = validDaysView;
  }

  @NonNull
  public static BagLayoutPaidMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload is not deprecated; the four-argument form with an explicit component is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutPaidMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<BagLayoutPaidMemberBinding>inflateInternal(inflater, R.layout.bag_layout_paid_member, root, attachToRoot, component);
  }

  @NonNull
  public static BagLayoutPaidMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutPaidMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent and no parent
    // layout params until the caller adds it somewhere.
    return ViewDataBinding.<BagLayoutPaidMemberBinding>inflateInternal(inflater, R.layout.bag_layout_paid_member, null, false, component);
  }

  public static BagLayoutPaidMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagLayoutPaidMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binder mapper resolved this layout id to a subclass of this type.
    return (BagLayoutPaidMemberBinding)bind(component, view, R.layout.bag_layout_paid_member);
  }
}
