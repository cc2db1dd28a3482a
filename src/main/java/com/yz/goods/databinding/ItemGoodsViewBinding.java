/*
 * Gives callers typed handles to the 23 views of the item_goods_view layout. The constructor fills
 * them once, and because each field is final they are never reassigned. The inflate overloads
 * inflate R.layout.item_goods_view through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view that has already been inflated. Both routes return a subclass such as
 * ItemGoodsViewBindingImpl, which fills these fields from its view array. Overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.analytics.view.ExposureImageView;
import com.yz.base.view.countdown.CountdownTextView;
import com.yz.goods.R;

public abstract class ItemGoodsViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView endInTitleView;

  @NonNull
  public final AppCompatImageView goodsActivityImageView;

  @NonNull
  public final AppCompatTextView goodsActivityLabelView;

  @NonNull
  public final AppCompatImageButton goodsAddShoppingCartButton;

  @NonNull
  public final AppCompatTextView goodsAppOnlyPriceLabelView;

  @NonNull
  public final AppCompatTextView goodsClubOffLabelView;

  @NonNull
  public final AppCompatCheckBox goodsCollectCheckBox;

  @NonNull
  public final RecyclerView goodsColorStyleScrollView;

  @NonNull
  public final AppCompatTextView goodsDiscountView;

  @NonNull
  public final AppCompatTextView goodsFinalPriceView;

  @NonNull
  public final AppCompatTextView goodsFlashSaleLabelView;

  @NonNull
  public final ProgressBar goodsFlashSaleProgressBar;

  /**
   * An ExposureImageView, not a plain image view, so code that reads this field gets that
   * subclass's API without casting.
   */
  @NonNull
  public final ExposureImageView goodsImageView;

  @NonNull
  public final AppCompatTextView goodsMarketPriceView;

  @NonNull
  public final AppCompatImageView goodsMixMatchIconView;

  @NonNull
  public final AppCompatTextView goodsMixMatchTagView;

  @NonNull
  public final AppCompatTextView goodsMultipleInfoLabelView;

  @NonNull
  public final AppCompatTextView goodsPlusSizeLabelView;

  @NonNull
  public final CountdownTextView goodsPreOrderCountdownView;

  @NonNull
  public final AppCompatTextView goodsPreOrderGoalView;

  @NonNull
  public final ProgressBar goodsPreOrderProgressBar;

  @NonNull
  public final AppCompatImageView goodsTagView;

  @NonNull
  public final AppCompatTextView goodsWebPriceLabelView;

  /**
   * Views arrive in alphabetical field order, not layout order, so a subclass must cast each slot
   * of its view array into the matching position. Swapping two arguments of the same type would
   * still compile and bind the wrong view. _localFieldCount is handed to ViewDataBinding for its
   * tracking of observed fields.
   */
  protected ItemGoodsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView endInTitleView, AppCompatImageView goodsActivityImageView,
      AppCompatTextView goodsActivityLabelView, AppCompatImageButton goodsAddShoppingCartButton,
      AppCompatTextView goodsAppOnlyPriceLabelView, AppCompatTextView goodsClubOffLabelView,
      AppCompatCheckBox goodsCollectCheckBox, RecyclerView goodsColorStyleScrollView,
      AppCompatTextView goodsDiscountView, AppCompatTextView goodsFinalPriceView,
      AppCompatTextView goodsFlashSaleLabelView, ProgressBar goodsFlashSaleProgressBar,
      ExposureImageView goodsImageView, AppCompatTextView goodsMarketPriceView,
      AppCompatImageView goodsMixMatchIconView, AppCompatTextView goodsMixMatchTagView,
      AppCompatTextView goodsMultipleInfoLabelView, AppCompatTextView goodsPlusSizeLabelView,
      CountdownTextView goodsPreOrderCountdownView, AppCompatTextView goodsPreOrderGoalView,
      ProgressBar goodsPreOrderProgressBar, AppCompatImageView goodsTagView,
      AppCompatTextView goodsWebPriceLabelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endInTitleView = endInTitleView;
    this.goodsActivityImageView = goodsActivityImageView;
    this.goodsActivityLabelView = goodsActivityLabelView;
    this.goodsAddShoppingCartButton = goodsAddShoppingCartButton;
    this.goodsAppOnlyPriceLabelView = goodsAppOnlyPriceLabelView;
    this.goodsClubOffLabelView = goodsClubOffLabelView;
    this.goodsCollectCheckBox = goodsCollectCheckBox;
    this.goodsColorStyleScrollView = goodsColorStyleScrollView;
    this.goodsDiscountView = goodsDiscountView;
    this.goodsFinalPriceView = goodsFinalPriceView;
    this.goodsFlashSaleLabelView = goodsFlashSaleLabelView;
    this.goodsFlashSaleProgressBar = goodsFlashSaleProgressBar;
    this.goodsImageView = goodsImageView;
    this.goodsMarketPriceView = goodsMarketPriceView;
    this.goodsMixMatchIconView = goodsMixMatchIconView;
    this.goodsMixMatchTagView = goodsMixMatchTagView;
    this.goodsMultipleInfoLabelView = goodsMultipleInfoLabelView;
    this.goodsPlusSizeLabelView = goodsPlusSizeLabelView;
    this.goodsPreOrderCountdownView = goodsPreOrderCountdownView;
    this.goodsPreOrderGoalView = goodsPreOrderGoalView;
    this.goodsPreOrderProgressBar = goodsPreOrderProgressBar;
    this.goodsTagView = goodsTagView;
    this.goodsWebPriceLabelView = goodsWebPriceLabelView;
  }

  @NonNull
  public static ItemGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through so LayoutInflater can build LayoutParams from the
    // parent. The default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here. The layout id fixes which layout is inflated and which binding
    // wraps it.
    return ViewDataBinding.<ItemGoodsViewBinding>inflateInternal(inflater, R.layout.item_goods_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout attributes produce no LayoutParams until the
    // caller adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ItemGoodsViewBinding>inflateInternal(inflater, R.layout.item_goods_view, null, false, component);
  }

  public static ItemGoodsViewBinding bind(@NonNull View view) {
    // For a view that is already inflated; it should be the root of item_goods_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for R.layout.item_goods_view from this view, which
    // is why the cast to this type holds.
    return (ItemGoodsViewBinding)bind(component, view, R.layout.item_goods_view);
  }
}
