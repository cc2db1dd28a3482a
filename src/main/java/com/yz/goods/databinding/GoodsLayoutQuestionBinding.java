/*
 * Provides the typed handle for the goods_layout_question layout. It exposes five child views as
 * final fields and holds three bindable variables: a DynamicURL, a DetailViewHelper and an isEmpty
 * flag, whose setters a concrete subclass implements. The static inflate and bind methods build or
 * attach an instance through the data binding library, which picks the concrete class from the
 * layout id. Callers then set the variables, and the library applies them to the views on the next
 * rebind pass.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.goods.R;
import com.yz.goods.detail.DetailViewHelper;
import com.yz.router.bean.DynamicURL;

public abstract class GoodsLayoutQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView askQuestionButton;

  @NonNull
  public final LinearLayoutCompat emptyQuestionLayout;

  @NonNull
  public final LinearLayoutCompat questionLayout;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final AppCompatTextView seeAllButton;

  /**
   * The variables are protected so the subclass setters can store them. The getters below return
   * whatever was last set, including null.
   */
  @Bindable
  protected DynamicURL mDynamicUrl;

  @Bindable
  protected DetailViewHelper mViewHelper;

  @Bindable
  protected Boolean mIsEmpty;

  /**
   * Receives views already located in the inflated hierarchy and stores them. _localFieldCount is
   * the number of observable fields the binding tracks, and it is passed on to ViewDataBinding.
   */
  protected GoodsLayoutQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView askQuestionButton, LinearLayoutCompat emptyQuestionLayout,
      LinearLayoutCompat questionLayout, RecyclerView questionRecyclerView,
      AppCompatTextView seeAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askQuestionButton = askQuestionButton;
    this.emptyQuestionLayout = emptyQuestionLayout;
    this.questionLayout = questionLayout;
    this.questionRecyclerView = questionRecyclerView;
    this.seeAllButton = seeAllButton;
  }

  /**
   * Abstract so that the implementing binding can both store the value and mark it dirty for the
   * next rebind.
   */
  public abstract void setDynamicUrl(@Nullable DynamicURL dynamicUrl);

  public abstract void setViewHelper(@Nullable DetailViewHelper viewHelper);

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @Nullable
  public DetailViewHelper getViewHelper() {
    return mViewHelper;
  }

  @Nullable
  public DynamicURL getDynamicUrl() {
    return mDynamicUrl;
  }

  /**
   * Uses the default DataBindingComponent set on DataBindingUtil, if any. With attachToRoot false
   * the view is not added to root, but root still supplies its layout parameters.
   */
  @NonNull
  public static GoodsLayoutQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsLayoutQuestionBinding>inflateInternal(inflater, R.layout.goods_layout_question, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static GoodsLayoutQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsLayoutQuestionBinding>inflateInternal(inflater, R.layout.goods_layout_question, null, false, component);
  }

  /**
   * Wraps an already inflated goods_layout_question view. The data binding library resolves the
   * concrete class from the layout id.
   */
  public static GoodsLayoutQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsLayoutQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsLayoutQuestionBinding)bind(component, view, R.layout.goods_layout_question);
  }
}
