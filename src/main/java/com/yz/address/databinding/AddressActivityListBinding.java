/*
 * Typed handle to the address_activity_list layout: the add button, the bottom FrameLayout, the
 * list and the SmartRefreshLayout around it. Static factories either inflate the layout through
 * inflateInternal or bind an already inflated root, always with R.layout.address_activity_list;
 * the overloads without a component use DataBindingUtil's default one.
 */
package com.yz.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.address.R;

public abstract class AddressActivityListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The four views arrive in the subclass's slot order and are fixed for the binding's life.
   */
  protected AddressActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton addButton, FrameLayout bottomLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static AddressActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false the root only supplies
    // layout params.
    return ViewDataBinding.<AddressActivityListBinding>inflateInternal(inflater, R.layout.address_activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static AddressActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and its root gets no layout params from a
    // parent.
    return ViewDataBinding.<AddressActivityListBinding>inflateInternal(inflater, R.layout.address_activity_list, null, false, component);
  }

  public static AddressActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an address_activity_list layout for the cast to hold.
    return (AddressActivityListBinding)bind(component, view, R.layout.address_activity_list);
  }
}
