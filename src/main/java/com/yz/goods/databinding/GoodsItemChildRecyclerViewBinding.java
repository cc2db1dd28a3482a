/*
 * Gives typed access to the five views of the goods_item_child_recycler_view layout, and provides
 * static ways to build or attach its binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id. Every bind overload ends in the
 * library's layout-keyed bind lookup, so the data binding runtime supplies the object returned.
 * The view fields are final and set once in the constructor, so callers can read them as soon as
 * inflate or bind returns.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.base.view.recyclerview.ChildRecyclerView;
import com.yz.goods.R;

public abstract class GoodsItemChildRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final ChildRecyclerView childRecyclerView;

  @NonNull
  public final AppCompatTextView filterButton;

  @NonNull
  public final RecyclerView selectedSpecRecyclerView;

  @NonNull
  public final LinearLayoutCompat topFilterLayout;

  @NonNull
  public final RecyclerView topFilterRecyclerView;

  /**
   * Subclasses pass in views already found in the inflated tree, and argument positions must match
   * the fields. selectedSpecRecyclerView and topFilterRecyclerView share the RecyclerView type, so
   * swapping them would pass every cast and silently bind the wrong views.
   */
  protected GoodsItemChildRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ChildRecyclerView childRecyclerView, AppCompatTextView filterButton, RecyclerView selectedSpecRecyclerView, LinearLayoutCompat topFilterLayout, RecyclerView topFilterRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childRecyclerView = childRecyclerView;
    this.filterButton = filterButton;
    this.selectedSpecRecyclerView = selectedSpecRecyclerView;
    this.topFilterLayout = topFilterLayout;
    this.topFilterRecyclerView = topFilterRecyclerView;
  }

  @NonNull
  public static GoodsItemChildRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's process-wide default component; the deprecated overload below is
    // the only way to pass a different one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemChildRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added under root. When it is false, root only
    // lends layout parameters and the tree comes back detached.
    return ViewDataBinding.<GoodsItemChildRecyclerViewBinding>inflateInternal(inflater, R.layout.goods_item_child_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemChildRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemChildRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned root has no parent and no layout
    // parameters derived from one.
    return ViewDataBinding.<GoodsItemChildRecyclerViewBinding>inflateInternal(inflater, R.layout.goods_item_child_recycler_view, null, false, component);
  }

  public static GoodsItemChildRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemChildRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from this layout id.
    return (GoodsItemChildRecyclerViewBinding)bind(component, view, R.layout.goods_item_child_recycler_view);
  }
}
