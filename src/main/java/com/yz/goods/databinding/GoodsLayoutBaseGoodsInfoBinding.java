/*
 * Holds direct references to the views of the goods-info layout and four nullable variables that
 * fill them: view helper, goods, detail data and presale info. Callers get an instance from the
 * static inflate or bind methods, which hand the layout resource to the data binding library; the
 * library builds the concrete subclass, which passes each view into the protected constructor.
 * Each variable changes only through its abstract setter, which the subclass implements to store
 * the value and schedule a rebind. The getters here only return the stored fields.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.view.text.view.TagTextView;
import com.yz.base.view.countdown.CountdownView;
import com.yz.common.view.layout.ExpandableLinearLayout;
import com.yz.goods.R;
import com.yz.goods.bean.GoodsDetailData;
import com.yz.goods.bean.GoodsInfo;
import com.yz.goods.bean.PresaleInfo;
import com.yz.goods.detail.DetailViewHelper;

/**
 * Abstract so that view references and variable storage live here, while the subclass holds the
 * code that pushes values into the views and handles clicks.
 */
public abstract class GoodsLayoutBaseGoodsInfoBinding extends ViewDataBinding {
  @NonNull
  public final CountdownView countDownTimeView;

  @NonNull
  public final AppCompatTextView couponCodeView;

  @NonNull
  public final ExpandableLinearLayout couponFoldLayout;

  @NonNull
  public final AppCompatTextView couponLabelView;

  @NonNull
  public final AppCompatTextView discountCountdownTimeView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final AppCompatTextView finalPriceView;

  @NonNull
  public final AppCompatTextView goodsAppOnlyDiscountLabelView;

  @NonNull
  public final AppCompatTextView goodsDiscountView;

  @NonNull
  public final TagTextView goodsNameView;

  @NonNull
  public final AppCompatRatingBar goodsRatingbar;

  @NonNull
  public final AppCompatTextView marketPriceView;

  @NonNull
  public final AppCompatTextView multipleLabelView;

  @NonNull
  public final Group preOrderGroup;

  @NonNull
  public final AppCompatTextView preOrderRightText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView reviewCountView;

  @NonNull
  public final AppCompatTextView salesActivityView;

  @NonNull
  public final AppCompatImageButton shareButton;

  /**
   * Read at click time by the rating bar and review count handlers in the subclass; while it is
   * null those clicks do nothing.
   */
  @Bindable
  protected DetailViewHelper mViewHelper;

  /**
   * Source of the market price, discount text, app-only label, rating, review count and coupon
   * code shown in this layout.
   */
  @Bindable
  protected GoodsInfo mGoods;

  /**
   * Feeds no view text; only its link map is used, whose "reviews" entry is opened when the rating
   * bar or review count is clicked.
   */
  @Bindable
  protected GoodsDetailData mInfo;

  /**
   * Source of the remaining-count text and the progress value of the presale views.
   */
  @Bindable
  protected PresaleInfo mPresaleInfo;

  /**
   * _localFieldCount is the number of observable objects the binding watches; the subclass passes
   * 0. The subclass casts each view slot to the type of the matching parameter, so the parameter
   * order here and the cast order there must stay aligned.
   */
  protected GoodsLayoutBaseGoodsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountdownView countDownTimeView, AppCompatTextView couponCodeView,
      ExpandableLinearLayout couponFoldLayout, AppCompatTextView couponLabelView,
      AppCompatTextView discountCountdownTimeView, View divider, View divider1,
      AppCompatTextView finalPriceView, AppCompatTextView goodsAppOnlyDiscountLabelView,
      AppCompatTextView goodsDiscountView, TagTextView goodsNameView,
      AppCompatRatingBar goodsRatingbar, AppCompatTextView marketPriceView,
      AppCompatTextView multipleLabelView, Group preOrderGroup,
      AppCompatTextView preOrderRightText, ProgressBar progressBar,
      AppCompatTextView reviewCountView, AppCompatTextView salesActivityView,
      AppCompatImageButton shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownTimeView = countDownTimeView;
    this.couponCodeView = couponCodeView;
    this.couponFoldLayout = couponFoldLayout;
    this.couponLabelView = couponLabelView;
    this.discountCountdownTimeView = discountCountdownTimeView;
    this.divider = divider;
    this.divider1 = divider1;
    this.finalPriceView = finalPriceView;
    this.goodsAppOnlyDiscountLabelView = goodsAppOnlyDiscountLabelView;
    this.goodsDiscountView = goodsDiscountView;
    this.goodsNameView = goodsNameView;
    this.goodsRatingbar = goodsRatingbar;
    this.marketPriceView = marketPriceView;
    this.multipleLabelView = multipleLabelView;
    this.preOrderGroup = preOrderGroup;
    this.preOrderRightText = preOrderRightText;
    this.progressBar = progressBar;
    this.reviewCountView = reviewCountView;
    this.salesActivityView = salesActivityView;
    this.shareButton = shareButton;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is accepted and
   * clears the variable.
   */
  public abstract void setViewHelper(@Nullable DetailViewHelper viewHelper);

  @Nullable
  public DetailViewHelper getViewHelper() {
    return mViewHelper;
  }

  public abstract void setGoods(@Nullable GoodsInfo goods);

  @Nullable
  public GoodsInfo getGoods() {
    return mGoods;
  }

  public abstract void setInfo(@Nullable GoodsDetailData info);

  @Nullable
  public GoodsDetailData getInfo() {
    return mInfo;
  }

  public abstract void setPresaleInfo(@Nullable PresaleInfo presaleInfo);

  @Nullable
  public PresaleInfo getPresaleInfo() {
    return mPresaleInfo;
  }

  /**
   * Uses the default binding component; as with LayoutInflater, attachToRoot true adds the new
   * view to root.
   */
  @NonNull
  public static GoodsLayoutBaseGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the goods_layout_base_goods_info resource with the given component
   * and returns the binding the library created for that layout.
   */
  @NonNull
  @Deprecated
  public static GoodsLayoutBaseGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsLayoutBaseGoodsInfoBinding>inflateInternal(inflater, R.layout.goods_layout_base_goods_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static GoodsLayoutBaseGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutBaseGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsLayoutBaseGoodsInfoBinding>inflateInternal(inflater, R.layout.goods_layout_base_goods_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  @NonNull
  public static GoodsLayoutBaseGoodsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is passed so the library can build the binding that matches this view.
   */
  @NonNull
  @Deprecated
  public static GoodsLayoutBaseGoodsInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GoodsLayoutBaseGoodsInfoBinding)bind(component, view, R.layout.goods_layout_base_goods_info);
  }
}
