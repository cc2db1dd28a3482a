/*
 * Wraps the bottom recommend layout, whose root view is itself a ChildRecyclerView, as a
 * ViewBinding. inflate builds the view and hands it to bind, which casts it, so both fields point
 * to the same view.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yz.base.view.recyclerview.ChildRecyclerView;
import com.yz.goods.R;

/**
 * Goods bottom recommend layout
 */
public final class GoodsLayoutBottomRecommendBinding implements ViewBinding {
  @NonNull
  private final ChildRecyclerView rootView;

  @NonNull
  public final ChildRecyclerView recyclerView;

  private GoodsLayoutBottomRecommendBinding(@NonNull ChildRecyclerView rootView,
      @NonNull ChildRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ChildRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsLayoutBottomRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsLayoutBottomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view only when asked, so the binding always
    // wraps the inflated root itself. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.goods_layout_bottom_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsLayoutBottomRecommendBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    ChildRecyclerView recyclerView = (ChildRecyclerView) rootView;

    return new GoodsLayoutBottomRecommendBinding((ChildRecyclerView) rootView, recyclerView);
  }
}
