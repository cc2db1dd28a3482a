/*
 * Gives typed access to the eight child views of item_simple_goods_vertical_view, together with
 * the static ways to inflate that layout or bind to a view already inflated from it. Overloads
 * without a component fall back to DataBindingUtil's default component and forward to the
 * overloads that take one. Those overloads reach ViewDataBinding.inflateInternal or bind with this
 * layout id. The concrete subclass resolves the views and passes them to the constructor, so every
 * field is fixed at construction.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.analytics.view.ExposureImageView;
import com.yz.goods.R;

public abstract class ItemSimpleGoodsVerticalViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton goodsAddShoppingCartButton;

  @NonNull
  public final AppCompatCheckBox goodsCollectCheckBox;

  @NonNull
  public final AppCompatTextView goodsDiscountView;

  @NonNull
  public final AppCompatTextView goodsFinalPriceView;

  @NonNull
  public final ExposureImageView goodsImageView;

  @NonNull
  public final AppCompatTextView goodsMarketPriceView;

  @NonNull
  public final AppCompatTextView goodsNameView;

  @NonNull
  public final AppCompatImageView goodsTagView;

  /**
   * Receives views already resolved by the subclass. _localFieldCount is the number of observable
   * fields it tracks, and it is forwarded to ViewDataBinding.
   */
  protected ItemSimpleGoodsVerticalViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton goodsAddShoppingCartButton, AppCompatCheckBox goodsCollectCheckBox, AppCompatTextView goodsDiscountView, AppCompatTextView goodsFinalPriceView, ExposureImageView goodsImageView, AppCompatTextView goodsMarketPriceView, AppCompatTextView goodsNameView, AppCompatImageView goodsTagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsAddShoppingCartButton = goodsAddShoppingCartButton;
    this.goodsCollectCheckBox = goodsCollectCheckBox;
    this.goodsDiscountView = goodsDiscountView;
    this.goodsFinalPriceView = goodsFinalPriceView;
    this.goodsImageView = goodsImageView;
    this.goodsMarketPriceView = goodsMarketPriceView;
    this.goodsNameView = goodsNameView;
    this.goodsTagView = goodsTagView;
  }

  @NonNull
  public static ItemSimpleGoodsVerticalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag. Even with attachToRoot false, a non-null parent
    // supplies layout params for the root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleGoodsVerticalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSimpleGoodsVerticalViewBinding>inflateInternal(inflater, R.layout.item_simple_goods_vertical_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimpleGoodsVerticalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleGoodsVerticalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view receives no layout params from one and is returned detached.
    return ViewDataBinding.<ItemSimpleGoodsVerticalViewBinding>inflateInternal(inflater, R.layout.item_simple_goods_vertical_view, null, false, component);
  }

  public static ItemSimpleGoodsVerticalViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimpleGoodsVerticalViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of this layout, since the layout id selects the binding class
    // that the cast expects.
    return (ItemSimpleGoodsVerticalViewBinding)bind(component, view, R.layout.item_simple_goods_vertical_view);
  }
}
