/*
 * Declares the typed base for the wishlist item layout. It exposes seven public child views: an
 * image, a discount label, a tag icon, a collect checkbox, a name, a final price and an
 * add-to-cart button. The layout has no bindable variables, so this class only holds the views.
 * The generated subclass pulls them out of the layout. The static inflate and bind overloads route
 * through the data binding framework, using the default component unless one is given.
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

public abstract class GoodsItemWishlistViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton goodsAddShoppingCartButton;

  @NonNull
  public final AppCompatCheckBox goodsCollectCheckBox;

  @NonNull
  public final AppCompatTextView goodsDiscountView;

  @NonNull
  public final AppCompatTextView goodsFinalPriceView;

  /**
   * Typed as ExposureImageView rather than a plain image view, so the layout must declare that
   * class for the cast in the subclass to succeed.
   */
  @NonNull
  public final ExposureImageView goodsImageView;

  @NonNull
  public final AppCompatTextView goodsNameView;

  @NonNull
  public final AppCompatImageView goodsTagView;

  /**
   * Fields are assigned from views the subclass already cast out of its binding slots; their order
   * here does not follow slot order.
   */
  protected GoodsItemWishlistViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton goodsAddShoppingCartButton, AppCompatCheckBox goodsCollectCheckBox,
      AppCompatTextView goodsDiscountView, AppCompatTextView goodsFinalPriceView,
      ExposureImageView goodsImageView, AppCompatTextView goodsNameView,
      AppCompatImageView goodsTagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsAddShoppingCartButton = goodsAddShoppingCartButton;
    this.goodsCollectCheckBox = goodsCollectCheckBox;
    this.goodsDiscountView = goodsDiscountView;
    this.goodsFinalPriceView = goodsFinalPriceView;
    this.goodsImageView = goodsImageView;
    this.goodsNameView = goodsNameView;
    this.goodsTagView = goodsTagView;
  }

  @NonNull
  public static GoodsItemWishlistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemWishlistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The framework inflates goods_item_wishlist_view and instantiates the binding class
    // registered for it.
    return ViewDataBinding.<GoodsItemWishlistViewBinding>inflateInternal(inflater, R.layout.goods_item_wishlist_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemWishlistViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemWishlistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root has no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<GoodsItemWishlistViewBinding>inflateInternal(inflater, R.layout.goods_item_wishlist_view, null, false, component);
  }

  public static GoodsItemWishlistViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemWishlistViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the wishlist layout, because the layout id is used to pick the
    // binding class.
    return (GoodsItemWishlistViewBinding)bind(component, view, R.layout.goods_item_wishlist_view);
  }
}
