/*
 * Declares typed handles for the shipping method row of bag_item_shipping_method_view: three text
 * views, a content text view and a radio button, plus a bindable ShippingMethod item. Subclasses
 * receive the five views through the constructor and must implement setItem, while getItem returns
 * the stored mItem unchanged. The inflate overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call inflateInternal
 * with the fixed layout id, and bind casts the base class's result for a view that has already
 * been inflated.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.R;
import com.yz.bag.bean.ShippingMethod;

public abstract class BagItemShippingMethodViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView originalShippingFeeView;

  @NonNull
  public final AppCompatTextView shippingContentView;

  @NonNull
  public final AppCompatTextView shippingFeeView;

  @NonNull
  public final AppCompatTextView shippingMethodNameView;

  @NonNull
  public final AppCompatRadioButton shippingMethodRadioButton;

  @Bindable
  protected ShippingMethod mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the concrete
   * subclass passes 0; the view arguments are stored in the order they arrive.
   */
  protected BagItemShippingMethodViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView originalShippingFeeView,
      AppCompatTextView shippingContentView, AppCompatTextView shippingFeeView,
      AppCompatTextView shippingMethodNameView, AppCompatRadioButton shippingMethodRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.originalShippingFeeView = originalShippingFeeView;
    this.shippingContentView = shippingContentView;
    this.shippingFeeView = shippingFeeView;
    this.shippingMethodNameView = shippingMethodNameView;
    this.shippingMethodRadioButton = shippingMethodRadioButton;
  }

  /**
   * May be called with null; in the concrete subclass a null item clears the three texts and
   * unchecks the radio button on the next binding pass.
   */
  public abstract void setItem(@Nullable ShippingMethod item);

  @Nullable
  public ShippingMethod getItem() {
    return mItem;
  }

  @NonNull
  public static BagItemShippingMethodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only to supply layout parameters, and the inflated
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagItemShippingMethodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    return ViewDataBinding.<BagItemShippingMethodViewBinding>inflateInternal(inflater, R.layout.bag_item_shipping_method_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BagItemShippingMethodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagItemShippingMethodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<BagItemShippingMethodViewBinding>inflateInternal(inflater, R.layout.bag_item_shipping_method_view, null, false, bindingComponent);
  }

  @NonNull
  public static BagItemShippingMethodViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagItemShippingMethodViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of this layout, because the cast relies on the base bind building
    // the binding type registered for this layout id.
    return (BagItemShippingMethodViewBinding)bind(bindingComponent, view, R.layout.bag_item_shipping_method_view);
  }
}
