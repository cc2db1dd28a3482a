/*
 * Abstract data-binding base for goods_item_scale_table_property_view, exposing two text views,
 * keyView and valueView, and one bindable variable, item, of type GoodsProperty. Every inflate and
 * bind overload delegates to ViewDataBinding, with DataBindingUtil's default component when none
 * is given. The concrete subclass implements setItem, and getItem returns the stored value.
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

import com.yz.goods.R;
import com.yz.goods.bean.GoodsProperty;

public abstract class GoodsItemScaleTablePropertyViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView keyView;

  @NonNull
  public final AppCompatTextView valueView;

  @Bindable
  @SuppressWarnings("unused")
  protected GoodsProperty mItem;

  /**
   * keyView and valueView arrive already cast by the subclass from the bindings it mapped, and are
   * kept as final public fields.
   */
  protected GoodsItemScaleTablePropertyViewBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull AppCompatTextView keyView,
      @NonNull AppCompatTextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyView = keyView;
    this.valueView = valueView;
  }

  /**
   * Left to the subclass, which decides whether storing the value also marks the binding dirty.
   */
  public abstract void setItem(@Nullable GoodsProperty Item);

  @Nullable
  public GoodsProperty getItem() {
    return mItem;
  }

  @NonNull
  public static GoodsItemScaleTablePropertyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemScaleTablePropertyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and creates the matching binding. The view is
    // attached to the root only when attachToRoot is true.
    return ViewDataBinding.<GoodsItemScaleTablePropertyViewBinding>inflateInternal(inflater, R.layout.goods_item_scale_table_property_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemScaleTablePropertyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemScaleTablePropertyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false keep the inflated view detached.
    return ViewDataBinding.<GoodsItemScaleTablePropertyViewBinding>inflateInternal(inflater, R.layout.goods_item_scale_table_property_view, null, false, component);
  }

  public static GoodsItemScaleTablePropertyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemScaleTablePropertyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id on the given view and casts the result to this type.
    return (GoodsItemScaleTablePropertyViewBinding)bind(component, view, R.layout.goods_item_scale_table_property_view);
  }
}
