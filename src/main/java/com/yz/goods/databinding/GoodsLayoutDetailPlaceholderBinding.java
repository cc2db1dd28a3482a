/*
 * Holds direct references to the views of the goods_layout_detail_placeholder layout, whose root
 * is a FrameLayout. inflate creates the hierarchy and hands it to bind. bind looks up thirteen
 * child views by id and builds the holder only when every one is found; a missing view raises an
 * exception naming it. There are no variables or rebinding, and every field is fixed at
 * construction.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yz.goods.R;

public final class GoodsLayoutDetailPlaceholderBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy and the value returned by getRoot; bind looks for each child
   * field beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The fields typed as plain View give no widget-specific methods; a caller must cast to reach
   * them.
   */
  @NonNull
  public final View addCartButton;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final AppCompatCheckBox collectCheckBox;

  @NonNull
  public final LinearLayoutCompat colorFlowLayout;

  @NonNull
  public final View currentColorView;

  @NonNull
  public final View finalPriceView;

  @NonNull
  public final View goodsNameView;

  @NonNull
  public final AppCompatRatingBar goodsRatingbar;

  @NonNull
  public final LinearLayoutCompat goodsStyleLayout;

  @NonNull
  public final View marketPriceView;

  @NonNull
  public final View reviewCountView;

  @NonNull
  public final View shareButton;

  @NonNull
  public final View titleColorView;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private GoodsLayoutDetailPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull View addCartButton, @NonNull LinearLayoutCompat bottomLayout,
      @NonNull AppCompatCheckBox collectCheckBox, @NonNull LinearLayoutCompat colorFlowLayout,
      @NonNull View currentColorView, @NonNull View finalPriceView, @NonNull View goodsNameView,
      @NonNull AppCompatRatingBar goodsRatingbar, @NonNull LinearLayoutCompat goodsStyleLayout,
      @NonNull View marketPriceView, @NonNull View reviewCountView, @NonNull View shareButton,
      @NonNull View titleColorView) {
    this.rootView = rootView;
    this.addCartButton = addCartButton;
    this.bottomLayout = bottomLayout;
    this.collectCheckBox = collectCheckBox;
    this.colorFlowLayout = colorFlowLayout;
    this.currentColorView = currentColorView;
    this.finalPriceView = finalPriceView;
    this.goodsNameView = goodsNameView;
    this.goodsRatingbar = goodsRatingbar;
    this.goodsStyleLayout = goodsStyleLayout;
    this.marketPriceView = marketPriceView;
    this.reviewCountView = reviewCountView;
    this.shareButton = shareButton;
    this.titleColorView = titleColorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsLayoutDetailPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsLayoutDetailPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root still gets layout params from parent, then attaches
    // by hand; with attachToParent true, parent must not be null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.goods_layout_detail_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even after attaching, so a layout that lacks a required view fails here after its
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static GoodsLayoutDetailPlaceholderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that was not found; only a full pass returns from inside it.
    missingId: {
      id = R.id.add_cart_button;
      View addCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addCartButton == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.collect_check_box;
      AppCompatCheckBox collectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (collectCheckBox == null) {
        break missingId;
      }

      id = R.id.color_flow_layout;
      LinearLayoutCompat colorFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorFlowLayout == null) {
        break missingId;
      }

      id = R.id.current_color_view;
      View currentColorView = ViewBindings.findChildViewById(rootView, id);
      if (currentColorView == null) {
        break missingId;
      }

      id = R.id.final_price_view;
      View finalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceView == null) {
        break missingId;
      }

      id = R.id.goods_name_view;
      View goodsNameView = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameView == null) {
        break missingId;
      }

      id = R.id.goods_ratingbar;
      AppCompatRatingBar goodsRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (goodsRatingbar == null) {
        break missingId;
      }

      id = R.id.goods_style_layout;
      LinearLayoutCompat goodsStyleLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsStyleLayout == null) {
        break missingId;
      }

      id = R.id.market_price_view;
      View marketPriceView = ViewBindings.findChildViewById(rootView, id);
      if (marketPriceView == null) {
        break missingId;
      }

      id = R.id.review_count_view;
      View reviewCountView = ViewBindings.findChildViewById(rootView, id);
      if (reviewCountView == null) {
        break missingId;
      }

      id = R.id.share_button;
      View shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.title_color_view;
      View titleColorView = ViewBindings.findChildViewById(rootView, id);
      if (titleColorView == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException
      // here even when every child was found.
      return new GoodsLayoutDetailPlaceholderBinding((FrameLayout) rootView, addCartButton,
          bottomLayout, collectCheckBox, colorFlowLayout, currentColorView, finalPriceView,
          goodsNameView, goodsRatingbar, goodsStyleLayout, marketPriceView, reviewCountView,
          shareButton, titleColorView);
    }
    // Example: if every lookup through review_count_view succeeds and share_button is absent, id
    // stays at R.id.share_button and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
