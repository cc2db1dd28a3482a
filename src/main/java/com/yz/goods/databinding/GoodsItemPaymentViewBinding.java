/*
 * Declares the url variable of the goods_item_payment_view layout binding, plus the entry points
 * that inflate or attach it. mUrl is @Bindable and read through getUrl, while writes go through
 * the abstract setUrl. The inflate and bind overloads all resolve through ViewDataBinding with
 * this layout id; the non-deprecated forms use DataBindingUtil's default component.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;

public abstract class GoodsItemPaymentViewBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can write it directly. It is null until setUrl is called.
   */
  @Bindable
  protected String mUrl;

  protected GoodsItemPaymentViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must both store the value and raise a dirty bit, because writing mUrl alone
   * schedules no pass and the image would not change.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static GoodsItemPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller pass its own component instead of the default.
    return ViewDataBinding.<GoodsItemPaymentViewBinding>inflateInternal(inflater, R.layout.goods_item_payment_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached.
    return ViewDataBinding.<GoodsItemPaymentViewBinding>inflateInternal(inflater, R.layout.goods_item_payment_view, null, false, component);
  }

  public static GoodsItemPaymentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemPaymentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a tree inflated from this layout id.
    return (GoodsItemPaymentViewBinding)bind(component, view, R.layout.goods_item_payment_view);
  }
}
