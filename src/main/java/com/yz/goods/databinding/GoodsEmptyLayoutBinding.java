/*
 * Gives typed access to the goods_empty_layout layout, exposing an image view and a tips text
 * view. The inflate overloads create the tree from that layout resource through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap one that is already inflated. The
 * overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones that take it. GoodsEmptyLayoutBindingImpl fills both fields and handles
 * rebinding.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;

public abstract class GoodsEmptyLayoutBinding extends ViewDataBinding {
  /**
   * Found by the empty_image_view id. No binding expression sets its drawable, so the layout or
   * the caller decides what it shows.
   */
  @NonNull
  public final AppCompatImageView emptyImageView;

  /**
   * Found by the empty_tips_view id. Its text is not bound, so any change is made by the caller on
   * this reference.
   */
  @NonNull
  public final AppCompatTextView emptyTipsView;

  protected GoodsEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView emptyImageView, AppCompatTextView emptyTipsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImageView = emptyImageView;
    this.emptyTipsView = emptyTipsView;
  }

  @NonNull
  public static GoodsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; root may be null to inflate without parent layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsEmptyLayoutBinding>inflateInternal(inflater, R.layout.goods_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root where it is needed.
    return ViewDataBinding.<GoodsEmptyLayoutBinding>inflateInternal(inflater, R.layout.goods_empty_layout, null, false, component);
  }

  public static GoodsEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create, and the cast expects a tree
    // inflated from goods_empty_layout.
    return (GoodsEmptyLayoutBinding)bind(component, view, R.layout.goods_empty_layout);
  }
}
