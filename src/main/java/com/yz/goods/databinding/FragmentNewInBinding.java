/*
 * Typed binding for the fragment_new_in layout that exposes its layoutContent FrameLayout as a
 * final field. The inflate overloads inflate that layout, optionally attaching it to a parent. The
 * bind overloads wrap a view that is already inflated. Overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;

public abstract class FragmentNewInBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContent;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the
   * subclass passes 0.
   */
  protected FragmentNewInBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
  }

  @NonNull
  public static FragmentNewInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewInBinding>inflateInternal(inflater, R.layout.fragment_new_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root takes no layout params from a container and is returned unattached.
    return ViewDataBinding.<FragmentNewInBinding>inflateInternal(inflater, R.layout.fragment_new_in, null, false, component);
  }

  public static FragmentNewInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewInBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_new_in, and the result is cast to this
    // type.
    return (FragmentNewInBinding)bind(component, view, R.layout.fragment_new_in);
  }
}
