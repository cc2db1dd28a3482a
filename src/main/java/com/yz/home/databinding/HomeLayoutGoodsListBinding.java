/*
 * Declares the typed binding for the goods list layout, exposing its RecyclerView and title text
 * view as final fields that the constructor sets once. The static inflate and bind helpers all end
 * in ViewDataBinding with the home_layout_goods_list layout id. The overloads without a component
 * argument fill in DataBindingUtil's default component and then forward.
 */
package com.yz.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.home.R;

public abstract class HomeLayoutGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleView;

  protected HomeLayoutGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static HomeLayoutGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<HomeLayoutGoodsListBinding>inflateInternal(inflater, R.layout.home_layout_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller gets a detached root view with
    // no parent layout params applied.
    return ViewDataBinding.<HomeLayoutGoodsListBinding>inflateInternal(inflater, R.layout.home_layout_goods_list, null, false, component);
  }

  public static HomeLayoutGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using the goods list layout id to select the binding
    // class.
    return (HomeLayoutGoodsListBinding)bind(component, view, R.layout.home_layout_goods_list);
  }
}
