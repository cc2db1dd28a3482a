/*
 * Gives typed access to the bag_dialog_gift layout, whose only exposed view is a RecyclerView. An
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.bag.R;

public abstract class BagDialogGiftBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RecyclerView is looked up by the concrete subclass and handed in here; _localFieldCount is
   * how many observable fields the base class tracks.
   */
  protected BagDialogGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BagDialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagDialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BagDialogGiftBinding>inflateInternal(inflater, R.layout.bag_dialog_gift, root, attachToRoot, component);
  }

  @NonNull
  public static BagDialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagDialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached, so the caller must add binding.getRoot() to
    // a hierarchy.
    return ViewDataBinding.<BagDialogGiftBinding>inflateInternal(inflater, R.layout.bag_dialog_gift, null, false, component);
  }

  public static BagDialogGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagDialogGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bag_dialog_gift.
    return (BagDialogGiftBinding)bind(component, view, R.layout.bag_dialog_gift);
  }
}
