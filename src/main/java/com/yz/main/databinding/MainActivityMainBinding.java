/*
 * Base binding for main_activity_main, holding the bottom navigation bar, the ViewPager2 content
 * area and a proxy for the login ViewStub. It offers static ways to inflate the layout or bind an
 * already inflated view. Each inflate overload without a component passes
 * DataBindingUtil.getDefaultComponent() into its deprecated form. That form asks
 * ViewDataBinding.inflateInternal to inflate R.layout.main_activity_main, and the module's mapper
 * supplies the concrete MainActivityMainBindingImpl.
 */
package com.yz.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;
import com.yz.main.R;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class MainActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final PageNavigationView bottomNavigation;

  @NonNull
  public final ViewPager2 content;

  /**
   * Wraps the stub so the inflated login layout, and its binding if it has one, can still be
   * reached after the stub replaces itself.
   */
  @NonNull
  public final ViewStubProxy loginLayoutViewStub;

  protected MainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageNavigationView bottomNavigation, ViewPager2 content, ViewStubProxy loginLayoutViewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.content = content;
    this.loginLayoutViewStub = loginLayoutViewStub;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, null, false, component);
  }

  public static MainActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the module's mapper, so the view must carry this layout's tag or the lookup
    // throws.
    return (MainActivityMainBinding)bind(component, view, R.layout.main_activity_main);
  }
}
