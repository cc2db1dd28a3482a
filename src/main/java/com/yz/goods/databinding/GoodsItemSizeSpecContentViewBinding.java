/*
 * Holds typed references to the two views of goods_item_size_spec_content_view: a title and a
 * value. The inflate overloads inflate the layout detached, attach it if requested, and pass the
 * root to bind. bind finds both children by id and throws with the missing id's resource name if
 * either is absent, so every instance has both fields set. The root must be a LinearLayoutCompat,
 * because bind casts it.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yz.goods.R;

public final class GoodsItemSizeSpecContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView sizeSpecTitleView;

  @NonNull
  public final TextView sizeSpecValueView;

  private GoodsItemSizeSpecContentViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView sizeSpecTitleView, @NonNull TextView sizeSpecValueView) {
    this.rootView = rootView;
    this.sizeSpecTitleView = sizeSpecTitleView;
    this.sizeSpecValueView = sizeSpecValueView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemSizeSpecContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemSizeSpecContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, then adds the view by hand. A null parent with
    // attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.goods_item_size_spec_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemSizeSpecContentViewBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that after a break it still names the id that was not
    // found.
    int id;
    // A failed lookup breaks out, skipping the remaining lookups and the return. For example, if
    // size_spec_title_view is missing, the value view is never looked up and the exception names
    // size_spec_title_view.
    missingId: {
      id = R.id.size_spec_title_view;
      AppCompatTextView sizeSpecTitleView = ViewBindings.findChildViewById(rootView, id);
      if (sizeSpecTitleView == null) {
        break missingId;
      }

      id = R.id.size_spec_value_view;
      // Typed as plain TextView, unlike the title, so any TextView subclass with this id satisfies
      // the lookup.
      TextView sizeSpecValueView = ViewBindings.findChildViewById(rootView, id);
      if (sizeSpecValueView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new GoodsItemSizeSpecContentViewBinding((LinearLayoutCompat) rootView,
          sizeSpecTitleView, sizeSpecValueView);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
