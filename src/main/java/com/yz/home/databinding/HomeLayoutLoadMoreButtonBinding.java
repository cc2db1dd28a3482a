/*
 * Declares the typed binding for the load-more button layout, exposing the button text view as its
 * only view field. Every inflate and bind helper ends in ViewDataBinding with
 * home_layout_load_more_button. The shorter overloads only add DataBindingUtil's default component
 * and forward.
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

public abstract class HomeLayoutLoadMoreButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView loadMoreButton;

  protected HomeLayoutLoadMoreButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView loadMoreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreButton = loadMoreButton;
  }

  @NonNull
  public static HomeLayoutLoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutLoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only lends layout
    // params; a null root supplies neither.
    return ViewDataBinding.<HomeLayoutLoadMoreButtonBinding>inflateInternal(inflater, R.layout.home_layout_load_more_button, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutLoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutLoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller gets a root view with no parent and must add it to a
    // container.
    return ViewDataBinding.<HomeLayoutLoadMoreButtonBinding>inflateInternal(inflater, R.layout.home_layout_load_more_button, null, false, component);
  }

  public static HomeLayoutLoadMoreButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutLoadMoreButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout instead of inflating it
    // again.
    return (HomeLayoutLoadMoreButtonBinding)bind(component, view, R.layout.home_layout_load_more_button);
  }
}
