/*
 * Wraps the new-user price tips layout, whose root is a LinearLayoutCompat and whose child views
 * are not referenced, so the binding holds only the root. inflate inflates without attaching and
 * adds the view to parent itself when asked. bind rejects a null view and casts.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.yz.goods.R;

public final class GoodsLayoutNewUserPriceTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private GoodsLayoutNewUserPriceTipsBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsLayoutNewUserPriceTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsLayoutNewUserPriceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets parent supply layout parameters. With
    // attachToParent true and a null parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.goods_layout_new_user_price_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsLayoutNewUserPriceTipsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayoutCompat.
    return new GoodsLayoutNewUserPriceTipsBinding((LinearLayoutCompat) rootView);
  }
}
