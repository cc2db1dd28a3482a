/*
 * Declares the typed binding for the item_single_goods_view layout. It exposes the add-to-cart
 * button, the final price text and the image view as final fields. Its static factories either
 * inflate that layout or attach to a view that is already inflated. Each factory without a
 * component argument forwards to its deprecated overload, passing
 * DataBindingUtil.getDefaultComponent(). That overload hands the layout id to ViewDataBinding, so
 * the concrete subclass comes from the data binding mapper rather than from this class.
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

public abstract class ItemSingleGoodsViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton goodsAddShoppingCartButton;

  @NonNull
  public final AppCompatTextView goodsFinalPriceView;

  @NonNull
  public final ExposureImageView goodsImageView;

  /**
   * The subclass passes in the three child views it has already found in the layout, and
   * _localFieldCount is the number of observable fields this binding tracks.
   */
  protected ItemSingleGoodsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton goodsAddShoppingCartButton, AppCompatTextView goodsFinalPriceView,
      ExposureImageView goodsImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsAddShoppingCartButton = goodsAddShoppingCartButton;
    this.goodsFinalPriceView = goodsFinalPriceView;
    this.goodsImageView = goodsImageView;
  }

  @NonNull
  public static ItemSingleGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component can be null when none has been set, and the four-argument overload
    // accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid
   * NoClassDefFoundError).
   */
  @Deprecated
  @NonNull
  public static ItemSingleGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view only takes root's layout params and is not
    // added to root. The result is cast to this type, so the layout id must map to a subclass of
    // this class.
    return ViewDataBinding.<ItemSingleGoodsViewBinding>inflateInternal(inflater, R.layout.item_single_goods_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid
   * NoClassDefFoundError).
   */
  @Deprecated
  @NonNull
  public static ItemSingleGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ItemSingleGoodsViewBinding>inflateInternal(inflater, R.layout.item_single_goods_view, null, false, component);
  }

  @NonNull
  public static ItemSingleGoodsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid
   * NoClassDefFoundError).
   */
  @Deprecated
  @NonNull
  public static ItemSingleGoodsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists instead of inflating one. The cast assumes that the mapper
    // returns this type for item_single_goods_view.
    return (ItemSingleGoodsViewBinding)bind(component, view, R.layout.item_single_goods_view);
  }
}
