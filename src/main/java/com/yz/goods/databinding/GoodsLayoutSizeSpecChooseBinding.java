/*
 * Declares the binding for the size and spec chooser layout. It holds five view references passed
 * in by a subclass constructor and a bindable mixMatchMessage string. Each inflate or bind
 * overload that takes no component passes DataBindingUtil's default component to its
 * component-taking twin. Those twins hand goods_layout_size_spec_choose to ViewDataBinding, so
 * every entry point resolves the same layout. The subclass supplies setMixMatchMessage and the
 * lookup of the actual views.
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

import com.yz.goods.R;
import com.yz.goods.view.ColorSelectorLayout;
import com.yz.goods.view.SizeSelectorLayout;

public abstract class GoodsLayoutSizeSpecChooseBinding extends ViewDataBinding {
  @NonNull
  public final ColorSelectorLayout colorSelectorLayout;

  @NonNull
  public final SizeSelectorLayout extendSizeSelectorLayout;

  @NonNull
  public final LinearLayoutCompat goodsStyleLayout;

  @NonNull
  public final SizeSelectorLayout sizeSelectorLayout;

  @NonNull
  public final LinearLayoutCompat sizeSelectorLinearLayout;

  /**
   * This is the backing value for the bindable property: getMixMatchMessage reads it and the
   * subclass setter writes it.
   */
  @Bindable
  protected String mMixMatchMessage;

  /**
   * Each view is assigned once here and is final, so the references stay fixed for the life of the
   * binding.
   */
  protected GoodsLayoutSizeSpecChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorSelectorLayout colorSelectorLayout, SizeSelectorLayout extendSizeSelectorLayout,
      LinearLayoutCompat goodsStyleLayout, SizeSelectorLayout sizeSelectorLayout,
      LinearLayoutCompat sizeSelectorLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorSelectorLayout = colorSelectorLayout;
    this.extendSizeSelectorLayout = extendSizeSelectorLayout;
    this.goodsStyleLayout = goodsStyleLayout;
    this.sizeSelectorLayout = sizeSelectorLayout;
    this.sizeSelectorLinearLayout = sizeSelectorLinearLayout;
  }

  /**
   * The subclass implements this, and getMixMatchMessage returns whatever it last stored.
   */
  public abstract void setMixMatchMessage(@Nullable String mixMatchMessage);

  @Nullable
  public String getMixMatchMessage() {
    return mMixMatchMessage;
  }

  @NonNull
  public static GoodsLayoutSizeSpecChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutSizeSpecChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates goods_layout_size_spec_choose and returns the binding for its root, with
    // attachToRoot deciding whether the new view joins root.
    return ViewDataBinding.<GoodsLayoutSizeSpecChooseBinding>inflateInternal(inflater, R.layout.goods_layout_size_spec_choose, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutSizeSpecChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutSizeSpecChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // It behaves like the four-argument form with no parent and no attachment, so the view comes
    // back detached.
    return ViewDataBinding.<GoodsLayoutSizeSpecChooseBinding>inflateInternal(inflater, R.layout.goods_layout_size_spec_choose, null, false, component);
  }

  @NonNull
  public static GoodsLayoutSizeSpecChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutSizeSpecChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from goods_layout_size_spec_choose.
    return (GoodsLayoutSizeSpecChooseBinding)bind(component, view, R.layout.goods_layout_size_spec_choose);
  }
}
