/*
 * Wraps a layout whose root is a LinearLayoutCompat and exposes it through getRoot. Both inflate
 * overloads go through bind, which rejects a null view and then casts it.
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

import java.util.Objects;

public final class GoodsLayoutVipPriceTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private GoodsLayoutVipPriceTipsBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsLayoutVipPriceTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsLayoutVipPriceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent only supplies layout params. addView attaches it
    // afterwards when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.goods_layout_vip_price_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsLayoutVipPriceTipsBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // This throws ClassCastException if the root is not a LinearLayoutCompat.
    return new GoodsLayoutVipPriceTipsBinding((LinearLayoutCompat) rootView);
  }

}
