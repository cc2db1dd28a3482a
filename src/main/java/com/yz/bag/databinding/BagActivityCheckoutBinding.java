/*
 * Declares the binding for the bag_activity_checkout layout. It holds typed fields for the
 * buttons, text views, scroll view, goods list and five included sub-layout bindings, plus six
 * bindable variables with getters and abstract setters. The subclass fills the fields from mapped
 * views and implements the setters: a change marks a dirty bit, and the value is pushed into the
 * included bindings on the next pass. The factories resolve to inflateInternal or bind with
 * R.layout.bag_activity_checkout, falling back to DataBindingUtil's default component.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.bag.BagViewHelper;
import com.yz.bag.R;
import com.yz.bag.bean.BagBaseInfo;
import com.yz.bag.bean.CheckoutInfo;
import com.yz.bag.bean.ShippingInsurance;
import com.yz.bag.checkout.CheckoutActivity;
import com.yz.router.bean.Address;

public abstract class BagActivityCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat containerLayout;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  /**
   * A nested binding for an included layout, not a view. The subclass registers it with
   * setContainedBinding and runs its pending bindings from its own pass.
   */
  @NonNull
  public final BagLayoutBaseInfoBinding includeBaseInfoLayout;

  @NonNull
  public final BagLayoutDiscountViewBinding includeDiscountLayout;

  @NonNull
  public final BagLayoutInformationBinding includeLayoutInformation;

  @NonNull
  public final BagLayoutPaymentBinding includeLayoutPayment;

  @NonNull
  public final BagLayoutShippingBinding includeLayoutShipping;

  @NonNull
  public final AppCompatButton informationButton;

  @NonNull
  public final AppCompatTextView orderAmountView;

  @NonNull
  public final LinearLayoutCompat orderContentLayout;

  @NonNull
  public final AppCompatButton paymentButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatButton shippingButton;

  @NonNull
  public final AppCompatTextView topSummerView;

  /**
   * The subclass's click callbacks read this field when the click happens, and do nothing while it
   * is null.
   */
  @Bindable
  protected CheckoutActivity mClickHandler;

  @Bindable
  protected ShippingInsurance mShippingInsurance;

  @Bindable
  protected BagBaseInfo mBaseInfo;

  @Bindable
  protected BagViewHelper mViewHelper;

  @Bindable
  protected Address mAddress;

  @Bindable
  protected CheckoutInfo mCheckoutInfo;

  /**
   * _localFieldCount tells the base class how many local fields are observed. The subclass passes
   * 5, one for each included binding.
   */
  protected BagActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat containerLayout, RecyclerView goodsRecyclerView,
      BagLayoutBaseInfoBinding includeBaseInfoLayout,
      BagLayoutDiscountViewBinding includeDiscountLayout,
      BagLayoutInformationBinding includeLayoutInformation,
      BagLayoutPaymentBinding includeLayoutPayment,
      BagLayoutShippingBinding includeLayoutShipping, AppCompatButton informationButton,
      AppCompatTextView orderAmountView, LinearLayoutCompat orderContentLayout,
      AppCompatButton paymentButton, NestedScrollView scrollView, AppCompatButton shippingButton,
      AppCompatTextView topSummerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.goodsRecyclerView = goodsRecyclerView;
    this.includeBaseInfoLayout = includeBaseInfoLayout;
    this.includeDiscountLayout = includeDiscountLayout;
    this.includeLayoutInformation = includeLayoutInformation;
    this.includeLayoutPayment = includeLayoutPayment;
    this.includeLayoutShipping = includeLayoutShipping;
    this.informationButton = informationButton;
    this.orderAmountView = orderAmountView;
    this.orderContentLayout = orderContentLayout;
    this.paymentButton = paymentButton;
    this.scrollView = scrollView;
    this.shippingButton = shippingButton;
    this.topSummerView = topSummerView;
  }

  /**
   * The implementation sets dirty bit 0x200, notifies BR.clickHandler and requests a rebind. The
   * next pass then gives the handler to the information, payment and shipping includes.
   */
  public abstract void setClickHandler(@Nullable CheckoutActivity clickHandler);

  @Nullable
  public CheckoutActivity getClickHandler() {
    return mClickHandler;
  }

  /**
   * Forwarded on the next pass only to the payment and shipping includes.
   */
  public abstract void setShippingInsurance(@Nullable ShippingInsurance shippingInsurance);

  @Nullable
  public ShippingInsurance getShippingInsurance() {
    return mShippingInsurance;
  }

  /**
   * Forwarded on the next pass to the base-info, discount, payment and shipping includes; the
   * information include does not receive it.
   */
  public abstract void setBaseInfo(@Nullable BagBaseInfo baseInfo);

  @Nullable
  public BagBaseInfo getBaseInfo() {
    return mBaseInfo;
  }

  /**
   * Forwarded to the same four includes as baseInfo.
   */
  public abstract void setViewHelper(@Nullable BagViewHelper viewHelper);

  @Nullable
  public BagViewHelper getViewHelper() {
    return mViewHelper;
  }

  /**
   * Forwarded only to the payment and shipping includes.
   */
  public abstract void setAddress(@Nullable Address address);

  @Nullable
  public Address getAddress() {
    return mAddress;
  }

  public abstract void setCheckoutInfo(@Nullable CheckoutInfo checkoutInfo);

  @Nullable
  public CheckoutInfo getCheckoutInfo() {
    return mCheckoutInfo;
  }

  @NonNull
  public static BagActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BagActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BagActivityCheckoutBinding>inflateInternal(inflater, R.layout.bag_activity_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static BagActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BagActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<BagActivityCheckoutBinding>inflateInternal(inflater, R.layout.bag_activity_checkout, null, false, component);
  }

  public static BagActivityCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BagActivityCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bag_activity_checkout.
    return (BagActivityCheckoutBinding)bind(component, view, R.layout.bag_activity_checkout);
  }
}
