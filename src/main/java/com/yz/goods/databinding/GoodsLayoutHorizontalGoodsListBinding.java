/*
 * Gives typed access to the two views of the goods_layout_horizontal_goods_list layout, a
 * RecyclerView and a title text view, and creates instances either by inflating that layout or by
 * wrapping a view already inflated from it. Each inflate or bind overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and forwards to the overload that takes
 * one. That overload hands the layout id to the ViewDataBinding helpers, which choose the concrete
 * subclass that fills the two fields.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.goods.R;

public abstract class GoodsLayoutHorizontalGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Receives views the subclass has already located. The fields are final, so they are fixed for
   * the life of the binding; _localFieldCount goes straight to the base class, which sizes its
   * table of observed fields from it.
   */
  protected GoodsLayoutHorizontalGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView horizontalRecyclerView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.titleView = titleView;
  }

  /**
   * root serves only as the parent: when attachToRoot is false the view takes root's layout
   * parameters but is not added to it.
   */
  @NonNull
  public static GoodsLayoutHorizontalGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutHorizontalGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsLayoutHorizontalGoodsListBinding>inflateInternal(inflater, R.layout.goods_layout_horizontal_goods_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no parent layout
   * parameters and the caller must add it to a container.
   */
  @NonNull
  public static GoodsLayoutHorizontalGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutHorizontalGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsLayoutHorizontalGoodsListBinding>inflateInternal(inflater, R.layout.goods_layout_horizontal_goods_list, null, false, component);
  }

  public static GoodsLayoutHorizontalGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from goods_layout_horizontal_goods_list,
   * because the base bind picks the binding class by that layout id.
   */
  @Deprecated
  public static GoodsLayoutHorizontalGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsLayoutHorizontalGoodsListBinding)bind(component, view, R.layout.goods_layout_horizontal_goods_list);
  }
}
