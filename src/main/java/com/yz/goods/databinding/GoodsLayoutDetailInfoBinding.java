/*
 * Exposes the views and variables of the goods_layout_detail_info layout: two included layout
 * bindings, the row container and the size-fit setting row, plus three bindable variables. Callers
 * get an instance through inflate or bind, and every overload resolves to that one layout
 * resource. They then supply ModelInfo, GoodsDetailData and DetailViewHelper through the abstract
 * setters. The subclass that implements those setters decides how each value reaches the views.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.common.view.ItemSettingView;
import com.yz.goods.R;
import com.yz.goods.bean.GoodsDetailData;
import com.yz.goods.bean.ModelInfo;
import com.yz.goods.detail.DetailViewHelper;

public abstract class GoodsLayoutDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final GoodsLayoutModelWearViewBinding includeModelWearLayout;

  @NonNull
  public final GoodsLayoutProductDetailViewBinding includeProductDetailLayout;

  @NonNull
  public final LinearLayoutCompat modelWearLinearLayout;

  @NonNull
  public final ItemSettingView sizeFitSettingView;

  /**
   * The subclass setters write these fields and schedule the rebind that pushes them into the
   * views; the getters below only read them back, and each is null until its setter runs.
   */
  @Bindable
  protected ModelInfo mModelInfo;

  @Bindable
  protected GoodsDetailData mInfo;

  @Bindable
  protected DetailViewHelper mViewHelper;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy; _localFieldCount tells
   * the base class how many observed slots to track.
   */
  protected GoodsLayoutDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GoodsLayoutModelWearViewBinding includeModelWearLayout,
      GoodsLayoutProductDetailViewBinding includeProductDetailLayout,
      LinearLayoutCompat modelWearLinearLayout, ItemSettingView sizeFitSettingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeModelWearLayout = includeModelWearLayout;
    this.includeProductDetailLayout = includeProductDetailLayout;
    this.modelWearLinearLayout = modelWearLinearLayout;
    this.sizeFitSettingView = sizeFitSettingView;
  }

  /**
   * Abstract: storing the value, marking it changed and scheduling the rebind all happen in the
   * subclass.
   */
  public abstract void setModelInfo(@Nullable ModelInfo modelInfo);

  @Nullable
  public ModelInfo getModelInfo() {
    return mModelInfo;
  }

  public abstract void setInfo(@Nullable GoodsDetailData info);

  @Nullable
  public GoodsDetailData getInfo() {
    return mInfo;
  }

  public abstract void setViewHelper(@Nullable DetailViewHelper viewHelper);

  @Nullable
  public DetailViewHelper getViewHelper() {
    return mViewHelper;
  }

  @NonNull
  public static GoodsLayoutDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root and attachToRoot keep their
    // LayoutInflater meaning, so with attachToRoot false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsLayoutDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsLayoutDetailInfoBinding>inflateInternal(inflater, R.layout.goods_layout_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsLayoutDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no layout params from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<GoodsLayoutDetailInfoBinding>inflateInternal(inflater, R.layout.goods_layout_detail_info, null, false, component);
  }

  @NonNull
  public static GoodsLayoutDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsLayoutDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes the view came from
    // goods_layout_detail_info.
    return (GoodsLayoutDetailInfoBinding)bind(component, view, R.layout.goods_layout_detail_info);
  }
}
