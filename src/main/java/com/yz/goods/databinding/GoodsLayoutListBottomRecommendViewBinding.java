/*
 * Gives typed access to the recycler and title views of the
 * goods_layout_list_bottom_recommend_view layout, and produces instances by inflating that layout
 * or by wrapping a view already inflated from it. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the ones that take it. Those pass the
 * layout id to the ViewDataBinding helpers, which create the matching concrete subclass and supply
 * the views to the protected constructor.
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

public abstract class GoodsLayoutListBottomRecommendViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * The two views are handed in by the subclass after it walks the layout; _localFieldCount is
   * forwarded unchanged to size the base class's observed-field table.
   */
  protected GoodsLayoutListBottomRecommendViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view stays
   * detached from it.
   */
  @NonNull
  public static GoodsLayoutListBottomRecommendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutListBottomRecommendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsLayoutListBottomRecommendViewBinding>inflateInternal(inflater, R.layout.goods_layout_list_bottom_recommend_view, root, attachToRoot, component);
  }

  /**
   * Uses no parent at all, so the caller must attach the returned root view and give it layout
   * parameters.
   */
  @NonNull
  public static GoodsLayoutListBottomRecommendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutListBottomRecommendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsLayoutListBottomRecommendViewBinding>inflateInternal(inflater, R.layout.goods_layout_list_bottom_recommend_view, null, false, component);
  }

  public static GoodsLayoutListBottomRecommendViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for a view inflated from goods_layout_list_bottom_recommend_view, since
   * the base bind resolves the binding class from that layout id.
   */
  @Deprecated
  public static GoodsLayoutListBottomRecommendViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsLayoutListBottomRecommendViewBinding)bind(component, view, R.layout.goods_layout_list_bottom_recommend_view);
  }
}
