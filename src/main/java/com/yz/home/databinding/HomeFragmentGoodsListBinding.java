/*
 * Gives typed access to the one view in home_fragment_goods_list, a ChildRecyclerView held in
 * recyclerView. inflate builds the layout, and bind attaches to a tree that is already inflated.
 * Overloads without a component pass DataBindingUtil's default component on. The constructor is
 * protected, so a subclass supplies the view.
 */
package com.yz.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.base.view.recyclerview.ChildRecyclerView;
import com.yz.home.R;

public abstract class HomeFragmentGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final ChildRecyclerView recyclerView;

  /**
   * The single view comes from the subclass and stays fixed for the life of the binding.
   */
  protected HomeFragmentGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChildRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HomeFragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree joins root or only uses its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_fragment_goods_list and returns the binding for it.
    return ViewDataBinding.<HomeFragmentGoodsListBinding>inflateInternal(inflater, R.layout.home_fragment_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned recycler view is attached nowhere.
    return ViewDataBinding.<HomeFragmentGoodsListBinding>inflateInternal(inflater, R.layout.home_fragment_goods_list, null, false, component);
  }

  public static HomeFragmentGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a home_fragment_goods_list tree; the result is cast to this type.
    return (HomeFragmentGoodsListBinding)bind(component, view, R.layout.home_fragment_goods_list);
  }
}
