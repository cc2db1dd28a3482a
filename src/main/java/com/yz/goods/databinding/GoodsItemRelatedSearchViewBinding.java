/*
 * Abstract data-binding base for goods_item_related_search_view, which exposes one text view and
 * declares no bindable variables. Every inflate and bind overload routes through ViewDataBinding,
 * which picks the concrete subclass for the layout. Overloads without a component use
 * DataBindingUtil's default. textView is final and is set once in the constructor from the view
 * the subclass maps.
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

public abstract class GoodsItemRelatedSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields the
   * subclass tracks. The concrete subclass passes 0.
   */
  protected GoodsItemRelatedSearchViewBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static GoodsItemRelatedSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemRelatedSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for this layout id. When attachToRoot is true, the
    // inflated view is attached to the given root.
    return ViewDataBinding.<GoodsItemRelatedSearchViewBinding>inflateInternal(inflater, R.layout.goods_item_related_search_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemRelatedSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemRelatedSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view detached.
    return ViewDataBinding.<GoodsItemRelatedSearchViewBinding>inflateInternal(inflater, R.layout.goods_item_related_search_view, null, false, component);
  }

  public static GoodsItemRelatedSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemRelatedSearchViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts the result to this type.
    return (GoodsItemRelatedSearchViewBinding)bind(component, view, R.layout.goods_item_related_search_view);
  }
}
