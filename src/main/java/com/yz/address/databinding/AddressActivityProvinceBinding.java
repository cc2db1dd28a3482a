/*
 * Typed handle to the address_activity_province layout, exposing only its RecyclerView. Static
 * factories inflate the layout or bind an existing root, each passing
 * R.layout.address_activity_province to the data binding library; the overloads without a
 * component add the default DataBindingComponent.
 */
package com.yz.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.address.R;

public abstract class AddressActivityProvinceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The list view is set once here and never reassigned.
   */
  protected AddressActivityProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AddressActivityProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressActivityProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root is used only for layout
    // params.
    return ViewDataBinding.<AddressActivityProvinceBinding>inflateInternal(inflater, R.layout.address_activity_province, root, attachToRoot, component);
  }

  @NonNull
  public static AddressActivityProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressActivityProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller places the returned root.
    return ViewDataBinding.<AddressActivityProvinceBinding>inflateInternal(inflater, R.layout.address_activity_province, null, false, component);
  }

  public static AddressActivityProvinceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressActivityProvinceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of address_activity_province for the cast to succeed.
    return (AddressActivityProvinceBinding)bind(component, view, R.layout.address_activity_province);
  }
}
