/*
 * Declares the binding for the item_section_region_view layout, which has one text view,
 * letterView, and no bindable variables. The inflate overloads create the layout through
 * inflateInternal, and the bind overloads wrap an existing view. Each uses the default binding
 * component unless one is given.
 */
package com.yz.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSectionRegionViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView letterView;


  protected ItemSectionRegionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView letterView) {
    super(_bindingComponent, _root, _localFieldCount);
          this.letterView = letterView;
        }


  /**
   * When attachToRoot is true, the new view is added to root; otherwise root only shapes its
   * layout parameters.
   */
  public static ItemSectionRegionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionRegionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionRegionViewBinding>inflateInternal(inflater, com.yz.address.R.layout.item_section_region_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned view.
   */
  public static ItemSectionRegionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionRegionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSectionRegionViewBinding>inflateInternal(inflater, com.yz.address.R.layout.item_section_region_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_section_region_view.
   */
  public static ItemSectionRegionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionRegionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSectionRegionViewBinding)bind(component, view, com.yz.address.R.layout.item_section_region_view);
  }

  }
