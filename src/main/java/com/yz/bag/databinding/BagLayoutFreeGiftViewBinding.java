/*
 * Holds the views of the bag_layout_free_gift_view layout: two ItemSettingView views and a
 * LinearLayoutCompat. It also holds one bindable variable, a BagFragment used as click handler.
 * The static inflate and bind methods give the library that layout id. The library builds the
 * concrete subclass, which passes the views to the protected constructor and implements
 * setClickHandler. getClickHandler returns the fragment last stored, or null before any is set.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.BagFragment;
import com.yz.bag.R;
import com.yz.common.view.ItemSettingView;

public abstract class BagLayoutFreeGiftViewBinding extends ViewDataBinding {
  @NonNull
  public final ItemSettingView freeGiftSettingView;

  @NonNull
  public final LinearLayoutCompat freeLayout;

  @NonNull
  public final ItemSettingView surprisePriceSettingView;

  /**
   * Bindable variable; written only through the subclass's setClickHandler.
   */
  @Bindable
  protected BagFragment mClickHandler;

  /**
   * Views arrive in alphabetical order of field name; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected BagLayoutFreeGiftViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemSettingView freeGiftSettingView, LinearLayoutCompat freeLayout,
      ItemSettingView surprisePriceSettingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeGiftSettingView = freeGiftSettingView;
    this.freeLayout = freeLayout;
    this.surprisePriceSettingView = surprisePriceSettingView;
  }

  /**
   * Left to the concrete subclass; getClickHandler sees only what it stores in mClickHandler.
   */
  public abstract void setClickHandler(@Nullable BagFragment clickHandler);

  @Nullable
  public BagFragment getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static BagLayoutFreeGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagLayoutFreeGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bag_layout_free_gift_view by id, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<BagLayoutFreeGiftViewBinding>inflateInternal(inflater, R.layout.bag_layout_free_gift_view, root, attachToRoot, component);
  }

  @NonNull
  public static BagLayoutFreeGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagLayoutFreeGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless, unattached inflation through the given component.
    return ViewDataBinding.<BagLayoutFreeGiftViewBinding>inflateInternal(inflater, R.layout.bag_layout_free_gift_view, null, false, component);
  }

  public static BagLayoutFreeGiftViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagLayoutFreeGiftViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout; the cast relies on the library returning this binding
    // type for the layout id.
    return (BagLayoutFreeGiftViewBinding)bind(component, view, R.layout.bag_layout_free_gift_view);
  }
}
