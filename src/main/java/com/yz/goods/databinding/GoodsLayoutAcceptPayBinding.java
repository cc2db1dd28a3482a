/*
 * Wraps a layout whose root is itself a CheckableFlowLayout. The same view is exposed both as the
 * root and as paymentFlowLayout. The inflate overloads inflate the layout, optionally attach it to
 * a parent, and pass it to bind.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yz.base.view.flow.CheckableFlowLayout;
import com.yz.goods.R;

public final class GoodsLayoutAcceptPayBinding implements ViewBinding {
  @NonNull
  private final CheckableFlowLayout rootView;

  /**
   * Holds the same object as rootView, since the flow layout is the layout's root.
   */
  @NonNull
  public final CheckableFlowLayout paymentFlowLayout;

  private GoodsLayoutAcceptPayBinding(@NonNull CheckableFlowLayout rootView,
      @NonNull CheckableFlowLayout paymentFlowLayout) {
    this.rootView = rootView;
    this.paymentFlowLayout = paymentFlowLayout;
  }

  @Override
  @NonNull
  public CheckableFlowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsLayoutAcceptPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsLayoutAcceptPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the view is added afterwards, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.goods_layout_accept_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsLayoutAcceptPayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout root is any other view type.
    CheckableFlowLayout view = (CheckableFlowLayout) rootView;
    // The single root view fills both constructor parameters.
    return new GoodsLayoutAcceptPayBinding((CheckableFlowLayout) rootView, view);
  }
}
