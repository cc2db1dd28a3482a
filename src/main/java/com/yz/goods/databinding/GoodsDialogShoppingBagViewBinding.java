/*
 * Gives typed access to the goods_dialog_shopping_bag_view layout, whose only exposed view is a
 * BadgeImageLayout. The inflate overloads create the tree from that layout resource through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that is already inflated.
 * The forms without a component delegate to the deprecated ones using
 * DataBindingUtil.getDefaultComponent(). GoodsDialogShoppingBagViewBindingImpl supplies the field
 * and the rebinding logic.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.common.view.badge.BadgeImageLayout;
import com.yz.goods.R;

public abstract class GoodsDialogShoppingBagViewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with id bag_button. No binding expression writes to
   * it, so its content and listeners are set by the caller on this reference.
   */
  @NonNull
  public final BadgeImageLayout bagButton;

  protected GoodsDialogShoppingBagViewBinding(Object _bindingComponent, View _root, int _localFieldCount, BadgeImageLayout bagButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bagButton = bagButton;
  }

  @NonNull
  public static GoodsDialogShoppingBagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; a null root inflates without parent layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDialogShoppingBagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsDialogShoppingBagViewBinding>inflateInternal(inflater, R.layout.goods_dialog_shopping_bag_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDialogShoppingBagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDialogShoppingBagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root is free for the caller to place.
    return ViewDataBinding.<GoodsDialogShoppingBagViewBinding>inflateInternal(inflater, R.layout.goods_dialog_shopping_bag_view, null, false, component);
  }

  public static GoodsDialogShoppingBagViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDialogShoppingBagViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast expects a
    // tree from goods_dialog_shopping_bag_view.
    return (GoodsDialogShoppingBagViewBinding)bind(component, view, R.layout.goods_dialog_shopping_bag_view);
  }
}
