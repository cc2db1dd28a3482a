/*
 * Wraps the goods-list header layout, whose root is a single AppCompatTextView, so that text view
 * is the whole binding. inflate inflates without attaching and adds the view to parent itself when
 * asked. bind rejects a null view and casts it.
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

public final class GoodsLayoutPageGoodsListHeaderViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private GoodsLayoutPageGoodsListHeaderViewBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsLayoutPageGoodsListHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsLayoutPageGoodsListHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets parent supply layout parameters. With
    // attachToParent true and a null parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.goods_layout_page_goods_list_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsLayoutPageGoodsListHeaderViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an AppCompatTextView.
    return new GoodsLayoutPageGoodsListHeaderViewBinding((AppCompatTextView) rootView);
  }
}
