/*
 * Abstract binding type for the fragment_category layout: it holds the nine views of that layout
 * as final fields and offers static factories that inflate or bind the layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_category, and the bind
 * overloads hand the view to the library's bind with the same layout id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The subclass FragmentCategoryBindingImpl
 * finds the views and supplies them through the constructor.
 */
package com.yz.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.base.view.TextBannerView;
import com.yz.category.R;
import com.yz.common.view.badge.BadgeImageLayout;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final BadgeImageLayout bagButton;

  @NonNull
  public final AppCompatImageView logoView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView searchImageView;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  @NonNull
  public final View spaceView;

  @NonNull
  public final ConstraintLayout topActionBar;

  @NonNull
  public final TextBannerView topBannerTextView;

  @NonNull
  public final AppCompatImageView wishlistButton;

  /**
   * Views arrive already found by the subclass, which passes them in this fixed parameter order;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeImageLayout bagButton, AppCompatImageView logoView, RecyclerView recyclerView,
      AppCompatImageView searchImageView, LinearLayoutCompat searchLayout, View spaceView,
      ConstraintLayout topActionBar, TextBannerView topBannerTextView,
      AppCompatImageView wishlistButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bagButton = bagButton;
    this.logoView = logoView;
    this.recyclerView = recyclerView;
    this.searchImageView = searchImageView;
    this.searchLayout = searchLayout;
    this.spaceView = spaceView;
    this.topActionBar = topActionBar;
    this.topBannerTextView = topBannerTextView;
    this.wishlistButton = wishlistButton;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  public static FragmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_category; in this module,
    // DataBinderMapperImpl returns FragmentCategoryBindingImpl for that layout.
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
