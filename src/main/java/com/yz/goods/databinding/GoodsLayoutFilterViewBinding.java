/*
 * Gives the goods_layout_filter_view layout binding a typed filterRecyclerView field, plus the
 * factories that build or attach it. The inflate overloads reach inflateInternal and the bind
 * overloads reach the library's layout-keyed lookup. The non-deprecated forms fill in
 * DataBindingUtil's default component. The field is final and set by the subclass constructor
 * before any factory returns.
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

import com.yz.goods.R;

public abstract class GoodsLayoutFilterViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView filterRecyclerView;

  /**
   * Receives the RecyclerView the subclass found by id; only the subclass keeps the root.
   */
  protected GoodsLayoutFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView filterRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterRecyclerView = filterRecyclerView;
  }

  @NonNull
  public static GoodsLayoutFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root supplies only layout parameters.
    return ViewDataBinding.<GoodsLayoutFilterViewBinding>inflateInternal(inflater, R.layout.goods_layout_filter_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and has no parent-derived layout parameters.
    return ViewDataBinding.<GoodsLayoutFilterViewBinding>inflateInternal(inflater, R.layout.goods_layout_filter_view, null, false, component);
  }

  public static GoodsLayoutFilterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsLayoutFilterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root of a tree inflated from this layout.
    return (GoodsLayoutFilterViewBinding)bind(component, view, R.layout.goods_layout_filter_view);
  }
}
