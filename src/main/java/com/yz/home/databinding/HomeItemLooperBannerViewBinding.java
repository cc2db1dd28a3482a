/*
 * Declares the typed binding for the looping banner item layout and its static factory overloads.
 * These either inflate home_item_looper_banner_view or attach to an existing view of that layout.
 * Each overload without a component argument passes DataBindingUtil's default component, and all
 * of them end in ViewDataBinding's inflateInternal or bind. No child view fields are exposed, so
 * the binding only wraps the root.
 */
package com.yz.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.home.R;

public abstract class HomeItemLooperBannerViewBinding extends ViewDataBinding {
  protected HomeItemLooperBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeItemLooperBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemLooperBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view joins root. With false, root only lends layout
    // parameters.
    return ViewDataBinding.<HomeItemLooperBannerViewBinding>inflateInternal(inflater, R.layout.home_item_looper_banner_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemLooperBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemLooperBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout parameters.
    return ViewDataBinding.<HomeItemLooperBannerViewBinding>inflateInternal(inflater, R.layout.home_item_looper_banner_view, null, false, component);
  }

  public static HomeItemLooperBannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemLooperBannerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only when view is the root of the looper banner layout.
    return (HomeItemLooperBannerViewBinding)bind(component, view, R.layout.home_item_looper_banner_view);
  }
}
