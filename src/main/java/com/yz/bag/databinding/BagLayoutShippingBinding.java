/*
 * Describes the checkout shipping section as a binding. It holds public final references to its
 * views, including a nested binding for the included coupon layout, plus five bindable variables:
 * the click handler activity, base bag info, address, shipping insurance and a view helper. Each
 * variable has a getter here, while its setter is abstract, so a concrete subclass decides what
 * storing a value triggers. Static inflate and bind methods create an instance from
 * bag_layout_shipping, forwarding to DataBindingUtil's default component when none is given.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.bag.BagViewHelper;
import com.yz.bag.R;
import com.yz.bag.bean.BagBaseInfo;
import com.yz.bag.bean.ShippingInsurance;
import com.yz.bag.checkout.CheckoutActivity;
import com.yz.router.bean.Address;

public abstract class BagLayoutShippingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addressCountryView;

  @NonNull
  public final AppCompatTextView addressView;

  @NonNull
  public final TextView contactEmailView;

  @NonNull
  public final AppCompatTextView contactTitleView;

  @NonNull
  public final AppCompatButton continuePaymentButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * Binding of the included coupon layout, passed in with the other views, so its views are
   * reached through this field rather than looked up separately.
   */
  @NonNull
  public final BagLayoutShippingCouponBinding includeShippingCoupon;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final LinearLayoutCompat preOrderShippingMessageView;

  @NonNull
  public final AppCompatTextView preOrderTextView;

  @NonNull
  public final AppCompatTextView savePmShippingView;

  @NonNull
  public final AppCompatTextView saveShippingView;

  @NonNull
  public final AppCompatTextView shippingAddressView;

  @NonNull
  public final AppCompatCheckBox shippingInsuranceCheckBox;

  @NonNull
  public final ConstraintLayout shippingLayout;

  @NonNull
  public final RecyclerView shippingMethodRecyclerView;

  @NonNull
  public final AppCompatTextView shippingMethodTitleView;

  @NonNull
  public final AppCompatCheckBox usePmShippingCheckBox;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides all of its referenced views
   * together.
   */
  @NonNull
  public final Group usePmShippingGroup;

  @NonNull
  public final AppCompatCheckBox useShippingCouponCheckBox;

  @NonNull
  public final Group useShippingCouponGroup;

  /**
   * The variables are null until their setters run, and the getters return them as stored, so
   * callers must handle null.
   */
  @Bindable
  protected CheckoutActivity mClickHandler;

  @Bindable
  protected BagBaseInfo mBaseInfo;

  @Bindable
  protected Address mAddress;

  @Bindable
  protected ShippingInsurance mShippingInsurance;

  @Bindable
  protected BagViewHelper mViewHelper;

  /**
   * Only assigns fields. The superclass takes the component, the root and the number of observed
   * fields, and the subclass supplies every view already found in the tree.
   */
  protected BagLayoutShippingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addressCountryView, AppCompatTextView addressView,
      TextView contactEmailView, AppCompatTextView contactTitleView,
      AppCompatButton continuePaymentButton, View divider1, View divider2, View divider3,
      View divider4, BagLayoutShippingCouponBinding includeShippingCoupon,
      AppCompatTextView nameView, LinearLayoutCompat preOrderShippingMessageView,
      AppCompatTextView preOrderTextView, AppCompatTextView savePmShippingView,
      AppCompatTextView saveShippingView, AppCompatTextView shippingAddressView,
      AppCompatCheckBox shippingInsuranceCheckBox, ConstraintLayout shippingLayout,
      RecyclerView shippingMethodRecyclerView, AppCompatTextView shippingMethodTitleView,
      AppCompatCheckBox usePmShippingCheckBox, Group usePmShippingGroup,
      AppCompatCheckBox useShippingCouponCheckBox, Group useShippingCouponGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCountryView = addressCountryView;
    this.addressView = addressView;
    this.contactEmailView = contactEmailView;
    this.contactTitleView = contactTitleView;
    this.continuePaymentButton = continuePaymentButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.includeShippingCoupon = includeShippingCoupon;
    this.nameView = nameView;
    this.preOrderShippingMessageView = preOrderShippingMessageView;
    this.preOrderTextView = preOrderTextView;
    this.savePmShippingView = savePmShippingView;
    this.saveShippingView = saveShippingView;
    this.shippingAddressView = shippingAddressView;
    this.shippingInsuranceCheckBox = shippingInsuranceCheckBox;
    this.shippingLayout = shippingLayout;
    this.shippingMethodRecyclerView = shippingMethodRecyclerView;
    this.shippingMethodTitleView = shippingMethodTitleView;
    this.usePmShippingCheckBox = usePmShippingCheckBox;
    this.usePmShippingGroup = usePmShippingGroup;
    this.useShippingCouponCheckBox = useShippingCouponCheckBox;
    this.useShippingCouponGroup = useShippingCouponGroup;
  }

  /**
   * Abstract, so the implementing binding decides what storing the value triggers; nothing in this
   * class writes mClickHandler.
   */
  public abstract void setClickHandler(@Nullable CheckoutActivity clickHandler);

  @Nullable
  public CheckoutActivity getClickHandler() {
    return mClickHandler;
  }

  public abstract void setBaseInfo(@Nullable BagBaseInfo baseInfo);

  @Nullable
  public BagBaseInfo getBaseInfo() {
    return mBaseInfo;
  }

  public abstract void setAddress(@Nullable Address address);

  @Nullable
  public Address getAddress() {
    return mAddress;
  }

  public abstract void setShippingInsurance(@Nullable ShippingInsurance shippingInsurance);

  @Nullable
  public ShippingInsurance getShippingInsurance() {
    return mShippingInsurance;
  }

  public abstract void setViewHelper(@Nullable BagViewHelper viewHelper);

  @Nullable
  public BagViewHelper getViewHelper() {
    return mViewHelper;
  }

  /**
   * Uses DataBindingUtil's default component, so it behaves the same as the four-argument form
   * called with that component.
   */
  @NonNull
  public static BagLayoutShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null its layout params apply to the new view, and with attachToRoot true
    // the view is also added to root.
    return ViewDataBinding.<BagLayoutShippingBinding>inflateInternal(inflater, R.layout.bag_layout_shipping, root, attachToRoot, component);
  }

  @NonNull
  public static BagLayoutShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root to a container.
    return ViewDataBinding.<BagLayoutShippingBinding>inflateInternal(inflater, R.layout.bag_layout_shipping, null, false, component);
  }

  public static BagLayoutShippingBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagLayoutShippingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from bag_layout_shipping.
    return (BagLayoutShippingBinding)bind(component, view, R.layout.bag_layout_shipping);
  }
}
