/*
 * Declares typed handles for every view of the bag_layout_base_info summary layout, where most
 * rows pair a title text view with a value text view of the same suffix. It also declares Group
 * handles and two bindable variables, a BagViewHelper and a BagBaseInfo. The constructor only
 * stores the views it is given, so the subclass's argument order decides which view fills each
 * field. The getters return the fields as last set, and the two abstract setters are left to the
 * subclass. The static inflate and bind helpers fix the layout id and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.BagViewHelper;
import com.yz.bag.R;
import com.yz.bag.bean.BagBaseInfo;

public abstract class BagLayoutBaseInfoBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group sets visibility on all the views it references together, so one call
   * shows or hides a whole row.
   */
  @NonNull
  public final Group appOnlyCouponGroup;

  @NonNull
  public final Group beforeGstGroup;

  @NonNull
  public final Group discountGroup;

  @NonNull
  public final Group firstOrderGroup;

  @NonNull
  public final Group gstGroup;

  @NonNull
  public final Group shippingCouponGroup;

  /**
   * This is the only button handle, and this class attaches no listener to it.
   */
  @NonNull
  public final AppCompatImageButton tipsRewardPointsButton;

  /**
   * Each title view from here down to titleTotalView has a value view of the same suffix further
   * below; changing a row usually means keeping both in step, along with any Group that covers it.
   */
  @NonNull
  public final AppCompatTextView titleAppOnlyCouponView;

  @NonNull
  public final AppCompatTextView titleBalanceView;

  @NonNull
  public final AppCompatTextView titleBeforeGstView;

  @NonNull
  public final AppCompatTextView titleClubView;

  @NonNull
  public final AppCompatTextView titleCostView;

  @NonNull
  public final AppCompatTextView titleCouponView;

  @NonNull
  public final AppCompatTextView titleDiscountView;

  @NonNull
  public final AppCompatTextView titleFirstOrderView;

  /**
   * Unlike the other title handles, this one is a LinearLayoutCompat rather than a text view, so
   * it cannot be given text directly.
   */
  @NonNull
  public final LinearLayoutCompat titleGstView;

  @NonNull
  public final AppCompatTextView titleInsuraceView;

  @NonNull
  public final AppCompatTextView titleMixMatchView;

  @NonNull
  public final AppCompatTextView titleMultipleCouponView;

  @NonNull
  public final AppCompatTextView titlePointsView;

  @NonNull
  public final AppCompatTextView titleShippingCouponView;

  @NonNull
  public final AppCompatTextView titleSubtotalView;

  @NonNull
  public final AppCompatTextView titleTotalView;

  /**
   * The value views follow the same alphabetical order as the titles, and valueGstView is an
   * ordinary text view even though its title is a container.
   */
  @NonNull
  public final AppCompatTextView valueAppOnlyCouponView;

  @NonNull
  public final AppCompatTextView valueBalanceView;

  @NonNull
  public final AppCompatTextView valueBeforeGstView;

  @NonNull
  public final AppCompatTextView valueClubView;

  @NonNull
  public final AppCompatTextView valueCostView;

  @NonNull
  public final AppCompatTextView valueCouponView;

  @NonNull
  public final AppCompatTextView valueDiscountView;

  @NonNull
  public final AppCompatTextView valueFirstOrderView;

  @NonNull
  public final AppCompatTextView valueGstView;

  @NonNull
  public final AppCompatTextView valueInsuraceView;

  @NonNull
  public final AppCompatTextView valueMixMatchView;

  @NonNull
  public final AppCompatTextView valueMultipleCouponView;

  @NonNull
  public final AppCompatTextView valuePointsView;

  @NonNull
  public final AppCompatTextView valueShippingCouponView;

  @NonNull
  public final AppCompatTextView valueSubtotalView;

  @NonNull
  public final AppCompatTextView valueTotalView;

  /**
   * This view has no title or value counterpart among the fields.
   */
  @NonNull
  public final AppCompatTextView willGetPointView;

  @Bindable
  protected BagViewHelper mViewHelper;

  @Bindable
  protected BagBaseInfo mBaseInfo;

  /**
   * The view parameters arrive in the same order as the fields are declared, and the subclass's
   * super call must keep that order. Two swapped arguments of the same type still compile but bind
   * the wrong views.
   */
  protected BagLayoutBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group appOnlyCouponGroup, Group beforeGstGroup, Group discountGroup, Group firstOrderGroup,
      Group gstGroup, Group shippingCouponGroup, AppCompatImageButton tipsRewardPointsButton,
      AppCompatTextView titleAppOnlyCouponView, AppCompatTextView titleBalanceView,
      AppCompatTextView titleBeforeGstView, AppCompatTextView titleClubView,
      AppCompatTextView titleCostView, AppCompatTextView titleCouponView,
      AppCompatTextView titleDiscountView, AppCompatTextView titleFirstOrderView,
      LinearLayoutCompat titleGstView, AppCompatTextView titleInsuraceView,
      AppCompatTextView titleMixMatchView, AppCompatTextView titleMultipleCouponView,
      AppCompatTextView titlePointsView, AppCompatTextView titleShippingCouponView,
      AppCompatTextView titleSubtotalView, AppCompatTextView titleTotalView,
      AppCompatTextView valueAppOnlyCouponView, AppCompatTextView valueBalanceView,
      AppCompatTextView valueBeforeGstView, AppCompatTextView valueClubView,
      AppCompatTextView valueCostView, AppCompatTextView valueCouponView,
      AppCompatTextView valueDiscountView, AppCompatTextView valueFirstOrderView,
      AppCompatTextView valueGstView, AppCompatTextView valueInsuraceView,
      AppCompatTextView valueMixMatchView, AppCompatTextView valueMultipleCouponView,
      AppCompatTextView valuePointsView, AppCompatTextView valueShippingCouponView,
      AppCompatTextView valueSubtotalView, AppCompatTextView valueTotalView,
      AppCompatTextView willGetPointView) {
    // _localFieldCount tells the base class how many observable fields the subclass will track for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appOnlyCouponGroup = appOnlyCouponGroup;
    this.beforeGstGroup = beforeGstGroup;
    this.discountGroup = discountGroup;
    this.firstOrderGroup = firstOrderGroup;
    this.gstGroup = gstGroup;
    this.shippingCouponGroup = shippingCouponGroup;
    this.tipsRewardPointsButton = tipsRewardPointsButton;
    this.titleAppOnlyCouponView = titleAppOnlyCouponView;
    this.titleBalanceView = titleBalanceView;
    this.titleBeforeGstView = titleBeforeGstView;
    this.titleClubView = titleClubView;
    this.titleCostView = titleCostView;
    this.titleCouponView = titleCouponView;
    this.titleDiscountView = titleDiscountView;
    this.titleFirstOrderView = titleFirstOrderView;
    this.titleGstView = titleGstView;
    this.titleInsuraceView = titleInsuraceView;
    this.titleMixMatchView = titleMixMatchView;
    this.titleMultipleCouponView = titleMultipleCouponView;
    this.titlePointsView = titlePointsView;
    this.titleShippingCouponView = titleShippingCouponView;
    this.titleSubtotalView = titleSubtotalView;
    this.titleTotalView = titleTotalView;
    this.valueAppOnlyCouponView = valueAppOnlyCouponView;
    this.valueBalanceView = valueBalanceView;
    this.valueBeforeGstView = valueBeforeGstView;
    this.valueClubView = valueClubView;
    this.valueCostView = valueCostView;
    this.valueCouponView = valueCouponView;
    this.valueDiscountView = valueDiscountView;
    this.valueFirstOrderView = valueFirstOrderView;
    this.valueGstView = valueGstView;
    this.valueInsuraceView = valueInsuraceView;
    this.valueMixMatchView = valueMixMatchView;
    this.valueMultipleCouponView = valueMultipleCouponView;
    this.valuePointsView = valuePointsView;
    this.valueShippingCouponView = valueShippingCouponView;
    this.valueSubtotalView = valueSubtotalView;
    this.valueTotalView = valueTotalView;
    this.willGetPointView = willGetPointView;
  }

  /**
   * Abstract: the concrete subclass decides how storing the helper marks the binding dirty and
   * triggers a rebind.
   */
  public abstract void setViewHelper(@Nullable BagViewHelper viewHelper);

  /**
   * Both setters accept null, which getBaseInfo and getViewHelper then return as is.
   */
  public abstract void setBaseInfo(@Nullable BagBaseInfo baseInfo);

  @Nullable
  public BagViewHelper getViewHelper() {
    return mViewHelper;
  }

  @Nullable
  public BagBaseInfo getBaseInfo() {
    return mBaseInfo;
  }

  @NonNull
  public static BagLayoutBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagLayoutBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    // Marked deprecated, yet it is still the path every two-argument-root inflate call ends in,
    // passing this layout's id to inflateInternal.
    return ViewDataBinding.<BagLayoutBaseInfoBinding>inflateInternal(inflater, R.layout.bag_layout_base_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BagLayoutBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the result is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagLayoutBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so no parent layout parameters are applied.
    return ViewDataBinding.<BagLayoutBaseInfoBinding>inflateInternal(inflater, R.layout.bag_layout_base_info, null, false, bindingComponent);
  }

  @NonNull
  public static BagLayoutBaseInfoBinding bind(@NonNull View view) {
    // The view must already be inflated from bag_layout_base_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagLayoutBaseInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the base bind creating the binding type registered for this layout id.
    return (BagLayoutBaseInfoBinding)bind(bindingComponent, view, R.layout.bag_layout_base_info);
  }
}
