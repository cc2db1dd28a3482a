/*
 * Exposes the single text view of the goods_layout_list_footer_view layout and builds instances by
 * inflating that layout or by wrapping an already inflated view. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the ones that take it, and
 * those pass the layout id to the ViewDataBinding helpers that create the concrete subclass.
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

public abstract class GoodsLayoutListFooterViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView footerTextView;

  /**
   * The footer text view is located by the subclass; _localFieldCount passes through to size the
   * base class's observed-field table.
   */
  protected GoodsLayoutListFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView footerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerTextView = footerTextView;
  }

  /**
   * root supplies layout parameters only; the inflated view is added to it just when attachToRoot
   * is true.
   */
  @NonNull
  public static GoodsLayoutListFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutListFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsLayoutListFooterViewBinding>inflateInternal(inflater, R.layout.goods_layout_list_footer_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the root view and sets its layout
   * parameters.
   */
  @NonNull
  public static GoodsLayoutListFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutListFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsLayoutListFooterViewBinding>inflateInternal(inflater, R.layout.goods_layout_list_footer_view, null, false, component);
  }

  public static GoodsLayoutListFooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from goods_layout_list_footer_view, because the base bind looks up the
   * binding class by that id before the cast.
   */
  @Deprecated
  public static GoodsLayoutListFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsLayoutListFooterViewBinding)bind(component, view, R.layout.goods_layout_list_footer_view);
  }
}
