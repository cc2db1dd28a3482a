/*
 * Holds typed references to every view in the order_binder_detail_payment_info layout, along with
 * three bindable values: base info, pay name, and whether payment may be changed. Callers get an
 * instance from one of the static inflate or bind methods. Each of these passes the same layout id
 * to ViewDataBinding, which builds the view tree and returns the concrete binding. Values go in
 * through the abstract setters, which a subclass implements. The getters here only read back the
 * protected fields, so each returns null until a subclass setter has stored something there.
 */
package com.yz.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.bean.BagBaseInfo;
import com.yz.order.R;

/**
 * Abstract because the three setters have no body here. A concrete subclass must supply them and
 * decide how each stored value reaches the views below.
 */
public abstract class OrderBinderDetailPaymentInfoBinding extends ViewDataBinding {
  /**
   * Each view reference is final and assigned exactly once in the constructor, so it names the
   * same view for the life of the binding. A ConstraintLayout Group like this one applies its
   * visibility to all the views it references, so hiding it hides a whole row at once.
   */
  @NonNull
  public final Group appOnlyCouponGroup;

  @NonNull
  public final AppCompatTextView changePaymentMethodButton;

  /**
   * A ConstraintLayout Flow helper that positions the views it references, rather than a container
   * that holds them.
   */
  @NonNull
  public final Flow flowLayout;

  @NonNull
  public final AppCompatImageView gstQuestionMarkView;

  @NonNull
  public final AppCompatTextView paymentInfoTitleView;

  @NonNull
  public final AppCompatTextView paymentMethodTextView;

  @NonNull
  public final Group shippingCouponGroup;

  @NonNull
  public final Group shippingInsuranceGroup;

  @NonNull
  public final AppCompatTextView suggestTextView;

  @NonNull
  public final AppCompatImageButton tipsRewardPointsButton;

  @NonNull
  public final AppCompatTextView titleAppOnlyCouponView;

  @NonNull
  public final AppCompatTextView titleBalanceView;

  @NonNull
  public final AppCompatTextView titleBeforeGstView;

  @NonNull
  public final AppCompatTextView titleCostView;

  @NonNull
  public final AppCompatTextView titleCouponView;

  @NonNull
  public final AppCompatTextView titleFirstOrderView;

  /**
   * Unlike the other title fields, this is a LinearLayoutCompat, not a text view, so any text has
   * to be set on its children.
   */
  @NonNull
  public final LinearLayoutCompat titleGstView;

  @NonNull
  public final AppCompatTextView titleInsuraceView;

  @NonNull
  public final AppCompatTextView titleItemsView;

  @NonNull
  public final AppCompatTextView titleMixMatchView;

  @NonNull
  public final AppCompatTextView titleMultipleCouponView;

  @NonNull
  public final AppCompatTextView titlePointsView;

  @NonNull
  public final AppCompatTextView titleShippingCouponView;

  @NonNull
  public final AppCompatTextView titleTotalView;

  @NonNull
  public final AppCompatTextView titleVipView;

  @NonNull
  public final AppCompatTextView valueAppOnlyCouponView;

  @NonNull
  public final AppCompatTextView valueBalanceView;

  @NonNull
  public final AppCompatTextView valueBeforeGstView;

  @NonNull
  public final AppCompatTextView valueCostView;

  @NonNull
  public final AppCompatTextView valueCouponView;

  @NonNull
  public final AppCompatTextView valueFirstOrderView;

  @NonNull
  public final AppCompatTextView valueGstView;

  @NonNull
  public final AppCompatTextView valueInsuraceView;

  @NonNull
  public final AppCompatTextView valueItemsView;

  @NonNull
  public final AppCompatTextView valueMixMatchView;

  @NonNull
  public final AppCompatTextView valueMultipleCouponView;

  @NonNull
  public final AppCompatTextView valuePointsView;

  @NonNull
  public final AppCompatTextView valueShippingCouponView;

  @NonNull
  public final AppCompatTextView valueTotalView;

  @NonNull
  public final AppCompatTextView valueVipView;

  @NonNull
  public final AppCompatTextView willGetPointView;

  /**
   * The value read by getBaseInfo. It stays null until a subclass setter stores a value.
   */
  @Bindable
  protected BagBaseInfo mBaseInfo;

  @Bindable
  protected String mPayName;

  /**
   * Boxed Boolean, so three states are possible: true, false, and null when never set. Code that
   * reads it through getAllowChangePayment must handle null before unboxing.
   */
  @Bindable
  protected Boolean mAllowChangePayment;

