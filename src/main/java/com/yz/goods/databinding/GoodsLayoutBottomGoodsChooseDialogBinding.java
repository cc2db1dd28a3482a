/*
 * Holds references to the views of the bottom goods-choose dialog layout and three nullable
 * variables: the dialog as click handler, the goods and the price info. Instances come from the
 * static inflate and bind methods, which give the layout resource to the data binding library. The
 * library creates the concrete subclass, which passes each view into the protected constructor and
 * implements the abstract setters. The getters return the stored variables; how those values reach
 * the views is decided by the subclass, not here.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.goods.R;
import com.yz.goods.bean.GoodsInfo;
import com.yz.goods.bean.PriceInfo;
import com.yz.goods.dialog.BottomGoodsChooseDialog;
import com.yz.goods.view.ColorSelectorLayout;
import com.yz.goods.view.SizeSelectorLayout;
import com.yz.pay.CreditCardMessageView;

/**
 * Abstract so that view references and variable storage live here, while the subclass supplies the
 * setters and the code that writes values into the views.
 */
public abstract class GoodsLayoutBottomGoodsChooseDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addCartButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final ColorSelectorLayout colorSelectorLayout;

  @NonNull
  public final CreditCardMessageView creditCardMessageView;

  @NonNull
  public final AppCompatTextView enterDetailButton;

  @NonNull
  public final SizeSelectorLayout extendSizeSelectorLayout;

  @NonNull
  public final AppCompatTextView finalPriceView;

  @NonNull
  public final AppCompatTextView goodsAppOnlyDiscountLabelView;

  @NonNull
  public final AppCompatTextView goodsDiscountView;

  @NonNull
  public final AppCompatTextView goodsNameView;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final AppCompatTextView marketPriceView;

  @NonNull
  public final LinearLayoutCompat pointsSwapLayout;

  @NonNull
  public final AppCompatImageView pointsSwapQuestionMarkView;

  @NonNull
  public final SizeSelectorLayout sizeSelectorLayout;

  @NonNull
  public final AppCompatTextView swapPriceView;

  @NonNull
  public final AppCompatImageView vipArrowView;

  @NonNull
  public final AppCompatTextView vipPriceTextView;

  @NonNull
  public final AppCompatImageView vipQuestionMarkView;

  @NonNull
  public final LinearLayoutCompat vipUserLayout;

  /**
   * The dialog instance exposed to the layout's expressions under the variable name clickHandler;
   * it stays null until set.
   */
  @Bindable
  protected BottomGoodsChooseDialog mClickHandler;

  /**
   * Goods data for the layout's expressions; null until set.
   */
  @Bindable
  protected GoodsInfo mGoods;

  /**
   * Price data for the layout's expressions; null until set.
   */
  @Bindable
  protected PriceInfo mPriceInfo;

  /**
   * _localFieldCount is the number of observable objects the subclass watches. The subclass casts
   * each view slot to the type of the matching parameter, so the parameter order here and the cast
   * order there must stay aligned.
   */
  protected GoodsLayoutBottomGoodsChooseDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton addCartButton, AppCompatImageButton closeButton,
      ColorSelectorLayout colorSelectorLayout, CreditCardMessageView creditCardMessageView,
      AppCompatTextView enterDetailButton, SizeSelectorLayout extendSizeSelectorLayout,
      AppCompatTextView finalPriceView, AppCompatTextView goodsAppOnlyDiscountLabelView,
      AppCompatTextView goodsDiscountView, AppCompatTextView goodsNameView,
      RecyclerView imageRecyclerView, AppCompatTextView marketPriceView,
      LinearLayoutCompat pointsSwapLayout, AppCompatImageView pointsSwapQuestionMarkView,
      SizeSelectorLayout sizeSelectorLayout, AppCompatTextView swapPriceView,
      AppCompatImageView vipArrowView, AppCompatTextView vipPriceTextView,
      AppCompatImageView vipQuestionMarkView, LinearLayoutCompat vipUserLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartButton = addCartButton;
    this.closeButton = closeButton;
    this.colorSelectorLayout = colorSelectorLayout;
    this.creditCardMessageView = creditCardMessageView;
    this.enterDetailButton = enterDetailButton;
    this.extendSizeSelectorLayout = extendSizeSelectorLayout;
    this.finalPriceView = finalPriceView;
    this.goodsAppOnlyDiscountLabelView = goodsAppOnlyDiscountLabelView;
    this.goodsDiscountView = goodsDiscountView;
    this.goodsNameView = goodsNameView;
    this.imageRecyclerView = imageRecyclerView;
    this.marketPriceView = marketPriceView;
    this.pointsSwapLayout = pointsSwapLayout;
    this.pointsSwapQuestionMarkView = pointsSwapQuestionMarkView;
    this.sizeSelectorLayout = sizeSelectorLayout;
    this.swapPriceView = swapPriceView;
    this.vipArrowView = vipArrowView;
    this.vipPriceTextView = vipPriceTextView;
    this.vipQuestionMarkView = vipQuestionMarkView;
    this.vipUserLayout = vipUserLayout;
  }

  /**
   * Implementations store the handler and request a rebind; null is accepted and clears it.
   */
  public abstract void setClickHandler(@Nullable BottomGoodsChooseDialog clickHandler);

  @Nullable
  public BottomGoodsChooseDialog getClickHandler() {
    return mClickHandler;
  }

  /**
   * Same contract as setClickHandler: stores goods, null included, and requests a rebind.
   */
  public abstract void setGoods(@Nullable GoodsInfo goods);

  @Nullable
  public GoodsInfo getGoods() {
    return mGoods;
  }

  /**
   * Same contract for the price info.
   */
  public abstract void setPriceInfo(@Nullable PriceInfo priceInfo);

  @Nullable
  public PriceInfo getPriceInfo() {
    return mPriceInfo;
  }

  /**
   * Uses the default binding component; as with LayoutInflater, attachToRoot true adds the new
   * view to root.
   */
  @NonNull
  public static GoodsLayoutBottomGoodsChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the goods_layout_bottom_goods_choose_dialog resource with the given
   * component and returns the binding the library built for it.
   */
  @NonNull
  @Deprecated
  public static GoodsLayoutBottomGoodsChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsLayoutBottomGoodsChooseDialogBinding>inflateInternal(inflater, R.layout.goods_layout_bottom_goods_choose_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static GoodsLayoutBottomGoodsChooseDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-less inflate, but with an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static GoodsLayoutBottomGoodsChooseDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GoodsLayoutBottomGoodsChooseDialogBinding>inflateInternal(inflater, R.layout.goods_layout_bottom_goods_choose_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  @NonNull
  public static GoodsLayoutBottomGoodsChooseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is passed so the library can build the binding that matches this view; the
   * result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static GoodsLayoutBottomGoodsChooseDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GoodsLayoutBottomGoodsChooseDialogBinding)bind(component, view, R.layout.goods_layout_bottom_goods_choose_dialog);
  }
}
