/*
 * Declares the typed binding for the header layout, whose only exposed view is the header title
 * text view. The inflate overloads and bind all resolve to ViewDataBinding using
 * home_layout_header. The overloads without a component argument substitute DataBindingUtil's
 * default component first.
 */
package com.yz.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.home.R;

public abstract class HomeLayoutHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView headerTitleView;

  protected HomeLayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitleView = headerTitleView;
  }

  @NonNull
  public static HomeLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params; with a null root, neither happens.
    return ViewDataBinding.<HomeLayoutHeaderBinding>inflateInternal(inflater, R.layout.home_layout_header, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<HomeLayoutHeaderBinding>inflateInternal(inflater, R.layout.home_layout_header, null, false, component);
  }

  public static HomeLayoutHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from the header layout rather than inflating a new one.
    return (HomeLayoutHeaderBinding)bind(component, view, R.layout.home_layout_header);
  }
}
