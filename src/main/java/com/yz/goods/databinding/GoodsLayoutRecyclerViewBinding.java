/*
 * Binds the goods_layout_recycler_view layout to typed fields: a RecyclerView, a title text view,
 * and the LinearLayoutCompat root, which doubles as linkGoodsLayout. inflate creates the views and
 * delegates to bind. bind looks up the recycler and then the title, and stops at the first id it
 * cannot find.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yz.goods.R;

public final class GoodsLayoutRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView completeLookRecyclerView;

  @NonNull
  public final LinearLayoutCompat linkGoodsLayout;

  @NonNull
  public final AppCompatTextView titleCompleteLookView;

  /**
   * Only bind calls this, once both child lookups have succeeded.
   */
  private GoodsLayoutRecyclerViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView completeLookRecyclerView,
      @NonNull LinearLayoutCompat linkGoodsLayout,
      @NonNull AppCompatTextView titleCompleteLookView) {
    this.rootView = rootView;
    this.completeLookRecyclerView = completeLookRecyclerView;
    this.linkGoodsLayout = linkGoodsLayout;
    this.titleCompleteLookView = titleCompleteLookView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsLayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsLayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. The view is inflated detached and then
    // added, so it keeps the layout parameters generated from parent.
    View root = inflater.inflate(R.layout.goods_layout_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsLayoutRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view. The
    // exception message then carries that view's resource name.
    missingId: {
      id = R.id.complete_look_recycler_view;
      RecyclerView completeLookRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (completeLookRecyclerView == null) {
        break missingId;
      }

      // No lookup is done for the link layout because it is the root view. The cast fails with
      // ClassCastException if the root has another type.
      LinearLayoutCompat linkGoodsLayout = (LinearLayoutCompat) rootView;

      id = R.id.title_complete_look_view;
      AppCompatTextView titleCompleteLookView = ViewBindings.findChildViewById(rootView, id);
      if (titleCompleteLookView == null) {
        break missingId;
      }

      return new GoodsLayoutRecyclerViewBinding((LinearLayoutCompat) rootView,
          completeLookRecyclerView, linkGoodsLayout, titleCompleteLookView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
