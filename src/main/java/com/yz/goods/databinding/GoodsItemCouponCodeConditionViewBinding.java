/*
 * View binding for a layout whose root is a single AppCompatTextView: inflate creates the view,
 * bind wraps it, and getRoot returns that text view.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.yz.goods.R;

import java.util.Objects;

public final class GoodsItemCouponCodeConditionViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private GoodsItemCouponCodeConditionViewBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemCouponCodeConditionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemCouponCodeConditionViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent still supplies layout params, then adds the view by hand
    // only when requested.
    View root = inflater.inflate(R.layout.goods_item_coupon_code_condition_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemCouponCodeConditionViewBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not an AppCompatTextView fails this cast.
    return new GoodsItemCouponCodeConditionViewBinding((AppCompatTextView) rootView);
  }
}
