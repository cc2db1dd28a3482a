/*
 * Wraps the goods_dialog_bottom_shipping_policy layout, whose only exposed view is a
 * ChromeWebView. The inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads attach to a view that already holds it. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.common.view.web.ChromeWebView;
import com.yz.goods.R;

public abstract class GoodsDialogBottomShippingPolicyBinding extends ViewDataBinding {
  /**
   * The subclass takes this from slot 0, the layout root, so this field and getRoot() are the same
   * view.
   */
  @NonNull
  public final ChromeWebView webView;

  protected GoodsDialogBottomShippingPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChromeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static GoodsDialogBottomShippingPolicyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app installs one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDialogBottomShippingPolicyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot false, the parent only supplies layout params; the caller adds the web
    // view itself.
    return ViewDataBinding.<GoodsDialogBottomShippingPolicyBinding>inflateInternal(inflater, R.layout.goods_dialog_bottom_shipping_policy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GoodsDialogBottomShippingPolicyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDialogBottomShippingPolicyBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent, which suits a dialog that sets the root as its content.
    return ViewDataBinding.<GoodsDialogBottomShippingPolicyBinding>inflateInternal(inflater, R.layout.goods_dialog_bottom_shipping_policy, null, false, bindingComponent);
  }

  public static GoodsDialogBottomShippingPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDialogBottomShippingPolicyBinding bind(@NonNull View view,
      Object bindingComponent) {
    // Attaches to an already inflated root of this layout; the layout id selects the concrete
    // binding.
    return (GoodsDialogBottomShippingPolicyBinding)bind(bindingComponent, view, R.layout.goods_dialog_bottom_shipping_policy);
  }
}
