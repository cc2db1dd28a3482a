/*
 * Typed access point for the goods_item_comment_image_view layout and its one bindable
 * CommentMediaSource. Each static inflate or bind overload ends in ViewDataBinding.inflateInternal
 * or bind with this layout's id. The concrete subclass created there performs the view updates
 * when setItem is called.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;
import com.yz.goods.bean.CommentMediaSource;

public abstract class GoodsItemCommentImageViewBinding extends ViewDataBinding {
  /**
   * Holds the item last passed to the subclass's setItem. getItem returns it unchanged, so it is
   * null until an item is set.
   */
  @Bindable
  protected CommentMediaSource mItem;

  protected GoodsItemCommentImageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CommentMediaSource item);

  @Nullable
  public CommentMediaSource getItem() {
    return mItem;
  }

  @NonNull
  public static GoodsItemCommentImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemCommentImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemCommentImageViewBinding>inflateInternal(inflater, R.layout.goods_item_comment_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemCommentImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemCommentImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view comes back detached, and the
    // layout params written on its root element are not applied.
    return ViewDataBinding.<GoodsItemCommentImageViewBinding>inflateInternal(inflater, R.layout.goods_item_comment_image_view, null, false, component);
  }

  public static GoodsItemCommentImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemCommentImageViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GoodsItemCommentImageViewBinding)bind(component, view, R.layout.goods_item_comment_image_view);
  }
}
