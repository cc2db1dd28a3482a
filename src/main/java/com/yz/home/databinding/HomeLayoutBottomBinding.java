package com.yz.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.home.R;

public abstract class HomeLayoutBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat buyerShowsLayout;

  @NonNull
  public final AppCompatTextView copyrightView;

  /**
   * Parameter order is alphabetical by field name. The subclass must pass the layout and the text
   * view in this order.
   */
  protected HomeLayoutBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat buyerShowsLayout,
      AppCompatTextView copyrightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyerShowsLayout = buyerShowsLayout;
    this.copyrightView = copyrightView;
  }

  @NonNull
  public static HomeLayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root. Otherwise root only provides layout parameters.
    return ViewDataBinding.<HomeLayoutBottomBinding>inflateInternal(inflater, R.layout.home_layout_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters.
    return ViewDataBinding.<HomeLayoutBottomBinding>inflateInternal(inflater, R.layout.home_layout_bottom, null, false, component);
  }

  public static HomeLayoutBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only when view was inflated from home_layout_bottom.
    return (HomeLayoutBottomBinding)bind(component, view, R.layout.home_layout_bottom);
  }
}
