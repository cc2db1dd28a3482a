/*
 * Declares the restocking list layout's views as public final fields and offers static ways to
 * create the binding from bag_layout_restocking_recycler_view. Each inflate overload without a
 * component argument forwards to the deprecated one with DataBindingUtil's default component, and
 * that one calls inflateInternal with the layout id. The bind methods do the same for a view that
 * is already inflated. The fields are filled once, through the protected constructor, by the
 * concrete subclass.
 */
package com.yz.bag.databinding;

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

import com.yz.bag.R;

public abstract class BagLayoutRestockingRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView moveFavoriteButton;

  @NonNull
  public final LinearLayoutCompat multipleTopLayout;

  @NonNull
  public final AppCompatTextView removeButton;

  @NonNull
  public final RecyclerView restockingRecyclerView;

  /**
   * _localFieldCount is the number of observable slots the superclass tracks; the subclass passes
   * 0 because nothing is observed.
   */
  protected BagLayoutRestockingRecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView moveFavoriteButton,
      LinearLayoutCompat multipleTopLayout, AppCompatTextView removeButton,
      RecyclerView restockingRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moveFavoriteButton = moveFavoriteButton;
    this.multipleTopLayout = multipleTopLayout;
    this.removeButton = removeButton;
    this.restockingRecyclerView = restockingRecyclerView;
  }

  @NonNull
  public static BagLayoutRestockingRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutRestockingRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null its layout params apply to the new view, and with attachToRoot true
    // the view is also added to root.
    return ViewDataBinding.<BagLayoutRestockingRecyclerViewBinding>inflateInternal(inflater, R.layout.bag_layout_restocking_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static BagLayoutRestockingRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutRestockingRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<BagLayoutRestockingRecyclerViewBinding>inflateInternal(inflater, R.layout.bag_layout_restocking_recycler_view, null, false, component);
  }

  public static BagLayoutRestockingRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagLayoutRestockingRecyclerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout.
    return (BagLayoutRestockingRecyclerViewBinding)bind(component, view, R.layout.bag_layout_restocking_recycler_view);
  }
}
