/*
 * Typed binding for goods_activity_detail. It gives direct access to the included bottom layout
 * binding, a ParentRecyclerView and a TabLayout, plus one variable, goods. The static inflate and
 * bind overloads create the binding or attach it to an existing root for that layout, and
 * overloads without a component use DataBindingUtil's default. setGoods is left to the subclass,
 * which stores the value and schedules a rebind.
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

import com.google.android.material.tabs.TabLayout;
import com.yz.base.view.recyclerview.ParentRecyclerView;
import com.yz.goods.R;
import com.yz.goods.bean.GoodsInfo;
import com.yz.goods.databinding.GoodsDetailBottomLayoutBinding;

public abstract class GoodsActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final GoodsDetailBottomLayoutBinding includeBottomLayout;

  @NonNull
  public final ParentRecyclerView recyclerView;

  @NonNull
  public final TabLayout topTabLayout;

  @Bindable
  protected GoodsInfo mGoods;

  /**
   * The subclass supplies the views from its mapped array, and the base class only keeps them.
   */
  protected GoodsActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, GoodsDetailBottomLayoutBinding includeBottomLayout, ParentRecyclerView recyclerView, TabLayout topTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBottomLayout = includeBottomLayout;
    this.recyclerView = recyclerView;
    this.topTabLayout = topTabLayout;
  }

  public abstract void setGoods(@Nullable GoodsInfo goods);

  @Nullable
  public GoodsInfo getGoods() {
    return mGoods;
  }

  @NonNull
  public static GoodsActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsActivityDetailBinding>inflateInternal(inflater, R.layout.goods_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root is returned unattached and takes no layout params
    // from a container.
    return ViewDataBinding.<GoodsActivityDetailBinding>inflateInternal(inflater, R.layout.goods_activity_detail, null, false, component);
  }

  public static GoodsActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated goods_activity_detail, and the result is cast to
    // this type.
    return (GoodsActivityDetailBinding)bind(component, view, R.layout.goods_activity_detail);
  }
}
