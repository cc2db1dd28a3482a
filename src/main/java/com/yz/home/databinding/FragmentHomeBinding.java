/*
 * Holds typed references to the nine views with ids in the fragment_home layout and gives static
 * ways to get them. inflate builds that layout from a LayoutInflater, and bind ties an instance to
 * a view tree that already exists. The constructor is protected, so instances come from a subclass
 * that finds each view and passes it in. Each field is final and set once. Overloads without a
 * component argument pass DataBindingUtil's default component to the overloads that take one.
 */
package com.yz.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.base.view.TextBannerView;
import com.yz.base.view.recyclerview.FixedSmartRefreshLayout;
import com.yz.base.view.recyclerview.ParentRecyclerView;
import com.yz.home.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView livechatButton;

  @NonNull
  public final AppCompatImageView logoView;

  @NonNull
  public final ParentRecyclerView parentRecyclerView;

  @NonNull
  public final FixedSmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView searchImageView;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  @NonNull
  public final ConstraintLayout topActionBar;

  @NonNull
  public final TextBannerView topBannerTextView;

  @NonNull
  public final AppCompatTextView wishlistButton;

  /**
   * Views arrive in alphabetical order of field name, not in layout order, so a new view must go
   * in at its alphabetical place. _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView livechatButton,
      AppCompatImageView logoView,
      ParentRecyclerView parentRecyclerView,
      FixedSmartRefreshLayout refreshLayout,
      AppCompatImageView searchImageView,
      LinearLayoutCompat searchLayout,
      ConstraintLayout topActionBar,
      TextBannerView topBannerTextView,
      AppCompatTextView wishlistButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livechatButton = livechatButton;
    this.logoView = logoView;
    this.parentRecyclerView = parentRecyclerView;
    this.refreshLayout = refreshLayout;
    this.searchImageView = searchImageView;
    this.searchLayout = searchLayout;
    this.topActionBar = topActionBar;
    this.topBannerTextView = topBannerTextView;
    this.wishlistButton = wishlistButton;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home and returns the binding made for that tree.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root is attached nowhere and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_home tree; the result is cast to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
