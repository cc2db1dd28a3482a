/*
 * Abstract data-binding base for the color selector layout. It exposes the layout's flow layout,
 * two text views and a bindable ColorSelectorLayout click handler. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout's id. When the caller
 * gives no component, DataBindingUtil's default component is used.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.base.view.flow.CheckableFlowLayout;
import com.yz.goods.R;
import com.yz.goods.view.ColorSelectorLayout;

/**
 * 颜色选择布局
 */
public abstract class GoodsLayoutColorSelectorViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckableFlowLayout colorFlowLayout;

  @NonNull
  public final AppCompatTextView currentColorView;

  @NonNull
  public final AppCompatTextView titleColorView;

  /**
   * The bindable value returned by getClickHandler; the subclass writes it in setClickHandler.
   */
  @Bindable
  protected ColorSelectorLayout mClickHandler;

  /**
   * _localFieldCount is the number of observable fields this binding may watch. The three views
   * arrive already located by the subclass.
   */
  protected GoodsLayoutColorSelectorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckableFlowLayout colorFlowLayout,
      AppCompatTextView currentColorView, AppCompatTextView titleColorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorFlowLayout = colorFlowLayout;
    this.currentColorView = currentColorView;
    this.titleColorView = titleColorView;
  }

  public abstract void setClickHandler(@Nullable ColorSelectorLayout clickHandler);

  @Nullable
  public ColorSelectorLayout getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static GoodsLayoutColorSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component set on DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutColorSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.goods_layout_color_selector_view and returns its binding typed as this
    // class, so the layout must map to this binding type.
    return ViewDataBinding.<GoodsLayoutColorSelectorViewBinding>inflateInternal(inflater, R.layout.goods_layout_color_selector_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutColorSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutColorSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the layout is inflated without parent layout
    // params and stays detached.
    return ViewDataBinding.<GoodsLayoutColorSelectorViewBinding>inflateInternal(inflater, R.layout.goods_layout_color_selector_view, null, false, component);
  }

  public static GoodsLayoutColorSelectorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsLayoutColorSelectorViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because the result is cast to this type.
    return (GoodsLayoutColorSelectorViewBinding)bind(component, view, R.layout.goods_layout_color_selector_view);
  }
}
