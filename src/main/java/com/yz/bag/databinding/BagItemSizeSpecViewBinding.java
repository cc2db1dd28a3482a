/*
 * Declares the base binding for bag_item_size_spec_view, which carries a bindable
 * SizeColorFilterInfo item and no named view fields. Subclasses implement setItem, and getItem
 * returns the stored value as it is, including null. The static inflate and bind helpers fill in
 * DataBindingUtil.getDefaultComponent() when no component is given. They then go to
 * inflateInternal, or to the base bind, with this layout id.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.R;
import com.yz.goods.bean.SizeColorFilterInfo;

public abstract class BagItemSizeSpecViewBinding extends ViewDataBinding {
  @Bindable
  protected SizeColorFilterInfo mItem;

  protected BagItemSizeSpecViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view handles are passed, so callers reach the layout's views through getRoot() or the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations may receive null; the concrete subclass then shows no label text.
   */
  public abstract void setItem(@Nullable SizeColorFilterInfo item);

  @Nullable
  public SizeColorFilterInfo getItem() {
    return mItem;
  }

  @NonNull
  public static BagItemSizeSpecViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagItemSizeSpecViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<BagItemSizeSpecViewBinding>inflateInternal(inflater, R.layout.bag_item_size_spec_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BagItemSizeSpecViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagItemSizeSpecViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<BagItemSizeSpecViewBinding>inflateInternal(inflater, R.layout.bag_item_size_spec_view, null, false, bindingComponent);
  }

  @NonNull
  public static BagItemSizeSpecViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagItemSizeSpecViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from this layout, because the cast relies on the base bind creating the
    // binding type registered for this layout id.
    return (BagItemSizeSpecViewBinding)bind(bindingComponent, view, R.layout.bag_item_size_spec_view);
  }
}
