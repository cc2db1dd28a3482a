/*
 * Typed binding for goods_activity_recently_viewed that exposes its RecyclerView and
 * SmartRefreshLayout as final fields and declares no variables. The inflate overloads inflate that
 * layout with or without a parent. The bind overloads wrap an existing root view. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yz.goods.R;

public abstract class GoodsActivityRecentlyViewedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The views come from the subclass's mapped array, and _localFieldCount is how many observed
   * fields that subclass tracks.
   */
  protected GoodsActivityRecentlyViewedBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static GoodsActivityRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivityRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; if false, root is used only for
    // layout params.
    return ViewDataBinding.<GoodsActivityRecentlyViewedBinding>inflateInternal(inflater, R.layout.goods_activity_recently_viewed, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsActivityRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivityRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view is returned unattached.
    return ViewDataBinding.<GoodsActivityRecentlyViewedBinding>inflateInternal(inflater, R.layout.goods_activity_recently_viewed, null, false, component);
  }

  public static GoodsActivityRecentlyViewedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsActivityRecentlyViewedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated goods_activity_recently_viewed, and the result is
    // cast to this type.
    return (GoodsActivityRecentlyViewedBinding)bind(component, view, R.layout.goods_activity_recently_viewed);
  }
}
