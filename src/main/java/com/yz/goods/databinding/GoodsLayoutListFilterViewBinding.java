/*
 * Exposes the views of the goods_layout_list_filter_view layout: a plain bottom view, a
 * CheckableFlowLayout and the binding of an included bottom layout. It creates instances by
 * inflating the layout or by wrapping an existing view. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the ones with it, which give the layout id
 * to the ViewDataBinding helpers to build the concrete subclass.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.base.view.flow.CheckableFlowLayout;
import com.yz.goods.R;
import com.yz.goods.databinding.GoodsLayoutFilterBottomViewBinding;

public abstract class GoodsLayoutListFilterViewBinding extends ViewDataBinding {
  /**
   * Typed only as View, so it carries no widget-specific API.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final CheckableFlowLayout flowLayout;

  /**
   * This is a nested binding object, not a View. Its own fields reach the views of the included
   * layout, and its root view is available through getRoot().
   */
  @NonNull
  public final GoodsLayoutFilterBottomViewBinding includeBottomLayout;

  /**
   * The included binding arrives already built by the subclass; _localFieldCount is forwarded so
   * the base class can observe that binding.
   */
  protected GoodsLayoutListFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomView, CheckableFlowLayout flowLayout, GoodsLayoutFilterBottomViewBinding includeBottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.flowLayout = flowLayout;
    this.includeBottomLayout = includeBottomLayout;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the view is not added to it.
   */
  @NonNull
  public static GoodsLayoutListFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutListFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsLayoutListFilterViewBinding>inflateInternal(inflater, R.layout.goods_layout_list_filter_view, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the returned root has no container and no parent layout parameters.
   */
  @NonNull
  public static GoodsLayoutListFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutListFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsLayoutListFilterViewBinding>inflateInternal(inflater, R.layout.goods_layout_list_filter_view, null, false, component);
  }

  public static GoodsLayoutListFilterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Valid only for a view inflated from goods_layout_list_filter_view; the base bind chooses the
   * binding class by that layout id and the result is cast to it.
   */
  @Deprecated
  public static GoodsLayoutListFilterViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsLayoutListFilterViewBinding)bind(component, view, R.layout.goods_layout_list_filter_view);
  }
}
