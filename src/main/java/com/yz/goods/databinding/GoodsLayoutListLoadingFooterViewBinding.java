/*
 * Exposes the ProgressBar of the goods_layout_list_loading_footer_view layout and creates
 * instances by inflating that layout or by wrapping an existing view. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to its counterpart that takes one, and
 * that counterpart gives the layout id to the ViewDataBinding helpers, which build the concrete
 * subclass and supply the progress bar.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;

public abstract class GoodsLayoutListLoadingFooterViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * The subclass finds the progress bar and passes it in; the field is final for the life of the
   * binding, and _localFieldCount is forwarded to the base class.
   */
  protected GoodsLayoutListLoadingFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loadingProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgressBar = loadingProgressBar;
  }

  /**
   * Unless attachToRoot is true, root only lends its layout parameters and the new view stays
   * unattached.
   */
  @NonNull
  public static GoodsLayoutListLoadingFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutListLoadingFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsLayoutListLoadingFooterViewBinding>inflateInternal(inflater, R.layout.goods_layout_list_loading_footer_view, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned root has no layout parameters from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static GoodsLayoutListLoadingFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutListLoadingFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsLayoutListLoadingFooterViewBinding>inflateInternal(inflater, R.layout.goods_layout_list_loading_footer_view, null, false, component);
  }

  public static GoodsLayoutListLoadingFooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Correct only for views inflated from goods_layout_list_loading_footer_view, since the base
   * bind selects the binding class by that id and the result is then cast.
   */
  @Deprecated
  public static GoodsLayoutListLoadingFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsLayoutListLoadingFooterViewBinding)bind(component, view, R.layout.goods_layout_list_loading_footer_view);
  }
}
