/*
 * Holds typed references to the views of goods_layout_recently_viewed_recycler_view: a
 * RecyclerView, a title text view, and the LinearLayoutCompat root. The root is exposed both
 * through getRoot and as linkGoodsLayout. inflate builds the hierarchy and passes it to bind,
 * which looks up each child by id and fails with the resource name of the first one not found.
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

public final class GoodsLayoutRecentlyViewedRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView completeLookRecyclerView;

  @NonNull
  public final LinearLayoutCompat linkGoodsLayout;

  @NonNull
  public final AppCompatTextView titleCompleteLookView;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private GoodsLayoutRecentlyViewedRecyclerViewBinding(@NonNull LinearLayoutCompat rootView,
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
  public static GoodsLayoutRecentlyViewedRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsLayoutRecentlyViewedRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root still takes layout parameters from parent, then adds
    // it explicitly. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_layout_recently_viewed_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsLayoutRecentlyViewedRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw with id still holding the id that was not found. For
    // example, a missing title view reports the resource name for title_complete_look_view.
    missingId: {
      id = R.id.complete_look_recycler_view;
      RecyclerView completeLookRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (completeLookRecyclerView == null) {
        break missingId;
      }

      // The link layout is the root itself, so no lookup is needed. A root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      LinearLayoutCompat linkGoodsLayout = (LinearLayoutCompat) rootView;

      id = R.id.title_complete_look_view;
      AppCompatTextView titleCompleteLookView = ViewBindings.findChildViewById(rootView, id);
      if (titleCompleteLookView == null) {
        break missingId;
      }

      return new GoodsLayoutRecentlyViewedRecyclerViewBinding((LinearLayoutCompat) rootView,
          completeLookRecyclerView, linkGoodsLayout, titleCompleteLookView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
