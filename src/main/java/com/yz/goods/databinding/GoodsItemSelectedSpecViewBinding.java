/*
 * Wraps goods_item_selected_spec_view, whose root is itself an AppCompatTextView, so the binding
 * holds only that root and does no child lookups. inflate creates the view detached, adds it to
 * the parent if asked, and then calls bind, which casts the root.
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

public final class GoodsItemSelectedSpecViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private GoodsItemSelectedSpecViewBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemSelectedSpecViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemSelectedSpecViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true and a null parent, the
    // addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.goods_item_selected_spec_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemSelectedSpecViewBinding bind(@NonNull View rootView) {
    // Checked explicitly so that a null argument fails with a NullPointerException naming rootView
    // rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an AppCompatTextView.
    return new GoodsItemSelectedSpecViewBinding((AppCompatTextView) rootView);
  }
}
