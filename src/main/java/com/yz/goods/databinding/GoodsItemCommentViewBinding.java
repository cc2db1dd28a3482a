/*
 * Typed binding for the goods_item_comment_view layout, exposing the expandable content text, the
 * rating bar, the list view and the username text, and holding one bindable CommentItemInfo. The
 * subclass passes those four views to the constructor from its mapped view array and applies the
 * item to them. The static overloads inflate this layout or look up an existing binding through
 * ViewDataBinding with this layout's id.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.base.view.ExpandableTextView;
import com.yz.goods.R;
import com.yz.goods.bean.CommentItemInfo;

public abstract class GoodsItemCommentViewBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView contentView;

  /**
   * The subclass sets its rating from the item's rank.
   */
  @NonNull
  public final AppCompatRatingBar ratingbar;

  /**
   * No binding expression in the subclass writes to this list view or to contentView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView usernameView;

  @Bindable
  protected CommentItemInfo mItem;

  /**
   * Parameter order must match the subclass's super call, which passes slots 4, 3, 5 and 1 of its
   * mapped view array.
   */
  protected GoodsItemCommentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView contentView, AppCompatRatingBar ratingbar, RecyclerView recyclerView,
      AppCompatTextView usernameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.ratingbar = ratingbar;
    this.recyclerView = recyclerView;
    this.usernameView = usernameView;
  }

  public abstract void setItem(@Nullable CommentItemInfo item);

  @Nullable
  public CommentItemInfo getItem() {
    return mItem;
  }

  @NonNull
  public static GoodsItemCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates goods_item_comment_view; when attachToRoot is true the new view is added to root.
    return ViewDataBinding.<GoodsItemCommentViewBinding>inflateInternal(inflater, R.layout.goods_item_comment_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsItemCommentViewBinding>inflateInternal(inflater, R.layout.goods_item_comment_view, null, false, component);
  }

  public static GoodsItemCommentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemCommentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from goods_item_comment_view.
    return (GoodsItemCommentViewBinding)bind(component, view, R.layout.goods_item_comment_view);
  }
}
