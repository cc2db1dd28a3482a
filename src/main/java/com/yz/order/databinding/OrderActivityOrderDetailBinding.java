/*
 * Exposes the order detail layout's views as final fields: a bottom ConstraintLayout, an order
 * view, a ParentRecyclerView, a FixedSmartRefreshLayout, two remaining-time text views, a total
 * title and value, and a pay button. A bindable BagBaseInfo sits alongside them, stored by a
 * subclass through setBaseInfo and read back by getBaseInfo. Static inflate overloads create
 * order_activity_order_detail and bind overloads wrap a view already inflated from it. Both routes
 * end in ViewDataBinding with the same layout id, using DataBindingUtil's default component unless
 * one is passed.
 */
package com.yz.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.bean.BagBaseInfo;
import com.yz.base.view.recyclerview.FixedSmartRefreshLayout;
import com.yz.base.view.recyclerview.ParentRecyclerView;
import com.yz.order.R;

public abstract class OrderActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View orderView;

  @NonNull
  public final ParentRecyclerView parentRecyclerView;

  @NonNull
  public final AppCompatButton payNowButton;

  @NonNull
  public final FixedSmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView remainingTimeTextView;

  @NonNull
  public final AppCompatTextView remainingTimerView;

  @NonNull
  public final AppCompatTextView titleTotalView;

  @NonNull
  public final AppCompatTextView valueTotalView;

  @Bindable
  protected BagBaseInfo mBaseInfo;

  /**
   * Each view is stored once in a final field; the component, root and local field count go
   * unchanged to ViewDataBinding.
   */
  protected OrderActivityOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomLayout, View orderView,
      ParentRecyclerView parentRecyclerView, AppCompatButton payNowButton,
      FixedSmartRefreshLayout refreshLayout, AppCompatTextView remainingTimeTextView,
      AppCompatTextView remainingTimerView, AppCompatTextView titleTotalView,
      AppCompatTextView valueTotalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.orderView = orderView;
    this.parentRecyclerView = parentRecyclerView;
    this.payNowButton = payNowButton;
    this.refreshLayout = refreshLayout;
    this.remainingTimeTextView = remainingTimeTextView;
    this.remainingTimerView = remainingTimerView;
    this.titleTotalView = titleTotalView;
    this.valueTotalView = valueTotalView;
  }

  /**
   * Abstract, so the subclass decides what, if anything, happens to the views when base info is
   * set; getBaseInfo returns the last stored value, null before any is stored.
   */
  public abstract void setBaseInfo(@Nullable BagBaseInfo baseInfo);

  @Nullable
  public BagBaseInfo getBaseInfo() {
    return mBaseInfo;
  }

  @NonNull
  public static OrderActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attach variant: with attachToRoot true the inflated tree is added to root, otherwise root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes through inflateInternal with this layout id and the given component, which may be
    // null.
    return ViewDataBinding.<OrderActivityOrderDetailBinding>inflateInternal(inflater, R.layout.order_activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return ViewDataBinding.<OrderActivityOrderDetailBinding>inflateInternal(inflater, R.layout.order_activity_order_detail, null, false, component);
  }

  public static OrderActivityOrderDetailBinding bind(@NonNull View view) {
    // For a view already inflated from order_activity_order_detail, such as an activity's content
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type; bind looks the binding up by the layout id given.
    return (OrderActivityOrderDetailBinding)bind(component, view, R.layout.order_activity_order_detail);
  }
}
