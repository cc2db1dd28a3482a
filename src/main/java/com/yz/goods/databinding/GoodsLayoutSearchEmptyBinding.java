/*
 * View binding for the empty search result layout. inflate builds the layout and passes its root
 * to bind. bind looks up the message TextView by id and wraps it together with the root
 * LinearLayoutCompat.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yz.goods.R;

public final class GoodsLayoutSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView searchResultMessageView;

  private GoodsLayoutSearchEmptyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView searchResultMessageView) {
    this.rootView = rootView;
    this.searchResultMessageView = searchResultMessageView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsLayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsLayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the parent only shapes the
    // layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.goods_layout_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsLayoutSearchEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to one error path. id still holds the id
    // that was not found, and that id becomes the resource name in the exception message.
    missingId: {
      id = R.id.search_result_message_view;
      TextView searchResultMessageView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultMessageView == null) {
        break missingId;
      }

      // A root of any other type fails here with a ClassCastException.
      return new GoodsLayoutSearchEmptyBinding((LinearLayoutCompat) rootView,
          searchResultMessageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
