/*
 * Declares the typed binding for the flash sale section layout. It exposes five child views: a
 * CountdownView, a RecyclerView, a LinearLayoutCompat and two text views. The constructor only
 * stores the references its subclass passes. The static inflate and bind overloads all route to
 * ViewDataBinding with home_layout_flash_sale and use DataBindingUtil's default component when
 * none is supplied. No data is written here; callers drive the countdown and fill the list through
 * these fields.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.yz.base.view.countdown.CountdownView;
import com.yz.home.R;

public abstract class HomeLayoutFlashSaleBinding extends ViewDataBinding {
  /**
   * Typed as the base module's CountdownView, so callers reach its API directly without casting.
   */
  @NonNull
  public final CountdownView counterView;

  @NonNull
  public final AppCompatTextView endsInView;

  @NonNull
  public final RecyclerView flashSaleRecyclerView;

  @NonNull
  public final LinearLayoutCompat flashSaleTimeLayout;

  @NonNull
  public final AppCompatTextView flashSaleTitleView;

  /**
   * Parameters follow alphabetical field order rather than layout order. Two of them are text
   * views, so swapping them would compile but mix up endsInView and flashSaleTitleView.
   */
  protected HomeLayoutFlashSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownView counterView,
      AppCompatTextView endsInView,
      RecyclerView flashSaleRecyclerView,
      LinearLayoutCompat flashSaleTimeLayout,
      AppCompatTextView flashSaleTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterView = counterView;
    this.endsInView = endsInView;
    this.flashSaleRecyclerView = flashSaleRecyclerView;
    this.flashSaleTimeLayout = flashSaleTimeLayout;
    this.flashSaleTitleView = flashSaleTitleView;
  }

  @NonNull
  public static HomeLayoutFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only lends layout
    // parameters.
    return ViewDataBinding.<HomeLayoutFlashSaleBinding>inflateInternal(inflater, R.layout.home_layout_flash_sale, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root has no container layout parameters.
    return ViewDataBinding.<HomeLayoutFlashSaleBinding>inflateInternal(inflater, R.layout.home_layout_flash_sale, null, false, component);
  }

  public static HomeLayoutFlashSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutFlashSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only when view was inflated from home_layout_flash_sale.
    return (HomeLayoutFlashSaleBinding)bind(component, view, R.layout.home_layout_flash_sale);
  }
}
