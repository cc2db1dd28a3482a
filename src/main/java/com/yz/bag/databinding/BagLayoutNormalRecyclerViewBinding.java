/*
 * Exposes the view of bag_layout_normal_recycler_view, a single RecyclerView, with no binding
 * variables. An instance comes from an inflate overload, which inflates that layout, or from bind,
 * which wraps a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.bag.R;

public abstract class BagLayoutNormalRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView normalRecyclerView;

  /**
   * The concrete subclass looks up the RecyclerView and passes it in; _localFieldCount is the
   * number of observable fields tracked.
   */
  protected BagLayoutNormalRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView normalRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.normalRecyclerView = normalRecyclerView;
  }

  @NonNull
  public static BagLayoutNormalRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutNormalRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BagLayoutNormalRecyclerViewBinding>inflateInternal(inflater, R.layout.bag_layout_normal_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static BagLayoutNormalRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutNormalRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach binding.getRoot().
    return ViewDataBinding.<BagLayoutNormalRecyclerViewBinding>inflateInternal(inflater, R.layout.bag_layout_normal_recycler_view, null, false, component);
  }

  public static BagLayoutNormalRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagLayoutNormalRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bag_layout_normal_recycler_view.
    return (BagLayoutNormalRecyclerViewBinding)bind(component, view, R.layout.bag_layout_normal_recycler_view);
  }
}
