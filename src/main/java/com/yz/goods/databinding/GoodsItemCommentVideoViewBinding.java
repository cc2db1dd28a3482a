/*
 * Typed binding for the goods_item_comment_video_view layout: it exposes the image view and the
 * duration text view and holds one bindable CommentMediaSource. The concrete subclass supplies
 * both views to the constructor from its mapped view array. The static inflate and bind overloads
 * all resolve through ViewDataBinding with this layout's id.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;
import com.yz.goods.bean.CommentMediaSource;

public abstract class GoodsItemCommentVideoViewBinding extends ViewDataBinding {
  /**
   * Receives the image source that the subclass's bindings choose from the item.
   */
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * No binding expression in the subclass writes to this view.
   */
  @NonNull
  public final AppCompatTextView videoDurationView;

  @Bindable
  protected CommentMediaSource mItem;

  /**
   * Views arrive in the order the subclass passes them; both are stored as is and, being final,
   * never replaced.
   */
  protected GoodsItemCommentVideoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView, AppCompatTextView videoDurationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.videoDurationView = videoDurationView;
  }

  public abstract void setItem(@Nullable CommentMediaSource item);

  @Nullable
  public CommentMediaSource getItem() {
    return mItem;
  }

  @NonNull
  public static GoodsItemCommentVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemCommentVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemCommentVideoViewBinding>inflateInternal(inflater, R.layout.goods_item_comment_video_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemCommentVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemCommentVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, returning a detached root.
    return ViewDataBinding.<GoodsItemCommentVideoViewBinding>inflateInternal(inflater, R.layout.goods_item_comment_video_view, null, false, component);
  }

  public static GoodsItemCommentVideoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemCommentVideoViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from goods_item_comment_video_view.
    return (GoodsItemCommentVideoViewBinding)bind(component, view, R.layout.goods_item_comment_video_view);
  }
}
