/*
 * Exposes the image, final-price text and add-to-cart button of the item_price_add_cart_goods_view
 * layout, and creates instances either by inflating that layout or by wrapping an already inflated
 * view. The overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and forward to the overloads that take one. Those pass the layout id to the ViewDataBinding
 * helpers, which build the concrete subclass and hand the three views to the protected
 * constructor.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.analytics.view.ExposureImageView;
import com.yz.goods.R;

public abstract class ItemPriceAddCartGoodsViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton goodsAddShoppingCartButton;

  @NonNull
  public final AppCompatTextView goodsFinalPriceView;

  /**
   * Typed as ExposureImageView, so any exposure behaviour belongs to that class and not to this
   * binding.
   */
  @NonNull
  public final ExposureImageView goodsImageView;

  /**
   * The views come in alphabetical order of field name (button, price, image), so subclasses must
   * keep that order. _localFieldCount is forwarded to the base class.
   */
  protected ItemPriceAddCartGoodsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton goodsAddShoppingCartButton, AppCompatTextView goodsFinalPriceView, ExposureImageView goodsImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsAddShoppingCartButton = goodsAddShoppingCartButton;
    this.goodsFinalPriceView = goodsFinalPriceView;
    this.goodsImageView = goodsImageView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated item is not
   * added to it.
   */
  @NonNull
  public static ItemPriceAddCartGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriceAddCartGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPriceAddCartGoodsViewBinding>inflateInternal(inflater, R.layout.item_price_add_cart_goods_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item has no container layout parameters until the caller adds
   * it.
   */
  @NonNull
  public static ItemPriceAddCartGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriceAddCartGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPriceAddCartGoodsViewBinding>inflateInternal(inflater, R.layout.item_price_add_cart_goods_view, null, false, component);
  }

  public static ItemPriceAddCartGoodsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from item_price_add_cart_goods_view, since the base bind
   * selects the binding class by that id before the cast.
   */
  @Deprecated
  public static ItemPriceAddCartGoodsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPriceAddCartGoodsViewBinding)bind(component, view, R.layout.item_price_add_cart_goods_view);
  }
}
