/*
 * Declares the typed views and the item variable for item_recommend_goods_view, along with the
 * static ways to inflate or bind that layout. Callers work with this abstract type. The concrete
 * subclass supplies the views through the protected constructor and implements setItem, and
 * getItem returns whatever mItem last held. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and every inflate path ends in
 * ViewDataBinding.inflateInternal with this layout's id.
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

public abstract class ItemRecommendGoodsViewBinding extends ViewDataBinding {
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

  protected ItemRecommendGoodsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton goodsAddShoppingCartButton, AppCompatTextView goodsFinalPriceView, ExposureImageView goodsImageView, AppCompatTextView goodsMarketPriceView, AppCompatTextView goodsNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsAddShoppingCartButton = goodsAddShoppingCartButton;
    this.goodsFinalPriceView = goodsFinalPriceView;
    this.goodsImageView = goodsImageView;
    this.goodsMarketPriceView = goodsMarketPriceView;
    this.goodsNameView = goodsNameView;
  }

  /**
   * Abstract, so the subclass decides what a new item triggers. getItem only reads the field.
   */
  public abstract void setItem(@Nullable GoodsInfo item);

  @Nullable
  public GoodsInfo getItem() {
    // Returns null until setItem has been called with a value.
    return mItem;
  }

  @NonNull
  public static ItemRecommendGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. When it is false, it stays
    // detached and root only supplies layout params.
    return ViewDataBinding.<ItemRecommendGoodsViewBinding>inflateInternal(inflater, R.layout.item_recommend_goods_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned detached, without parent
    // layout params.
    return ViewDataBinding.<ItemRecommendGoodsViewBinding>inflateInternal(inflater, R.layout.item_recommend_goods_view, null, false, component);
  }

  public static ItemRecommendGoodsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendGoodsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binder mapper built this layout's binding class for the view.
    return (ItemRecommendGoodsViewBinding)bind(component, view, R.layout.item_recommend_goods_view);
  }
}
