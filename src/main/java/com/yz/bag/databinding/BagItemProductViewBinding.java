/*
 * Abstract binding for the product thumbnail layout, holding the image view and the bound
 * GoodsInfo. Its static factories either inflate the layout or attach to an existing view. Each
 * factory without a component argument forwards to its twin with DataBindingUtil's default
 * component. That twin calls inflateInternal or bind with R.layout.bag_item_product_view, and the
 * library then builds the concrete binding that fills the fields. Callers supply row data through
 * setItem, which the subclass implements.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.R;
import com.yz.goods.bean.GoodsInfo;

public abstract class BagItemProductViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
  @Bindable
  protected GoodsInfo mItem;

  protected BagItemProductViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setItem(@Nullable GoodsInfo Item);

  @Nullable
  public GoodsInfo getItem() {
    return mItem;
  }

  @NonNull
  public static BagItemProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BagItemProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true it also becomes the parent of
    // the inflated row.
    return ViewDataBinding.<BagItemProductViewBinding>inflateInternal(inflater, R.layout.bag_item_product_view, root, attachToRoot, component);
  }

  @NonNull
  public static BagItemProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BagItemProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attachment, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<BagItemProductViewBinding>inflateInternal(inflater, R.layout.bag_item_product_view, null, false, component);
  }

  public static BagItemProductViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BagItemProductViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from bag_item_product_view, since bind looks up the binding
    // by that layout id.
    return (BagItemProductViewBinding)bind(component, view, R.layout.bag_item_product_view);
  }
}
