/*
 * Declares the binding type for the model-wear panel. It holds final references to the panel's
 * views and two bindable variables, a ModelInfo supplying what is shown and a DetailViewHelper
 * receiving clicks. A subclass implements the two setters. Every static inflate and bind overload
 * resolves to R.layout.goods_layout_model_wear_view, and the one-argument and three-argument
 * overloads use DataBindingUtil's default component.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.common.view.ItemSettingView;
import com.yz.common.view.layout.ExpandableLinearLayout;
import com.yz.goods.R;
import com.yz.goods.bean.ModelInfo;
import com.yz.goods.detail.DetailViewHelper;

public abstract class GoodsLayoutModelWearViewBinding extends ViewDataBinding {
  /**
   * Container for the cm and inch buttons; the subclass looks it up but binds nothing to it.
   */
  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final AppCompatButton cmButton;

  @NonNull
  public final AppCompatButton inchButton;

  @NonNull
  public final ItemSettingView itemModelWearView;

  @NonNull
  public final AppCompatTextView modelWearContentView;

  /**
   * Occupies slot 0 in the subclass, so it is the layout's root view.
   */
  @NonNull
  public final ExpandableLinearLayout modelWearFoldLayout;

  @NonNull
  public final AppCompatImageView modelWearImageView;

  /**
   * The four measurement text views are only looked up; the subclass's bind pass writes nothing to
   * them.
   */
  @NonNull
  public final TextView textBustView;

  @NonNull
  public final TextView textHeightView;

  @NonNull
  public final TextView textHipsView;

  @NonNull
  public final TextView textWaistView;

  @Bindable
  protected ModelInfo mModelInfo;

  @Bindable
  protected DetailViewHelper mViewHelper;

  /**
   * The subclass passes its views in exactly this parameter order, so reordering parameters here
   * requires the same change there.
   */
  protected GoodsLayoutModelWearViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat buttonLayout, AppCompatButton cmButton,
      AppCompatButton inchButton, ItemSettingView itemModelWearView,
      AppCompatTextView modelWearContentView, ExpandableLinearLayout modelWearFoldLayout,
      AppCompatImageView modelWearImageView, TextView textBustView, TextView textHeightView,
      TextView textHipsView, TextView textWaistView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.cmButton = cmButton;
    this.inchButton = inchButton;
    this.itemModelWearView = itemModelWearView;
    this.modelWearContentView = modelWearContentView;
    this.modelWearFoldLayout = modelWearFoldLayout;
    this.modelWearImageView = modelWearImageView;
    this.textBustView = textBustView;
    this.textHeightView = textHeightView;
    this.textHipsView = textHipsView;
    this.textWaistView = textWaistView;
  }

  @Nullable
  public ModelInfo getModelInfo() {
    return mModelInfo;
  }

  /**
   * The subclass stores the value, raises its dirty flag and requests a rebind.
   */
  public abstract void setModelInfo(@Nullable ModelInfo value);

  @Nullable
  public DetailViewHelper getViewHelper() {
    return mViewHelper;
  }

  /**
   * The subclass stores the helper and requests a rebind, although no view update depends on it.
   */
  public abstract void setViewHelper(@Nullable DetailViewHelper value);

  @NonNull
  public static GoodsLayoutModelWearViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutModelWearViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<GoodsLayoutModelWearViewBinding>inflateInternal(inflater, R.layout.goods_layout_model_wear_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutModelWearViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutModelWearViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<GoodsLayoutModelWearViewBinding>inflateInternal(inflater, R.layout.goods_layout_model_wear_view, null, false, component);
  }

  public static GoodsLayoutModelWearViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsLayoutModelWearViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of goods_layout_model_wear_view.
    return (GoodsLayoutModelWearViewBinding)bind(component, view, R.layout.goods_layout_model_wear_view);
  }
}
