/*
 * Abstract binding for activity_wishlist. It exposes the toolbar and its title, the bag badge, the
 * refresh layout, and two lists: the wishlist and a titled recommendation list. It also exposes
 * the child binding for the empty-state layout. Instances come only from the static inflate and
 * bind factories. These pass R.layout.activity_wishlist to ViewDataBinding and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given. ActivityWishlistBindingImpl
 * fills every field from the array that mapBindings builds.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yz.common.view.badge.BadgeImageLayout;
import com.yz.goods.R;

public abstract class ActivityWishlistBinding extends ViewDataBinding {
  @NonNull
  public final BadgeImageLayout bagButton;

  /**
   * This field holds a nested binding, not a view. The concrete class forwards invalidation,
   * pending checks, the lifecycle owner and execution to it, so it must never be null.
   */
  @NonNull
  public final GoodsLayoutWishlistEmptyBinding includeEmptyView;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  @NonNull
  public final AppCompatTextView recommendTitleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final RecyclerView wishlistRecyclerView;

  /**
   * The parameter order must match the order of the casts in the subclass constructor. Swapping
   * two views of the same type, such as the two RecyclerViews, would compile but bind the wrong
   * widgets.
   */
  protected ActivityWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeImageLayout bagButton, GoodsLayoutWishlistEmptyBinding includeEmptyView,
      RecyclerView recommendRecyclerView, AppCompatTextView recommendTitleView,
      SmartRefreshLayout refreshLayout, Toolbar toolbar, AppCompatTextView toolbarTitle,
      RecyclerView wishlistRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bagButton = bagButton;
    this.includeEmptyView = includeEmptyView;
    this.recommendRecyclerView = recommendRecyclerView;
    this.recommendTitleView = recommendTitleView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.wishlistRecyclerView = wishlistRecyclerView;
  }

  @NonNull
  public static ActivityWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the generated subclass by layout id, so the layout resource and this
    // type must stay paired.
    return ViewDataBinding.<ActivityWishlistBinding>inflateInternal(inflater, R.layout.activity_wishlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view with no parent layout params; the caller adds it to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityWishlistBinding>inflateInternal(inflater, R.layout.activity_wishlist, null, false, component);
  }

  public static ActivityWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_wishlist inflation.
    return (ActivityWishlistBinding)bind(component, view, R.layout.activity_wishlist);
  }
}
