/*
 * Abstract binding for a restocking goods row, exposing nineteen views as public final fields and
 * the bound GoodsInfo as a bindable property. The protected constructor only stores the views
 * handed over by the concrete subclass, which decides which layout slot feeds each field. Static
 * inflate and bind factories resolve bag_item_restocking_goods_view. Overloads without a component
 * forward to DataBindingUtil's default component. Callers push data through the abstract setItem
 * and read it back through getItem.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.R;
import com.yz.goods.bean.GoodsInfo;

public abstract class BagItemRestockingGoodsViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView colorTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView discountView;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dotView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView extendSizeTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView finalPriceView;
    /**
     * The subclass pushes no bound value into this button; only the view reference is kept here.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton findSimilarButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView goodsAppOnlyDiscountLabelView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final android.view.View leftLineView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView marketPriceView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameView;
    /**
     * This is a checkbox whose checked state the subclass sets from item.selected.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox radioButton;
    @NonNull
    public final android.view.View restockingBackgroundView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView restockingTextView;
    @NonNull
    public final android.view.View rightLineView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sizeTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tagView;
  @Bindable
  protected GoodsInfo mItem;

  /**
   * The argument order must match the subclass's call. Each view arrives already cast to its
   * declared type and is stored without any check.
   */
  protected BagItemRestockingGoodsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView colorTextView, AppCompatTextView discountView,
      View divider1, View divider2, AppCompatTextView dotView, AppCompatTextView extendSizeTextView,
      AppCompatTextView finalPriceView, AppCompatButton findSimilarButton,
      AppCompatTextView goodsAppOnlyDiscountLabelView, AppCompatImageView imageView,
      View leftLineView, AppCompatTextView marketPriceView, AppCompatTextView nameView,
      AppCompatCheckBox radioButton, View restockingBackgroundView,
      AppCompatTextView restockingTextView, View rightLineView, AppCompatTextView sizeTextView,
      AppCompatTextView tagView) {
    // _localFieldCount is the number of observed fields ViewDataBinding tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.colorTextView = colorTextView;
    this.discountView = discountView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dotView = dotView;
    this.extendSizeTextView = extendSizeTextView;
    this.finalPriceView = finalPriceView;
    this.findSimilarButton = findSimilarButton;
    this.goodsAppOnlyDiscountLabelView = goodsAppOnlyDiscountLabelView;
    this.imageView = imageView;
    this.leftLineView = leftLineView;
    this.marketPriceView = marketPriceView;
    this.nameView = nameView;
    this.radioButton = radioButton;
    this.restockingBackgroundView = restockingBackgroundView;
    this.restockingTextView = restockingTextView;
    this.rightLineView = rightLineView;
    this.sizeTextView = sizeTextView;
    this.tagView = tagView;
  }

  public abstract void setItem(@Nullable GoodsInfo Item);

  @Nullable
  public GoodsInfo getItem() {
    return mItem;
  }

  @NonNull
  public static BagItemRestockingGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BagItemRestockingGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding inflateInternal creates. When attachToRoot is
    // true the row is added to root.
    return ViewDataBinding.<BagItemRestockingGoodsViewBinding>inflateInternal(inflater, R.layout.bag_item_restocking_goods_view, root, attachToRoot, component);
  }

  @NonNull
  public static BagItemRestockingGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BagItemRestockingGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is created with no parent and is not attached, so the caller has to place the
    // returned root itself.
    return ViewDataBinding.<BagItemRestockingGoodsViewBinding>inflateInternal(inflater, R.layout.bag_item_restocking_goods_view, null, false, component);
  }

  public static BagItemRestockingGoodsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BagItemRestockingGoodsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This works only on a view inflated from bag_item_restocking_goods_view; for any other view
    // the cast fails.
    return (BagItemRestockingGoodsViewBinding)bind(component, view, R.layout.bag_item_restocking_goods_view);
  }
}
