/*
 * Wraps a layout whose root is a single AppCompatTextView and exposes that view through getRoot.
 * Both inflate overloads end in bind, which rejects null and casts the root view.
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

public final class GoodsLayoutTabItemViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private GoodsLayoutTabItemViewBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsLayoutTabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

  @NonNull
  public static GoodsLayoutTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout params. It is added by
    // hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.goods_layout_tab_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }
  @NonNull
  public static GoodsLayoutTabItemViewBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // This throws ClassCastException if the root is not an AppCompatTextView.
    return new GoodsLayoutTabItemViewBinding((AppCompatTextView) rootView);
  }


}
