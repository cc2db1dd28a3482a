/*
 * Wraps the item_goods_image_view layout, whose root is itself an AppCompatImageView, so the
 * binding holds just that root view. Both inflate overloads end in bind, which checks the view for
 * null and casts it.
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

public final class ItemGoodsImageViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ItemGoodsImageViewBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters, then adds
    // the view by hand. With attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_goods_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsImageViewBinding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation, a null argument is checked at run time and reported as a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatImageView fails here with a ClassCastException.
    return new ItemGoodsImageViewBinding((AppCompatImageView) rootView);
  }
}
