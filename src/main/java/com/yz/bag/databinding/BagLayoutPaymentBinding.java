/*
 * Declares the abstract data-binding class for R.layout.bag_layout_payment. It exposes the
 * layout's views as final fields and its seven bindable inputs as protected fields with getters.
 * The constructor receives every view from a subclass, including the nested shipping-coupon
 * binding, and stores each one as passed. The abstract setters leave storage and rebinding to that
 * subclass. Callers get an instance through the static inflate or bind helpers, which resolve the
 * layout through ViewDataBinding and use DataBindingUtil's default component when no component is
 * given.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.bag.BagViewHelper;
import com.yz.bag.R;
import com.yz.bag.bean.BagBaseInfo;
import com.yz.bag.bean.LimitedOfferGoods;
import com.yz.bag.bean.ShippingInsurance;
import com.yz.bag.bean.ShippingMethod;
import com.yz.bag.checkout.CheckoutActivity;
import com.yz.router.bean.Address;

/**
 * Holds view references and variable fields only. The binding logic lives in a subclass that
 * implements the abstract setters and passes the views into the constructor.
 */
public abstract class BagLayoutPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addressCountryView;

  @NonNull
  public final AppCompatTextView addressView;

  @NonNull
  public final AppCompatImageView bagAppcompatimageview;

  @NonNull
  public final AppCompatTextView contactEmailView;

  @NonNull
  public final AppCompatTextView contactTitleView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatImageView goodsImageView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so the
   * shipping-coupon views are shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupPaymentShippingCoupon;

  /**
   * This is a binding object rather than a view; the included layout's views and variables are
   * reached through it.
   */
  @NonNull
  public final BagLayoutShippingCouponBinding includeShippingCoupon;

  @NonNull
  public final ConstraintLayout layoutPayment;

  @NonNull
  public final ConstraintLayout limitedOfferGoodsLayout;

  @NonNull
  public final AppCompatImageView limitedOfferTagView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatButton paymentButton;

  @NonNull
  public final AppCompatButton paymentButton2;

  @NonNull
  public final RecyclerView paymentMethodRecyclerView;

  @NonNull
  public final AppCompatTextView paymentMethodView;

  @NonNull
  public final AppCompatCheckBox pickCheckBox;

  @NonNull
  public final AppCompatTextView pickGoodsFinalPriceView;

  @NonNull
  public final AppCompatTextView pickGoodsMarketPriceView;

  @NonNull
  public final AppCompatTextView pickGoodsNameView;

  @NonNull
  public final AppCompatTextView pickGoodsSpecView;

  @NonNull
  public final ConstraintLayout pickOneMoreLayout;

  @NonNull
  public final AppCompatTextView pickOneMoreTitleView;

  @NonNull
  public final AppCompatImageButton questionMarkButton;

  @NonNull
  public final AppCompatTextView savePmShippingView;

  @NonNull
  public final AppCompatTextView shippingAddressView;

  @NonNull
  public final AppCompatTextView shippingCouponTitleView;

  @NonNull
  public final AppCompatTextView shippingCouponValueView;

  @NonNull
  public final AppCompatTextView shippingFeeView;

  @NonNull
  public final AppCompatTextView shippingMethodNameView;

  @NonNull
  public final AppCompatTextView shippingMethodTitleView;

  @NonNull
  public final AppCompatCheckBox usePmShippingCheckBox;

  /**
   * Like groupPaymentShippingCoupon, this Group toggles the visibility of all the views it
   * references at once.
   */
  @NonNull
  public final Group usePmShippingGroup;

  /**
   * The bindable fields below start null. They change only through the subclass setters, and the
   * matching getters read them back.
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

  @Bindable
  protected ShippingMethod mShippingMethod;

  @Bindable
  protected LimitedOfferGoods mLimitedOfferGoods;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable objects the subclass
   * tracks. Each view argument is assigned unchanged, so the subclass must supply the views found
   * in the inflated tree.
   */
  protected BagLayoutPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addressCountryView, AppCompatTextView addressView,
      AppCompatImageView bagAppcompatimageview, AppCompatTextView contactEmailView,
      AppCompatTextView contactTitleView, View divider1, View divider2,
      AppCompatImageView goodsImageView, Group groupPaymentShippingCoupon,
      BagLayoutShippingCouponBinding includeShippingCoupon, ConstraintLayout layoutPayment,
      ConstraintLayout limitedOfferGoodsLayout, AppCompatImageView limitedOfferTagView,
      AppCompatTextView nameView, AppCompatButton paymentButton, AppCompatButton paymentButton2,
      RecyclerView paymentMethodRecyclerView, AppCompatTextView paymentMethodView,
      AppCompatCheckBox pickCheckBox, AppCompatTextView pickGoodsFinalPriceView,
      AppCompatTextView pickGoodsMarketPriceView, AppCompatTextView pickGoodsNameView,
      AppCompatTextView pickGoodsSpecView, ConstraintLayout pickOneMoreLayout,
      AppCompatTextView pickOneMoreTitleView, AppCompatImageButton questionMarkButton,
      AppCompatTextView savePmShippingView, AppCompatTextView shippingAddressView,
      AppCompatTextView shippingCouponTitleView, AppCompatTextView shippingCouponValueView,
      AppCompatTextView shippingFeeView, AppCompatTextView shippingMethodNameView,
      AppCompatTextView shippingMethodTitleView, AppCompatCheckBox usePmShippingCheckBox,
      Group usePmShippingGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCountryView = addressCountryView;
    this.addressView = addressView;
    this.bagAppcompatimageview = bagAppcompatimageview;
    this.contactEmailView = contactEmailView;
    this.contactTitleView = contactTitleView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.goodsImageView = goodsImageView;
    this.groupPaymentShippingCoupon = groupPaymentShippingCoupon;
    this.includeShippingCoupon = includeShippingCoupon;
    this.layoutPayment = layoutPayment;
    this.limitedOfferGoodsLayout = limitedOfferGoodsLayout;
    this.limitedOfferTagView = limitedOfferTagView;
    this.nameView = nameView;
    this.paymentButton = paymentButton;
    this.paymentButton2 = paymentButton2;
    this.paymentMethodRecyclerView = paymentMethodRecyclerView;
    this.paymentMethodView = paymentMethodView;
    this.pickCheckBox = pickCheckBox;
    this.pickGoodsFinalPriceView = pickGoodsFinalPriceView;
    this.pickGoodsMarketPriceView = pickGoodsMarketPriceView;
    this.pickGoodsNameView = pickGoodsNameView;
    this.pickGoodsSpecView = pickGoodsSpecView;
    this.pickOneMoreLayout = pickOneMoreLayout;
    this.pickOneMoreTitleView = pickOneMoreTitleView;
    this.questionMarkButton = questionMarkButton;
    this.savePmShippingView = savePmShippingView;
    this.shippingAddressView = shippingAddressView;
    this.shippingCouponTitleView = shippingCouponTitleView;
    this.shippingCouponValueView = shippingCouponValueView;
    this.shippingFeeView = shippingFeeView;
    this.shippingMethodNameView = shippingMethodNameView;
    this.shippingMethodTitleView = shippingMethodTitleView;
    this.usePmShippingCheckBox = usePmShippingCheckBox;
    this.usePmShippingGroup = usePmShippingGroup;
  }

  /**
   * The subclass decides how the handler reaches mClickHandler and when views rebind.
   * getClickHandler returns whatever was last stored, or null if nothing was.
   */
  public abstract void setClickHandler(@Nullable CheckoutActivity clickHandler);

  @Nullable
  public CheckoutActivity getClickHandler() {
    return mClickHandler;
  }

  /**
   * Implemented by the subclass. getBaseInfo reads mBaseInfo directly and returns null until a
   * value has been stored.
   */
  public abstract void setBaseInfo(@Nullable BagBaseInfo baseInfo);

  @Nullable
  public BagBaseInfo getBaseInfo() {
    return mBaseInfo;
  }

  /**
   * The address is held in mAddress by the subclass implementation, and getAddress returns it
   * unchanged.
   */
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
   * The shipping method is stored in mShippingMethod by the subclass, and getShippingMethod reads
   * it back.
   */
  public abstract void setShippingMethod(@Nullable ShippingMethod shippingMethod);

  @Nullable
  public ShippingMethod getShippingMethod() {
    return mShippingMethod;
  }

  /**
   * The last bindable input; getLimitedOfferGoods returns mLimitedOfferGoods as the subclass
   * stored it.
   */
  public abstract void setLimitedOfferGoods(@Nullable LimitedOfferGoods limitedOfferGoods);

  @Nullable
  public LimitedOfferGoods getLimitedOfferGoods() {
    return mLimitedOfferGoods;
  }

  @NonNull
  public static BagLayoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If attachToRoot is false, root only supplies layout parameters
    // and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @Deprecated
  @NonNull
  public static BagLayoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with R.layout.bag_layout_payment; this one
    // lets the caller choose the component.
    return ViewDataBinding.<BagLayoutPaymentBinding>inflateInternal(inflater, R.layout.bag_layout_payment, root, attachToRoot, component);
  }

  @NonNull
  public static BagLayoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent layout parameters and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @Deprecated
  @NonNull
  public static BagLayoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give the same detached result as the overload above,
    // with the caller's component.
    return ViewDataBinding.<BagLayoutPaymentBinding>inflateInternal(inflater, R.layout.bag_layout_payment, null, false, component);
  }

  @NonNull
  public static BagLayoutPaymentBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @Deprecated
  @NonNull
  public static BagLayoutPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this view is not a
    // BagLayoutPaymentBinding.
    return (BagLayoutPaymentBinding)bind(component, view, R.layout.bag_layout_payment);
  }
}
