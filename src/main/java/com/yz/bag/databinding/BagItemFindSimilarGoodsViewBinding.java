/*
 * Declares the binding for the bag_item_find_similar_goods_view layout: five public views, among
 * them an ExposureImageView, and a bindable GoodsInfo item. The concrete binding supplies setItem,
 * and getItem reads the stored field. The static inflate and bind factories pass this layout id to
 * ViewDataBinding. They use DataBindingUtil's default component unless one is supplied.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.analytics.view.ExposureImageView;
import com.yz.bag.R;
import com.yz.goods.bean.GoodsInfo;

public abstract class BagItemFindSimilarGoodsViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton goodsAddShoppingCartButton;

  @NonNull
  public final AppCompatTextView goodsFinalPriceView;

  @NonNull
  public final ExposureImageView goodsImageView;

  @NonNull
  public final AppCompatTextView goodsMarketPriceView;

  @NonNull
  public final AppCompatTextView goodsNameView;

  @Bindable
  protected GoodsInfo mItem;

  /**
   * Each view argument becomes the matching final field; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected BagItemFindSimilarGoodsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton goodsAddShoppingCartButton,
      AppCompatTextView goodsFinalPriceView, ExposureImageView goodsImageView,
      AppCompatTextView goodsMarketPriceView, AppCompatTextView goodsNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsAddShoppingCartButton = goodsAddShoppingCartButton;
    this.goodsFinalPriceView = goodsFinalPriceView;
    this.goodsImageView = goodsImageView;
    this.goodsMarketPriceView = goodsMarketPriceView;
    this.goodsNameView = goodsNameView;
  }

  /**
   * Abstract: the layout's concrete binding provides the setter.
   */
  public abstract void setItem(@Nullable GoodsInfo item);

  @Nullable
  public GoodsInfo getItem() {
    return mItem;
  }

  @NonNull
  public static BagItemFindSimilarGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagItemFindSimilarGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bag_item_find_similar_goods_view under root, adding it to root only if attachToRoot
    // is true.
    return ViewDataBinding.<BagItemFindSimilarGoodsViewBinding>inflateInternal(
        inflater, R.layout.bag_item_find_similar_goods_view, root, attachToRoot, component);
  }

  @NonNull
  public static BagItemFindSimilarGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagItemFindSimilarGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back with no parent.
    return ViewDataBinding.<BagItemFindSimilarGoodsViewBinding>inflateInternal(
        inflater, R.layout.bag_item_find_similar_goods_view, null, false, component);
  }

  @NonNull
  public static BagItemFindSimilarGoodsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagItemFindSimilarGoodsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of this layout; the result is cast to this binding type.
    return (BagItemFindSimilarGoodsViewBinding)bind(component, view, R.layout.bag_item_find_similar_goods_view);
  }
}
