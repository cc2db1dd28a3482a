/*
 * Exposes the views of bag_layout_multiple_recycler_view by field: addButton, multipleLabelView,
 * multipleLayout, multipleRecyclerView and multipleTopLayout, with no binding variables. An
 * instance comes from an inflate overload, which inflates that layout, or from bind, which wraps a
 * view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

public abstract class BagLayoutMultipleRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addButton;

  @NonNull
  public final AppCompatTextView multipleLabelView;

  @NonNull
  public final LinearLayoutCompat multipleLayout;

  @NonNull
  public final RecyclerView multipleRecyclerView;

  @NonNull
  public final LinearLayoutCompat multipleTopLayout;

  /**
   * Parameters are in alphabetical field order. Two AppCompatTextView and two LinearLayoutCompat
   * parameters share types, so a swapped argument compiles but binds a field to the wrong view.
   */
  protected BagLayoutMultipleRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView addButton, AppCompatTextView multipleLabelView, LinearLayoutCompat multipleLayout, RecyclerView multipleRecyclerView, LinearLayoutCompat multipleTopLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.multipleLabelView = multipleLabelView;
    this.multipleLayout = multipleLayout;
    this.multipleRecyclerView = multipleRecyclerView;
    this.multipleTopLayout = multipleTopLayout;
  }

  @NonNull
  public static BagLayoutMultipleRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutMultipleRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BagLayoutMultipleRecyclerViewBinding>inflateInternal(inflater, R.layout.bag_layout_multiple_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static BagLayoutMultipleRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutMultipleRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached for the caller to add.
    return ViewDataBinding.<BagLayoutMultipleRecyclerViewBinding>inflateInternal(inflater, R.layout.bag_layout_multiple_recycler_view, null, false, component);
  }

  public static BagLayoutMultipleRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagLayoutMultipleRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bag_layout_multiple_recycler_view.
    return (BagLayoutMultipleRecyclerViewBinding)bind(component, view, R.layout.bag_layout_multiple_recycler_view);
  }
}
