/*
 * Exposes the views of the add-to-cart success dialog layout as typed public fields. These are
 * grouped into a header, a free-shipping section, two list sections each headed by a Group, and
 * two action buttons. The layout has one bindable variable, an AddToCartResultData: getResult
 * reads it from mResult and the subclass's setResult writes it. The inflate overloads build
 * R.layout.goods_dialog_add_to_cart_success through ViewDataBinding.inflateInternal. The bind
 * overloads attach to an existing view tree, and the default component is passed wherever none is
 * given.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.goods.R;
import com.yz.goods.bean.AddToCartResultData;

public abstract class GoodsDialogAddToCartSuccessBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton closeButton;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides the whole section.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group completeLookGroup;

  @NonNull
  public final RecyclerView completeLookRecyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView completeLookTitleView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final androidx.constraintlayout.widget.Group freeShippingGroup;

  /**
   * The subclass does not bind this view; any progress value must be set by the caller.
   */
  @NonNull
  public final ProgressBar freeShippingProgressbar;

  /**
   * The subclass binds this view's text to result.feeUpgradeInfo.message, and sets it to null when
   * the result or its fee info is null.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView freeShippingView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton keepShoppingButton;

  /**
   * Like completeLookGroup, one visibility change here covers the whole section, including its
   * title and list.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group likeGroup;

  @NonNull
  public final RecyclerView likeRecyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView likeTitleView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton viewBagButton;

  /**
   * Backing field for BR.result. The subclass's setResult writes it and schedules a rebind.
   */
  @Bindable
  protected AddToCartResultData mResult;

  protected GoodsDialogAddToCartSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton closeButton, Group completeLookGroup,
      RecyclerView completeLookRecyclerView, AppCompatTextView completeLookTitleView, View divider1,
      View divider2, Group freeShippingGroup, ProgressBar freeShippingProgressbar,
      AppCompatTextView freeShippingView, AppCompatButton keepShoppingButton, Group likeGroup,
      RecyclerView likeRecyclerView, AppCompatTextView likeTitleView, AppCompatTextView titleView,
      AppCompatButton viewBagButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.completeLookGroup = completeLookGroup;
    this.completeLookRecyclerView = completeLookRecyclerView;
    this.completeLookTitleView = completeLookTitleView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.freeShippingGroup = freeShippingGroup;
    this.freeShippingProgressbar = freeShippingProgressbar;
    this.freeShippingView = freeShippingView;
    this.keepShoppingButton = keepShoppingButton;
    this.likeGroup = likeGroup;
    this.likeRecyclerView = likeRecyclerView;
    this.likeTitleView = likeTitleView;
    this.titleView = titleView;
    this.viewBagButton = viewBagButton;
  }

  /**
   * In the subclass, this marks the result dirty, notifies listeners and requests a rebind, so the
   * free-shipping text follows the new value.
   */
  public abstract void setResult(@Nullable AddToCartResultData result);

  /**
   * Returns the last result set, or null if none has been set.
   */
  @Nullable
  public AddToCartResultData getResult() {
    return mResult;
  }

  @NonNull
  public static GoodsDialogAddToCartSuccessBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which stays null unless the app installs one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDialogAddToCartSuccessBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot false, the parent is used only for layout params; the caller adds the
    // view.
    return ViewDataBinding.<GoodsDialogAddToCartSuccessBinding>inflateInternal(inflater, R.layout.goods_dialog_add_to_cart_success, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GoodsDialogAddToCartSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDialogAddToCartSuccessBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent, so a dialog can set the returned root as its own content.
    return ViewDataBinding.<GoodsDialogAddToCartSuccessBinding>inflateInternal(inflater, R.layout.goods_dialog_add_to_cart_success, null, false, bindingComponent);
  }

  public static GoodsDialogAddToCartSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDialogAddToCartSuccessBinding bind(@NonNull View view, Object bindingComponent) {
    // Attaches to a view that already holds this layout; the layout id selects the concrete
    // binding.
    return (GoodsDialogAddToCartSuccessBinding)bind(bindingComponent, view, R.layout.goods_dialog_add_to_cart_success);
  }
}
