/*
 * Declares the binding type for the product-list dialog layout, which exposes one RecyclerView and
 * no data variables. Callers get an instance from the inflate overloads for a new view, or from
 * bind for a view that is already inflated. Each overload that takes no component uses the default
 * component of DataBindingUtil.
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

public abstract class BagDialogProductListBinding extends ViewDataBinding {
  /**
   * The list view found in the layout, which is never null once the binding exists.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected BagDialogProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BagDialogProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagDialogProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding that data binding creates for it.
    return ViewDataBinding.<BagDialogProductListBinding>inflateInternal(inflater, R.layout.bag_dialog_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static BagDialogProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagDialogProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<BagDialogProductListBinding>inflateInternal(inflater, R.layout.bag_dialog_product_list, null, false, component);
  }

  public static BagDialogProductListBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagDialogProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being bag_dialog_product_list.
    return (BagDialogProductListBinding)bind(component, view, R.layout.bag_dialog_product_list);
  }
}
