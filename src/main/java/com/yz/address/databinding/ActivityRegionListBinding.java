/*
 * Typed handle to the activity_region_list layout, holding its country label, list, search box and
 * side index bar, with static factories to inflate the layout or bind an already inflated view.
 * Each inflate overload reaches inflateInternal with that layout id, and each bind passes it too;
 * the shorter overloads only add the default DataBindingComponent.
 */
package com.yz.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.yz.common.view.SideIndexBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.address.R;

public abstract class ActivityRegionListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView currentCountryView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText searchView;

  @NonNull
  public final SideIndexBar sideBar;

  /**
   * Subclasses pass in the views they found in the inflated tree; the fields are final, so these
   * references stay fixed for the binding's life.
   */
  protected ActivityRegionListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView currentCountryView, RecyclerView recyclerView, AppCompatEditText searchView, SideIndexBar sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentCountryView = currentCountryView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.sideBar = sideBar;
  }

  @NonNull
  public static ActivityRegionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root, attachToRoot decides whether the inflated tree is added to it; with false the
    // root only supplies layout params.
    return ViewDataBinding.<ActivityRegionListBinding>inflateInternal(inflater, R.layout.activity_region_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root view to a view tree itself.
    return ViewDataBinding.<ActivityRegionListBinding>inflateInternal(inflater, R.layout.activity_region_list, null, false, component);
  }

  public static ActivityRegionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_region_list layout, and the result is cast to this
    // type.
    return (ActivityRegionListBinding)bind(component, view, R.layout.activity_region_list);
  }
}
