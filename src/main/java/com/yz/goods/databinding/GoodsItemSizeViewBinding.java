/*
 * Abstract data-binding base for goods_item_size_view, exposing one text view and no bindable
 * variables. Every static inflate and bind overload delegates to ViewDataBinding, which creates
 * the concrete binding registered for this layout. Overloads without a component use
 * DataBindingUtil's default component. textView is final and is set once from the view passed to
 * the constructor.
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

public abstract class GoodsItemSizeViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  /**
   * The subclass supplies textView already cast from its mapped views. _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  protected GoodsItemSizeViewBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static GoodsItemSizeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemSizeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds its binding, attaching to the root only when
    // attachToRoot is true.
    return ViewDataBinding.<GoodsItemSizeViewBinding>inflateInternal(inflater, R.layout.goods_item_size_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemSizeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemSizeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the view is created detached.
    return ViewDataBinding.<GoodsItemSizeViewBinding>inflateInternal(inflater, R.layout.goods_item_size_view, null, false, component);
  }

  public static GoodsItemSizeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemSizeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts the result to this type.
    return (GoodsItemSizeViewBinding)bind(component, view, R.layout.goods_item_size_view);
  }
}
