/*
 * Declares the typed base for a data-bound layout with an image view, a rating bar and a duration
 * text view. It also holds one bindable CommentMediaSource. The layout-specific subclass fills the
 * view fields from the layout and implements setItem. The static factories either inflate the
 * layout or bind an existing view. Each factory resolves to the data binding framework, using the
 * default binding component unless one is passed.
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

import per.wsj.library.AndRatingBar;

public abstract class GoodsItemVideoSourceViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AndRatingBar ratingbar;

  @NonNull
  public final AppCompatTextView videoDurationView;

  /**
   * Written by the subclass's setItem and read back by getItem; null until an item is set.
   */
  @Bindable
  protected CommentMediaSource mItem;

  /**
   * Receives the views already pulled out of the layout by the subclass; _localFieldCount is the
   * number of observable fields the framework tracks, which the subclass passes as 0.
   */
  protected GoodsItemVideoSourceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AndRatingBar ratingbar, AppCompatTextView videoDurationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ratingbar = ratingbar;
    this.videoDurationView = videoDurationView;
  }

  /**
   * The implementation stores the item, marks it dirty and schedules a rebind rather than updating
   * views immediately.
   */
  public abstract void setItem(@Nullable CommentMediaSource item);

  @Nullable
  public CommentMediaSource getItem() {
    return mItem;
  }

  @NonNull
  public static GoodsItemVideoSourceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the global default component, which may be null
    // when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemVideoSourceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The framework inflates the layout and picks the generated binding class registered for this
    // layout id.
    return ViewDataBinding.<GoodsItemVideoSourceViewBinding>inflateInternal(inflater, R.layout.goods_item_video_source_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemVideoSourceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemVideoSourceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root carries no parent layout params and is not attached.
    return ViewDataBinding.<GoodsItemVideoSourceViewBinding>inflateInternal(inflater, R.layout.goods_item_video_source_view, null, false, component);
  }

  public static GoodsItemVideoSourceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemVideoSourceViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id, so the view must have been inflated from this same
    // layout.
    return (GoodsItemVideoSourceViewBinding)bind(component, view, R.layout.goods_item_video_source_view);
  }
}
