/*
 * Declares the typed binding for the home content layout, which exposes a TabLayout and a
 * ViewPager2. The constructor only stores the references its subclass passes. The static inflate
 * and bind overloads all route to ViewDataBinding with home_layout_content, using
 * DataBindingUtil's default component when none is given. Nothing here connects the tabs to the
 * pager, so callers must set up any link between them.
 */
package com.yz.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.yz.home.R;

public abstract class HomeLayoutContentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * tabLayout comes before viewPager, matching alphabetical field order. The subclass must pass
   * them the same way.
   */
  protected HomeLayoutContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<HomeLayoutContentBinding>inflateInternal(inflater, R.layout.home_layout_content, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters apply.
    return ViewDataBinding.<HomeLayoutContentBinding>inflateInternal(inflater, R.layout.home_layout_content, null, false, component);
  }

  public static HomeLayoutContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only when view is the root of home_layout_content.
    return (HomeLayoutContentBinding)bind(component, view, R.layout.home_layout_content);
  }
}
