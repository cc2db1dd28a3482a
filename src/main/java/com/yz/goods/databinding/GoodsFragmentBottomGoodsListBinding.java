/*
 * Gives typed access to the goods_fragment_bottom_goods_list layout, whose only exposed view is a
 * ChildRecyclerView. The inflate overloads build the tree from that layout resource through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * it. GoodsFragmentBottomGoodsListBindingImpl sets the field and handles rebinding.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.base.view.recyclerview.ChildRecyclerView;
import com.yz.goods.R;

public abstract class GoodsFragmentBottomGoodsListBinding extends ViewDataBinding {
  /**
   * Set once from the view with id recycler_view. No binding expression writes to it, so its
   * adapter and other setup are done by the caller on this reference.
   */
  @NonNull
  public final ChildRecyclerView recyclerView;

  protected GoodsFragmentBottomGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount, ChildRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static GoodsFragmentBottomGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; a null root inflates without parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsFragmentBottomGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsFragmentBottomGoodsListBinding>inflateInternal(inflater, R.layout.goods_fragment_bottom_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsFragmentBottomGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsFragmentBottomGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the returned root to the
    // caller.
    return ViewDataBinding.<GoodsFragmentBottomGoodsListBinding>inflateInternal(inflater, R.layout.goods_fragment_bottom_goods_list, null, false, component);
  }

  public static GoodsFragmentBottomGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsFragmentBottomGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds, and the cast expects a tree from
    // goods_fragment_bottom_goods_list.
    return (GoodsFragmentBottomGoodsListBinding)bind(component, view, R.layout.goods_fragment_bottom_goods_list);
  }
}
