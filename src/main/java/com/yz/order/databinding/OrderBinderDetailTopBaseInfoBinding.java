/*
 * Holds the four text views of the order detail top info layout and the OrderDetail bound to them.
 * The subclass implements setOrder and copies the order's fields into the views. The static
 * inflate methods create the views from R.layout.order_binder_detail_top_base_info, and bind wraps
 * a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work. Callers
 * get an instance from one of these factories and then call setOrder.
 */
package com.yz.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.order.R;
import com.yz.order.bean.OrderDetail;

public abstract class OrderBinderDetailTopBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView changeButton;

  @NonNull
  public final AppCompatTextView copyButton;

  @NonNull
  public final AppCompatTextView orderDateView;

  @NonNull
  public final AppCompatTextView orderSnView;

  /**
   * The last OrderDetail given to setOrder. The subclass reads it when it fills the views, and
   * getOrder returns it as is, so it is null until an order is set.
   */
  @Bindable
  protected OrderDetail mOrder;

  protected OrderBinderDetailTopBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView changeButton, AppCompatTextView copyButton, AppCompatTextView orderDateView,
      AppCompatTextView orderSnView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeButton = changeButton;
    this.copyButton = copyButton;
    this.orderDateView = orderDateView;
    this.orderSnView = orderSnView;
  }

  /**
   * The implementation stores the order, marks it dirty and schedules a rebind. The views are not
   * touched in this call.
   */
  public abstract void setOrder(@Nullable OrderDetail order);

  @Nullable
  public OrderDetail getOrder() {
    return mOrder;
  }

  @NonNull
  public static OrderBinderDetailTopBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so that the deprecated overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderBinderDetailTopBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixes which views fill the four public fields. attachToRoot has the
    // usual LayoutInflater meaning.
    return ViewDataBinding.<OrderBinderDetailTopBaseInfoBinding>inflateInternal(inflater, R.layout.order_binder_detail_top_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static OrderBinderDetailTopBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderBinderDetailTopBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<OrderBinderDetailTopBaseInfoBinding>inflateInternal(inflater, R.layout.order_binder_detail_top_base_info, null, false, component);
  }

  public static OrderBinderDetailTopBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderBinderDetailTopBaseInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout for the cast to this type to hold.
    return (OrderBinderDetailTopBaseInfoBinding)bind(component, view, R.layout.order_binder_detail_top_base_info);
  }
}
