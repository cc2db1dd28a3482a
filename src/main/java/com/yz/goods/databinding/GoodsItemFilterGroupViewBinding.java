/*
 * Typed binding for the goods_item_filter_group_view layout, exposing eleven of its views as
 * public final fields and holding one bindable FilterGroupInfo. A subclass hands in all view
 * references through the constructor, and they are stored unchanged; setItem is left to that
 * subclass. The static inflate and bind overloads either inflate this layout through
 * ViewDataBinding.inflateInternal or look up the binding of an already inflated view. They fill in
 * the default component when none is given.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.base.view.flow.CheckableFlowLayout;
import com.yz.common.view.layout.ExpandableLinearLayout;
import com.yz.goods.R;
import com.yz.goods.bean.FilterGroupInfo;

public abstract class GoodsItemFilterGroupViewBinding extends ViewDataBinding {
  /**
   * Public, so code holding the binding reaches the views without findViewById; each stays fixed
   * for the binding's lifetime.
   */
  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final AppCompatButton buttonGo;

  @NonNull
  public final AppCompatTextView errorTextView;

  @NonNull
  public final ExpandableLinearLayout expandLinearLayout;

  @NonNull
  public final CheckableFlowLayout flowLayout;

  @NonNull
  public final AppCompatTextView groupTitleView;

  @NonNull
  public final LinearLayoutCompat headerView;

  @NonNull
  public final LinearLayoutCompat layoutPrice;

  /**
   * The min and max fields are editable text views; nothing in this class reads or writes their
   * contents.
   */
  @NonNull
  public final AppCompatEditText maxPriceView;

  @NonNull
  public final AppCompatEditText minPriceView;

  @NonNull
  public final AppCompatTextView selectedView;

  @Bindable
  protected FilterGroupInfo mItem;

  /**
   * Parameters follow the alphabetical order of the field names. A subclass must pass views in
   * exactly this order: several share a type, so a swap would still compile.
   */
  protected GoodsItemFilterGroupViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrowImageView, AppCompatButton buttonGo,
      AppCompatTextView errorTextView, ExpandableLinearLayout expandLinearLayout,
      CheckableFlowLayout flowLayout, AppCompatTextView groupTitleView,
      LinearLayoutCompat headerView, LinearLayoutCompat layoutPrice,
      AppCompatEditText maxPriceView, AppCompatEditText minPriceView,
      AppCompatTextView selectedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.buttonGo = buttonGo;
    this.errorTextView = errorTextView;
    this.expandLinearLayout = expandLinearLayout;
    this.flowLayout = flowLayout;
    this.groupTitleView = groupTitleView;
    this.headerView = headerView;
    this.layoutPrice = layoutPrice;
    this.maxPriceView = maxPriceView;
    this.minPriceView = minPriceView;
    this.selectedView = selectedView;
  }

  public abstract void setItem(@Nullable FilterGroupInfo item);

  @Nullable
  public FilterGroupInfo getItem() {
    return mItem;
  }

  @NonNull
  public static GoodsItemFilterGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemFilterGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates goods_item_filter_group_view and, when attachToRoot is true, adds the result to
    // root.
    return ViewDataBinding.<GoodsItemFilterGroupViewBinding>inflateInternal(inflater, R.layout.goods_item_filter_group_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemFilterGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemFilterGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the returned root is detached.
    return ViewDataBinding.<GoodsItemFilterGroupViewBinding>inflateInternal(inflater, R.layout.goods_item_filter_group_view, null, false, component);
  }

  public static GoodsItemFilterGroupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemFilterGroupViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast assumes that layout.
    return (GoodsItemFilterGroupViewBinding)bind(component, view, R.layout.goods_item_filter_group_view);
  }
}
