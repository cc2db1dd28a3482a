/*
 * Binds the goods_layout_restocking_soon_view layout to typed fields. The layout has a
 * ConstraintLayout root, also exposed as goodsRestockingSoonLayout, with five children: a dot
 * view, left and right line views, a background view, and a text view. inflate creates the
 * hierarchy and passes it to bind. bind checks each child in a fixed order and throws a
 * NullPointerException naming the first missing id. Only the text view is typed beyond plain View.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yz.goods.R;

public final class GoodsLayoutRestockingSoonViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dotView;

  @NonNull
  public final ConstraintLayout goodsRestockingSoonLayout;

  @NonNull
  public final View leftLineView;

  @NonNull
  public final View restockingBackgroundView;

  @NonNull
  public final AppCompatTextView restockingTextView;

  @NonNull
  public final View rightLineView;

  /**
   * Private so every instance has passed bind's checks for all five children.
   */
  private GoodsLayoutRestockingSoonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dotView, @NonNull ConstraintLayout goodsRestockingSoonLayout,
      @NonNull View leftLineView, @NonNull View restockingBackgroundView,
      @NonNull AppCompatTextView restockingTextView, @NonNull View rightLineView) {
    this.rootView = rootView;
    this.dotView = dotView;
    this.goodsRestockingSoonLayout = goodsRestockingSoonLayout;
    this.leftLineView = leftLineView;
    this.restockingBackgroundView = restockingBackgroundView;
    this.restockingTextView = restockingTextView;
    this.rightLineView = rightLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsLayoutRestockingSoonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsLayoutRestockingSoonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root takes layout parameters from parent, then added explicitly
    // when attachToParent is true. A null parent is not allowed in that case.
    View root = inflater.inflate(R.layout.goods_layout_restocking_soon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsLayoutRestockingSoonViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id before searching. A break therefore leaves the last attempted id
    // for the exception message; for example, a missing right line view reports right_line_view's
    // resource name.
    missingId: {
      id = R.id.dot_view;
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      // The restocking layout is the root view itself, so it needs no lookup. A root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout goodsRestockingSoonLayout = (ConstraintLayout) rootView;

      id = R.id.left_line_view;
      View leftLineView = ViewBindings.findChildViewById(rootView, id);
      if (leftLineView == null) {
        break missingId;
      }

      id = R.id.restocking_background_view;
      View restockingBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (restockingBackgroundView == null) {
        break missingId;
      }

      id = R.id.restocking_text_view;
      AppCompatTextView restockingTextView = ViewBindings.findChildViewById(rootView, id);
      if (restockingTextView == null) {
        break missingId;
      }

      id = R.id.right_line_view;
      View rightLineView = ViewBindings.findChildViewById(rootView, id);
      if (rightLineView == null) {
        break missingId;
      }

      return new GoodsLayoutRestockingSoonViewBinding((ConstraintLayout) rootView, dotView,
          goodsRestockingSoonLayout, leftLineView, restockingBackgroundView, restockingTextView,
          rightLineView);
    }
    // Reached only through a break. getResourceName turns the failed id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
