/*
 * Binds the add-to-cart failure layout, whose root is a LinearLayoutCompat holding a close button,
 * a message text and an OK button. The inflate overloads inflate the layout unattached and
 * optionally add it to the parent, then call bind. bind looks up each required child in turn and
 * builds the binding only when all three are found. Otherwise it throws with the resource name of
 * the first missing id.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yz.goods.R;

public final class GoodsLayoutAddToCartFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatButton okButton;

  private GoodsLayoutAddToCartFailedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton closeButton,
      @NonNull AppCompatTextView messageTextView,
      @NonNull AppCompatButton okButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.messageTextView = messageTextView;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsLayoutAddToCartFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsLayoutAddToCartFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the parent only supplies layout params; addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.goods_layout_add_to_cart_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsLayoutAddToCartFailedBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found
    int id;
    // The labeled block lets any failed lookup break out with id still holding that child's id, so
    // the error names the exact missing view.
    missingId: {
      id = R.id.close_button;
      // A null result means this id is absent under the root, and it ends the search at the first
      // gap.
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.ok_button;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root must be a LinearLayoutCompat or this
      // cast throws.
      return new GoodsLayoutAddToCartFailedBinding((LinearLayoutCompat) rootView, closeButton,
          messageTextView, okButton);
    }
    // The resource name turns the numeric id into a readable package:type/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
