/*
 * Declares the binding for the item_region_view layout: it exposes the layoutItem container and
 * holds the bound Region. The static inflate overloads inflate that layout through
 * inflateInternal, and the bind overloads attach to an already inflated view. Both use the default
 * binding component unless one is passed, and both return the concrete subclass that implements
 * setItem.
 */
package com.yz.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.router.bean.Region;

public abstract class ItemRegionViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutItem;

  
    /**
     * Written by the subclass's setItem; getItem returns it without starting a rebind.
     */
    @Bindable
    protected Region mItem;


  protected ItemRegionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat layoutItem) {
    super(_bindingComponent, _root, _localFieldCount);
          this.layoutItem = layoutItem;
        }

    public abstract void setItem(@Nullable Region Item);

public Region getItem() {
    return mItem;
}
  /**
   * When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
   * layout parameters.
   */
  public static ItemRegionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRegionViewBinding>inflateInternal(inflater, com.yz.address.R.layout.item_region_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  public static ItemRegionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRegionViewBinding>inflateInternal(inflater, com.yz.address.R.layout.item_region_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_region_view instead of inflating a new one.
   */
  public static ItemRegionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegionViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRegionViewBinding)bind(component, view, com.yz.address.R.layout.item_region_view);
  }

  }
