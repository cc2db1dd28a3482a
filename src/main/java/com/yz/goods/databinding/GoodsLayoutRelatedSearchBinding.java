/*
 * Binds the goods_layout_related_search layout to typed fields: a CheckableFlowLayout, a title
 * text view, and the LinearLayoutCompat root, which is also exposed as relatedSearchLayout. The
 * inflate overloads end in bind. bind finds the flow layout and the title by id, and throws if
 * either is absent.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yz.base.view.flow.CheckableFlowLayout;
import com.yz.goods.R;

public final class GoodsLayoutRelatedSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckableFlowLayout relatedSearchFlowLayout;

  @NonNull
  public final LinearLayoutCompat relatedSearchLayout;

  @NonNull
  public final AppCompatTextView titleRelatedSearchView;

  /**
   * Private; bind is the only path that creates an instance, after checking both children exist.
   */
  private GoodsLayoutRelatedSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckableFlowLayout relatedSearchFlowLayout,
      @NonNull LinearLayoutCompat relatedSearchLayout,
      @NonNull AppCompatTextView titleRelatedSearchView) {
    this.rootView = rootView;
    this.relatedSearchFlowLayout = relatedSearchFlowLayout;
    this.relatedSearchLayout = relatedSearchLayout;
    this.titleRelatedSearchView = titleRelatedSearchView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsLayoutRelatedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsLayoutRelatedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so with attachToParent true this method adds the root to parent
    // itself. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.goods_layout_related_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsLayoutRelatedSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: flow layout, then title. If the flow layout is missing, the title is
    // never searched, and the message names the flow layout's id.
    missingId: {
      id = R.id.related_search_flow_layout;
      CheckableFlowLayout relatedSearchFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedSearchFlowLayout == null) {
        break missingId;
      }

      // The related search layout is the root view itself. A root of another type throws
      // ClassCastException.
      LinearLayoutCompat relatedSearchLayout = (LinearLayoutCompat) rootView;

      id = R.id.title_related_search_view;
      AppCompatTextView titleRelatedSearchView = ViewBindings.findChildViewById(rootView, id);
      if (titleRelatedSearchView == null) {
        break missingId;
      }

      return new GoodsLayoutRelatedSearchBinding((LinearLayoutCompat) rootView,
          relatedSearchFlowLayout, relatedSearchLayout, titleRelatedSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
