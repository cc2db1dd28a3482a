/*
 * Exposes nameView, the single named view of the goods_item_property_view layout, plus the static
 * ways to create or attach that binding. The inflate and bind overloads all resolve through
 * ViewDataBinding with this layout id, and the non-deprecated forms use DataBindingUtil's default
 * component. nameView is final and assigned once, so it is usable as soon as a factory returns.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;

public abstract class GoodsItemPropertyViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameView;

  /**
   * The concrete subclass supplies nameView from its tree walk; the root itself is not stored
   * here.
   */
  protected GoodsItemPropertyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  @NonNull
  public static GoodsItemPropertyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemPropertyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree under root; false returns it detached, with root lending
    // only layout parameters.
    return ViewDataBinding.<GoodsItemPropertyViewBinding>inflateInternal(inflater, R.layout.goods_item_property_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemPropertyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemPropertyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root carries no layout parameters from one.
    return ViewDataBinding.<GoodsItemPropertyViewBinding>inflateInternal(inflater, R.layout.goods_item_property_view, null, false, component);
  }

  public static GoodsItemPropertyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemPropertyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of a tree inflated from this layout, because the lookup is keyed by
    // its id.
    return (GoodsItemPropertyViewBinding)bind(component, view, R.layout.goods_item_property_view);
  }
}
