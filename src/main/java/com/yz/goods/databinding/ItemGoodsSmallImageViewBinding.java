/*
 * Wraps the item_goods_small_image_view layout, whose root is an AppCompatImageView, so the
 * binding keeps only that root. Every inflate path finishes in bind, which rejects null and casts
 * the view.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.yz.goods.R;

public final class ItemGoodsSmallImageViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ItemGoodsSmallImageViewBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSmallImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSmallImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout parameters; the view is added by
    // hand afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_small_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSmallImageViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so null is checked here and reported as
    // a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws a ClassCastException here.
    return new ItemGoodsSmallImageViewBinding((AppCompatImageView) rootView);
  }
}
