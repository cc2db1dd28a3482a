/*
 * Declares the typed view references for the pay_activity_select_payment layout, along with the
 * static entry points that create or attach its binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. bind passes the same id to the runtime,
 * which reaches DataBinderMapperImpl.getDataBinder and gets back
 * PayActivitySelectPaymentBindingImpl. The layout declares no variables, so the class holds only
 * view fields.
 */
package com.yz.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yz.pay.R;

public abstract class PayActivitySelectPaymentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The four views come from the subclass, which takes them out of the array built by mapBindings.
   * _localFieldCount is the number of observable fields tracked, and the subclass passes 0.
   */
  protected PayActivitySelectPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomLayout, AppCompatButton confirmButton, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static PayActivitySelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the overload that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayActivitySelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayActivitySelectPaymentBinding>inflateInternal(inflater, R.layout.pay_activity_select_payment, root, attachToRoot, component);
  }

  @NonNull
  public static PayActivitySelectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayActivitySelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, attachToRoot is false, so the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<PayActivitySelectPaymentBinding>inflateInternal(inflater, R.layout.pay_activity_select_payment, null, false, component);
  }

  public static PayActivitySelectPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayActivitySelectPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because DataBinderMapperImpl returns PayActivitySelectPaymentBindingImpl for
    // this layout id once the tag matches. A wrong tag throws there, before the cast.
    return (PayActivitySelectPaymentBinding)bind(component, view, R.layout.pay_activity_select_payment);
  }
}