  /**
   * The view arguments are assigned to the fields of the same name, so the order in which a
   * subclass passes them must match this parameter list exactly. A swap between two
   * AppCompatTextView parameters would still compile but would point a title field at a value
   * view.
   */
  protected OrderBinderDetailPaymentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group appOnlyCouponGroup, AppCompatTextView changePaymentMethodButton,
      Flow flowLayout, AppCompatImageView gstQuestionMarkView,
      AppCompatTextView paymentInfoTitleView, AppCompatTextView paymentMethodTextView,
      Group shippingCouponGroup, Group shippingInsuranceGroup, AppCompatTextView suggestTextView,
      AppCompatImageButton tipsRewardPointsButton, AppCompatTextView titleAppOnlyCouponView,
      AppCompatTextView titleBalanceView, AppCompatTextView titleBeforeGstView,
      AppCompatTextView titleCostView, AppCompatTextView titleCouponView,
      AppCompatTextView titleFirstOrderView, LinearLayoutCompat titleGstView,
      AppCompatTextView titleInsuraceView, AppCompatTextView titleItemsView,
      AppCompatTextView titleMixMatchView, AppCompatTextView titleMultipleCouponView,
      AppCompatTextView titlePointsView, AppCompatTextView titleShippingCouponView,
      AppCompatTextView titleTotalView, AppCompatTextView titleVipView,
      AppCompatTextView valueAppOnlyCouponView, AppCompatTextView valueBalanceView,
      AppCompatTextView valueBeforeGstView, AppCompatTextView valueCostView,
      AppCompatTextView valueCouponView, AppCompatTextView valueFirstOrderView,
      AppCompatTextView valueGstView, AppCompatTextView valueInsuraceView,
      AppCompatTextView valueItemsView, AppCompatTextView valueMixMatchView,
      AppCompatTextView valueMultipleCouponView, AppCompatTextView valuePointsView,
      AppCompatTextView valueShippingCouponView, AppCompatTextView valueTotalView,
      AppCompatTextView valueVipView, AppCompatTextView willGetPointView) {
    // Java requires the superclass call first, and it hands the binding component, the root view
    // and the count of observed local fields to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appOnlyCouponGroup = appOnlyCouponGroup;
    this.changePaymentMethodButton = changePaymentMethodButton;
    this.flowLayout = flowLayout;
    this.gstQuestionMarkView = gstQuestionMarkView;
    this.paymentInfoTitleView = paymentInfoTitleView;
    this.paymentMethodTextView = paymentMethodTextView;
    this.shippingCouponGroup = shippingCouponGroup;
    this.shippingInsuranceGroup = shippingInsuranceGroup;
    this.suggestTextView = suggestTextView;
    this.tipsRewardPointsButton = tipsRewardPointsButton;
    this.titleAppOnlyCouponView = titleAppOnlyCouponView;
    this.titleBalanceView = titleBalanceView;
    this.titleBeforeGstView = titleBeforeGstView;
    this.titleCostView = titleCostView;
    this.titleCouponView = titleCouponView;
    this.titleFirstOrderView = titleFirstOrderView;
    this.titleGstView = titleGstView;
    this.titleInsuraceView = titleInsuraceView;
    this.titleItemsView = titleItemsView;
    this.titleMixMatchView = titleMixMatchView;
    this.titleMultipleCouponView = titleMultipleCouponView;
    this.titlePointsView = titlePointsView;
    this.titleShippingCouponView = titleShippingCouponView;
    this.titleTotalView = titleTotalView;
    this.titleVipView = titleVipView;
    this.valueAppOnlyCouponView = valueAppOnlyCouponView;
    this.valueBalanceView = valueBalanceView;
    this.valueBeforeGstView = valueBeforeGstView;
    this.valueCostView = valueCostView;
    this.valueCouponView = valueCouponView;
    this.valueFirstOrderView = valueFirstOrderView;
    this.valueGstView = valueGstView;
    this.valueInsuraceView = valueInsuraceView;
    this.valueItemsView = valueItemsView;
    this.valueMixMatchView = valueMixMatchView;
    this.valueMultipleCouponView = valueMultipleCouponView;
    this.valuePointsView = valuePointsView;
    this.valueShippingCouponView = valueShippingCouponView;
    this.valueTotalView = valueTotalView;
    this.valueVipView = valueVipView;
    this.willGetPointView = willGetPointView;
  }

  /**
   * Takes null. Whatever the subclass does with the value is not visible from this class.
   */
  public abstract void setBaseInfo(@Nullable BagBaseInfo baseInfo);

  @Nullable
  public BagBaseInfo getBaseInfo() {
    return mBaseInfo;
  }

  public abstract void setPayName(@Nullable String payName);

  @Nullable
  public String getPayName() {
    return mPayName;
  }

  public abstract void setAllowChangePayment(@Nullable Boolean allowChangePayment);

  @Nullable
  public Boolean getAllowChangePayment() {
    return mAllowChangePayment;
  }

  @NonNull
  public static OrderBinderDetailPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderBinderDetailPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id under the given root. If attachToRoot is false, root only
    // supplies layout parameters and the caller must add the view itself.
    return ViewDataBinding.<OrderBinderDetailPaymentInfoBinding>inflateInternal(inflater, R.layout.order_binder_detail_payment_info, root, attachToRoot, component);
  }

  @NonNull
  public static OrderBinderDetailPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent, again taking the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderBinderDetailPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is detached and gets no layout parameters
    // from a parent until someone adds it to one.
    return ViewDataBinding.<OrderBinderDetailPaymentInfoBinding>inflateInternal(inflater, R.layout.order_binder_detail_payment_info, null, false, component);
  }

  /**
   * Binds to a view that already exists instead of inflating a new one. The view is expected to be
   * the root of this same layout.
   */
  public static OrderBinderDetailPaymentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderBinderDetailPaymentInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the layout id to ViewDataBinding so it can find the binding type for the view, then
    // casts the result to this class.
    return (OrderBinderDetailPaymentInfoBinding)bind(component, view, R.layout.order_binder_detail_payment_info);
  }
}
