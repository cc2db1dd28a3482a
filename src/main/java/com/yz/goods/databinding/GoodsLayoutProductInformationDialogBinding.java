/*
 * Declares the typed binding for the product-information dialog layout. It holds five bindable
 * variables (detail data, goods info, model info, the dialog as click handler and a
 * DetailViewHelper). It also exposes public handles to the close button, two price texts, an image
 * list, a scroll view and three nested bindings for the included detail, model-wear and shipping
 * sections. The concrete subclass supplies the setters. The static inflate and bind methods create
 * or attach an instance through the data binding library by layout id.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.common.view.HoverNestedScrollView;
import com.yz.goods.R;
import com.yz.goods.bean.GoodsDetailData;
import com.yz.goods.bean.GoodsInfo;
import com.yz.goods.bean.ModelInfo;
import com.yz.goods.detail.DetailViewHelper;
import com.yz.goods.detail.ProductInformationDialog;

public abstract class GoodsLayoutProductInformationDialogBinding extends ViewDataBinding {
  /**
   * The protected m-fields hold the current variable values; the getters return them directly, and
   * only the subclass setters write them.
   */
  @Bindable
  protected GoodsDetailData mDetailInfo;

  @Bindable
  protected GoodsInfo mGoods;

  @Bindable
  protected ModelInfo mModelInfo;

  @Bindable
  protected ProductInformationDialog mClickHandler;

  @Bindable
  protected DetailViewHelper mViewHelper;

  public final AppCompatImageButton closeButton;

  public final AppCompatTextView finalPriceView;

  public final RecyclerView imageRecyclerView;

  /**
   * The included sections are exposed as their own bindings rather than as plain views, so callers
   * can reach each section's views and variables.
   */
  public final GoodsLayoutProductDetailViewBinding includeDetailLayout;

  public final GoodsLayoutModelWearViewBinding includeModelWearLayout;

  public final GoodsLayoutShippingInfoBinding includePayLayout;

  public final AppCompatTextView marketPriceView;

  public final HoverNestedScrollView scrollView;

  /**
   * The view arguments arrive already resolved from the mapped view tree; _localFieldCount tells
   * the base class how many observed slots to allocate.
   */
  protected GoodsLayoutProductInformationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton closeButton, AppCompatTextView finalPriceView,
      RecyclerView imageRecyclerView, GoodsLayoutProductDetailViewBinding includeDetailLayout,
      GoodsLayoutModelWearViewBinding includeModelWearLayout,
      GoodsLayoutShippingInfoBinding includePayLayout, AppCompatTextView marketPriceView,
      HoverNestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.finalPriceView = finalPriceView;
    this.imageRecyclerView = imageRecyclerView;
    this.includeDetailLayout = includeDetailLayout;
    this.includeModelWearLayout = includeModelWearLayout;
    this.includePayLayout = includePayLayout;
    this.marketPriceView = marketPriceView;
    this.scrollView = scrollView;
  }

  public abstract void setDetailInfo(GoodsDetailData detailInfo);

  public GoodsDetailData getDetailInfo() {
    return mDetailInfo;
  }

  public abstract void setGoods(GoodsInfo goods);

  public GoodsInfo getGoods() {
    return mGoods;
  }

  public abstract void setModelInfo(ModelInfo modelInfo);

  public ModelInfo getModelInfo() {
    return mModelInfo;
  }

  public abstract void setClickHandler(ProductInformationDialog clickHandler);

  public ProductInformationDialog getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewHelper(DetailViewHelper viewHelper);

  public DetailViewHelper getViewHelper() {
    return mViewHelper;
  }

  @NonNull
  public static GoodsLayoutProductInformationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; the deprecated overloads let a caller pass its own
    // component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutProductInformationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the dialog layout and returns its binding; root and attachToRoot
    // behave as for LayoutInflater.inflate.
    return ViewDataBinding.<GoodsLayoutProductInformationDialogBinding>inflateInternal(inflater, R.layout.goods_layout_product_information_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutProductInformationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutProductInformationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the new view is not attached to any container.
    return ViewDataBinding.<GoodsLayoutProductInformationDialogBinding>inflateInternal(inflater, R.layout.goods_layout_product_information_dialog, null, false, component);
  }

  public static GoodsLayoutProductInformationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsLayoutProductInformationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout, since the cast assumes the binding found
    // for it is of this type.
    return (GoodsLayoutProductInformationDialogBinding)bind(component, view, R.layout.goods_layout_product_information_dialog);
  }
}
