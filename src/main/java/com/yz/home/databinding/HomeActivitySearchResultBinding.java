/*
 * Gives typed access to the one view in home_activity_search_result, a FrameLayout held in
 * layoutContent. inflate creates the layout, and bind attaches to a tree that is already inflated.
 * Overloads without a component pass DataBindingUtil's default component on. The constructor is
 * protected, so a subclass supplies the view.
 */
package com.yz.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.home.R;

public abstract class HomeActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContent;

  /**
   * The single view is passed in by the subclass and is never replaced.
   */
  protected HomeActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
  }

  @NonNull
  public static HomeActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree joins root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_activity_search_result and returns the binding for it.
    return ViewDataBinding.<HomeActivitySearchResultBinding>inflateInternal(inflater, R.layout.home_activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned FrameLayout is attached nowhere.
    return ViewDataBinding.<HomeActivitySearchResultBinding>inflateInternal(inflater, R.layout.home_activity_search_result, null, false, component);
  }

  public static HomeActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a home_activity_search_result tree; the result is cast to this
    // type.
    return (HomeActivitySearchResultBinding)bind(component, view, R.layout.home_activity_search_result);
  }
}
