/*
 * Exposes the views and variables of the goods_layout_detail_review_view layout: two included
 * bindings, two ItemSettingView rows and two ExpandableLinearLayout containers, plus bindable
 * viewHelper and info. Instances come from inflate or bind, and every overload resolves to that
 * one layout resource. The abstract setters are where a subclass stores each variable and
 * schedules the views to be updated.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.common.view.ItemSettingView;
import com.yz.common.view.layout.ExpandableLinearLayout;
import com.yz.goods.R;
import com.yz.goods.bean.GoodsDetailData;
import com.yz.goods.detail.DetailViewHelper;

public abstract class GoodsLayoutDetailReviewViewBinding extends ViewDataBinding {
  @NonNull
  public final GoodsLayoutQuestionBinding includeQuestionLayout;

  @NonNull
  public final GoodsLayoutReviewBinding includeReviewLayout;

  @NonNull
  public final ItemSettingView itemQuestionView;

  @NonNull
  public final ItemSettingView itemReviewView;

  @NonNull
  public final ExpandableLinearLayout questionFoldLayout;

  @NonNull
  public final ExpandableLinearLayout reviewFoldLayout;

  /**
   * Written by the subclass setters and read back by the getters; null until the matching setter
   * is called.
   */
  @Bindable
  protected DetailViewHelper mViewHelper;

  @Bindable
  protected GoodsDetailData mInfo;

  /**
   * Receives views already resolved from the inflated hierarchy; the two included arguments are
   * nested binding objects for their own layouts, not plain views.
   */
  protected GoodsLayoutDetailReviewViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GoodsLayoutQuestionBinding includeQuestionLayout,
      GoodsLayoutReviewBinding includeReviewLayout, ItemSettingView itemQuestionView,
      ItemSettingView itemReviewView, ExpandableLinearLayout questionFoldLayout,
      ExpandableLinearLayout reviewFoldLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeQuestionLayout = includeQuestionLayout;
    this.includeReviewLayout = includeReviewLayout;
    this.itemQuestionView = itemQuestionView;
    this.itemReviewView = itemReviewView;
    this.questionFoldLayout = questionFoldLayout;
    this.reviewFoldLayout = reviewFoldLayout;
  }

  /**
   * Abstract: storing the value, marking it changed and scheduling the rebind all happen in the
   * subclass.
   */
  public abstract void setViewHelper(@Nullable DetailViewHelper viewHelper);

  @Nullable
  public DetailViewHelper getViewHelper() {
    return mViewHelper;
  }

  public abstract void setInfo(@Nullable GoodsDetailData info);

  @Nullable
  public GoodsDetailData getInfo() {
    return mInfo;
  }

  @NonNull
  public static GoodsLayoutDetailReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsLayoutDetailReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsLayoutDetailReviewViewBinding>inflateInternal(inflater, R.layout.goods_layout_detail_review_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutDetailReviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsLayoutDetailReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container until the caller adds
    // it.
    return ViewDataBinding.<GoodsLayoutDetailReviewViewBinding>inflateInternal(inflater, R.layout.goods_layout_detail_review_view, null, false, component);
  }

  @NonNull
  public static GoodsLayoutDetailReviewViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsLayoutDetailReviewViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from goods_layout_detail_review_view.
    return (GoodsLayoutDetailReviewViewBinding)bind(component, view, R.layout.goods_layout_detail_review_view);
  }
}
