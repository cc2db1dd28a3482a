/*
 * Declares the typed binding for the purchased paid-member layout, with one bindable
 * PaidMemberInfo variable and public handles to a club image and a price text. The concrete
 * subclass implements setInfo. The static inflate and bind methods create or attach an instance
 * through the data binding library using the layout id.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;
import com.yz.router.bean.PaidMemberInfo;

public abstract class GoodsLayoutPurchasedPaidMemberBinding extends ViewDataBinding {
  @Bindable
  protected PaidMemberInfo mInfo;

  public final AppCompatImageView clubImageView;

  public final AppCompatTextView paidMemberPriceView;

  /**
   * Both views arrive resolved from the mapped view tree; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected GoodsLayoutPurchasedPaidMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView clubImageView, AppCompatTextView paidMemberPriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clubImageView = clubImageView;
    this.paidMemberPriceView = paidMemberPriceView;
  }

  public abstract void setInfo(PaidMemberInfo info);

  /**
   * Returns whatever the subclass setter last stored, or null before any call.
   */
  public PaidMemberInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static GoodsLayoutPurchasedPaidMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutPurchasedPaidMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot behave as
    // for LayoutInflater.inflate.
    return ViewDataBinding.<GoodsLayoutPurchasedPaidMemberBinding>inflateInternal(inflater, R.layout.goods_layout_purchased_paid_member, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutPurchasedPaidMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutPurchasedPaidMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached from any container.
    return ViewDataBinding.<GoodsLayoutPurchasedPaidMemberBinding>inflateInternal(inflater, R.layout.goods_layout_purchased_paid_member, null, false, component);
  }

  public static GoodsLayoutPurchasedPaidMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsLayoutPurchasedPaidMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so the binding found for it is of
    // this type.
    return (GoodsLayoutPurchasedPaidMemberBinding)bind(component, view, R.layout.goods_layout_purchased_paid_member);
  }
}
