/*
 * Declares the binding for the bag_activity_bag layout, which exposes one FrameLayout and the
 * factory methods that inflate or bind that layout. Every inflate overload ends in
 * inflateInternal, and every bind overload ends in bind, each with R.layout.bag_activity_bag. When
 * no component is passed, DataBindingUtil's default component is used, and the concrete instance
 * is produced by the data binding library.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.R;

public abstract class BagActivityBagBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bagContainer;

  protected BagActivityBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bagContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bagContainer = bagContainer;
  }

  @NonNull
  public static BagActivityBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BagActivityBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BagActivityBagBinding>inflateInternal(inflater, R.layout.bag_activity_bag, root, attachToRoot, component);
  }

  @NonNull
  public static BagActivityBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BagActivityBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<BagActivityBagBinding>inflateInternal(inflater, R.layout.bag_activity_bag, null, false, component);
  }

  public static BagActivityBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BagActivityBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bag_activity_bag.
    return (BagActivityBagBinding)bind(component, view, R.layout.bag_activity_bag);
  }
}
