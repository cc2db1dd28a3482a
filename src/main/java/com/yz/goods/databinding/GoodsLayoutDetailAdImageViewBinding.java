/*
 * Abstract data-binding base for the detail ad image layout. It holds one bindable String url and
 * exposes no view fields. Every inflate and bind overload forwards to ViewDataBinding with this
 * layout's id. When the caller gives no component, DataBindingUtil's default component is used.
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

import com.yz.goods.R;

/**
 * The detail ad image view
 */
public abstract class GoodsLayoutDetailAdImageViewBinding extends ViewDataBinding {
  /**
   * The bindable value returned by getUrl; the subclass writes it in setUrl.
   */
  @Bindable
  protected String mUrl;

  protected GoodsLayoutDetailAdImageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Takes no view fields, so callers reach the layout only through the root view.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static GoodsLayoutDetailAdImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutDetailAdImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout must map to this binding type, because the result is returned as this
    // class.
    return ViewDataBinding.<GoodsLayoutDetailAdImageViewBinding>inflateInternal(inflater, R.layout.goods_layout_detail_ad_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutDetailAdImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutDetailAdImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return ViewDataBinding.<GoodsLayoutDetailAdImageViewBinding>inflateInternal(inflater, R.layout.goods_layout_detail_ad_image_view, null, false, component);
  }

  public static GoodsLayoutDetailAdImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsLayoutDetailAdImageViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because the result is cast to this type.
    return (GoodsLayoutDetailAdImageViewBinding)bind(component, view, R.layout.goods_layout_detail_ad_image_view);
  }
}
