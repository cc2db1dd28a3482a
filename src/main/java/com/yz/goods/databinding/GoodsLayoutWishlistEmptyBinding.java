/*
 * Declares the binding for the empty wishlist layout. It holds the image, tips text, root layout
 * and sign-in button as final references set once by the subclass constructor, and it has no
 * bindable variables. Overloads without a component fill in DataBindingUtil's default component
 * and forward to the versions that pass goods_layout_wishlist_empty to ViewDataBinding.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.base.view.AutoLinkTextView;
import com.yz.goods.R;

public abstract class GoodsLayoutWishlistEmptyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView emptyImageView;

  @NonNull
  public final AppCompatTextView emptyTipsView;

  @NonNull
  public final LinearLayoutCompat layoutEmpty;

  @NonNull
  public final AutoLinkTextView signInButton;

  /**
   * The subclass passes 0 as _localFieldCount, and the four views come from its bindings array.
   */
  protected GoodsLayoutWishlistEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView emptyImageView, AppCompatTextView emptyTipsView,
      LinearLayoutCompat layoutEmpty, AutoLinkTextView signInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImageView = emptyImageView;
    this.emptyTipsView = emptyTipsView;
    this.layoutEmpty = layoutEmpty;
    this.signInButton = signInButton;
  }

  @NonNull
  public static GoodsLayoutWishlistEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used here, so this matches calling the deprecated form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutWishlistEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates goods_layout_wishlist_empty, and attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.<GoodsLayoutWishlistEmptyBinding>inflateInternal(inflater, R.layout.goods_layout_wishlist_empty, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutWishlistEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // The call resolves to the two-argument overload with the default component, giving a detached
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutWishlistEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the inflated root unattached.
    return ViewDataBinding.<GoodsLayoutWishlistEmptyBinding>inflateInternal(inflater, R.layout.goods_layout_wishlist_empty, null, false, component);
  }

  @NonNull
  public static GoodsLayoutWishlistEmptyBinding bind(@NonNull View view) {
    // This forwards with the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutWishlistEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from goods_layout_wishlist_empty.
    return (GoodsLayoutWishlistEmptyBinding)bind(component, view, R.layout.goods_layout_wishlist_empty);
  }
}
