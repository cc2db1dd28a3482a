/*
 * Exposes the views of the bag_layout_discount_view layout. There are three blocks, for coupon,
 * points and balance. Each block has a ConstraintLayout container, an edit text, a result view and
 * a button. The points and balance blocks also have a value view, and the coupon block has a
 * recycler view. Two bindable variables sit alongside the views, a BagViewHelper and a
 * BagBaseInfo. Instances come only from the static inflate and bind methods, which give the layout
 * id to the data-binding library. The library builds the concrete subclass, which fills the final
 * fields through the protected constructor and implements the two abstract setters. The getters
 * return whatever was last stored, or null before any set.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.bag.BagViewHelper;
import com.yz.bag.R;
import com.yz.bag.bean.BagBaseInfo;
import com.yz.base.view.AutoLinkTextView;

public abstract class BagLayoutDiscountViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView balanceButton;

  @NonNull
  public final AppCompatEditText balanceEditText;

  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final AppCompatTextView balanceResultView;

  @NonNull
  public final AppCompatTextView balanceValueView;

  @NonNull
  public final AppCompatTextView couponButton;

  @NonNull
  public final AppCompatEditText couponEditText;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final RecyclerView couponRecyclerView;

  /**
   * Typed as AutoLinkTextView rather than an AppCompat text view, so callers get that class's own
   * methods for the coupon result.
   */
  @NonNull
  public final AutoLinkTextView couponResultView;

  @NonNull
  public final AppCompatTextView pointButton;

  @NonNull
  public final AppCompatEditText pointEditText;

  @NonNull
  public final AppCompatTextView pointResultView;

  @NonNull
  public final AppCompatTextView pointValueView;

  @NonNull
  public final ConstraintLayout pointsLayout;

  /**
   * Bindable variable; setVariable routes BR.viewHelper here through setViewHelper.
   */
  @Bindable
  protected BagViewHelper mViewHelper;

  /**
   * Bindable variable; setVariable routes BR.baseInfo here through setBaseInfo.
   */
  @Bindable
  protected BagBaseInfo mBaseInfo;

  /**
   * Takes the fifteen views in alphabetical order of field name; the subclass supplies each one
   * from its slot in the bindings array.
   */
  protected BagLayoutDiscountViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView balanceButton, AppCompatEditText balanceEditText,
      ConstraintLayout balanceLayout, AppCompatTextView balanceResultView,
      AppCompatTextView balanceValueView, AppCompatTextView couponButton,
      AppCompatEditText couponEditText, ConstraintLayout couponLayout,
      RecyclerView couponRecyclerView, AutoLinkTextView couponResultView,
      AppCompatTextView pointButton, AppCompatEditText pointEditText,
      AppCompatTextView pointResultView, AppCompatTextView pointValueView,
      ConstraintLayout pointsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceButton = balanceButton;
    this.balanceEditText = balanceEditText;
    this.balanceLayout = balanceLayout;
    this.balanceResultView = balanceResultView;
    this.balanceValueView = balanceValueView;
    this.couponButton = couponButton;
    this.couponEditText = couponEditText;
    this.couponLayout = couponLayout;
    this.couponRecyclerView = couponRecyclerView;
    this.couponResultView = couponResultView;
    this.pointButton = pointButton;
    this.pointEditText = pointEditText;
    this.pointResultView = pointResultView;
    this.pointValueView = pointValueView;
    this.pointsLayout = pointsLayout;
  }

  /**
   * Implemented by the concrete subclass, which stores the helper in mViewHelper.
   */
  public abstract void setViewHelper(@Nullable BagViewHelper viewHelper);

  @Nullable
  public BagViewHelper getViewHelper() {
    // Null until a helper has been set.
    return mViewHelper;
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mBaseInfo.
   */
  public abstract void setBaseInfo(@Nullable BagBaseInfo baseInfo);

  @Nullable
  public BagBaseInfo getBaseInfo() {
    // Null until a value has been set.
    return mBaseInfo;
  }

  @NonNull
  public static BagLayoutDiscountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagLayoutDiscountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bag_layout_discount_view by id, attaching it to root only when attachToRoot is
    // true, and returns the binding made for it.
    return ViewDataBinding.<BagLayoutDiscountViewBinding>inflateInternal(inflater, R.layout.bag_layout_discount_view, root, attachToRoot, component);
  }

  @NonNull
  public static BagLayoutDiscountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagLayoutDiscountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless form: the layout is inflated without a container and not attached.
    return ViewDataBinding.<BagLayoutDiscountViewBinding>inflateInternal(inflater, R.layout.bag_layout_discount_view, null, false, component);
  }

  public static BagLayoutDiscountViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagLayoutDiscountViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that was already inflated from this layout.
    return (BagLayoutDiscountViewBinding)bind(component, view, R.layout.bag_layout_discount_view);
  }
}
