/*
 * Exposes the views of the goods_detail_bottom_layout layout as typed public fields, together with
 * one bindable variable: a click handler of type GoodsDetailActivity. The inflate overloads build
 * R.layout.goods_detail_bottom_layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to an existing view tree. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass fills the view fields in its constructor and
 * implements setClickHandler, while getClickHandler reads the shared mClickHandler field.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;
import com.yz.goods.detail.GoodsDetailActivity;
import com.yz.pay.CreditCardMessageView;

public abstract class GoodsDetailBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton addCartButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox collectCheckBox;

  @NonNull
  public final CreditCardMessageView creditCardMessageView;

  /**
   * On each full rebind the subclass draws a horizontal line through this view by calling
   * BindingAdapters.setHorizontalLine.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView marketPriceView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView savePriceView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView selectCountView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView totalPriceView;

  @Bindable
  protected GoodsDetailActivity mClickHandler;

  protected GoodsDetailBottomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton addCartButton, ConstraintLayout bottomLayout,
      AppCompatCheckBox collectCheckBox, CreditCardMessageView creditCardMessageView,
      AppCompatTextView marketPriceView, AppCompatTextView savePriceView,
      AppCompatTextView selectCountView, AppCompatTextView totalPriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartButton = addCartButton;
    this.bottomLayout = bottomLayout;
    this.collectCheckBox = collectCheckBox;
    this.creditCardMessageView = creditCardMessageView;
    this.marketPriceView = marketPriceView;
    this.savePriceView = savePriceView;
    this.selectCountView = selectCountView;
    this.totalPriceView = totalPriceView;
  }

  /**
   * The subclass only stores the value in mClickHandler. Until this method is called,
   * getClickHandler returns null.
   */
  public abstract void setClickHandler(@Nullable GoodsDetailActivity clickHandler);

  /**
   * Returns the handler last set, or null if none has been set.
   */
  @Nullable
  public GoodsDetailActivity getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static GoodsDetailBottomLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which stays null unless the app installs one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDetailBottomLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Inflating with attachToRoot false still uses root to build layout params, but the caller
    // must add the view itself.
    return ViewDataBinding.<GoodsDetailBottomLayoutBinding>inflateInternal(inflater, R.layout.goods_detail_bottom_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GoodsDetailBottomLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDetailBottomLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent, so any layout params declared on the root are not resolved against
    // a container.
    return ViewDataBinding.<GoodsDetailBottomLayoutBinding>inflateInternal(inflater, R.layout.goods_detail_bottom_layout, null, false, bindingComponent);
  }

  public static GoodsDetailBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDetailBottomLayoutBinding bind(@NonNull View view, Object bindingComponent) {
    // Attaches to a view already inflated from goods_detail_bottom_layout; the layout id lets the
    // runtime pick the matching concrete binding.
    return (GoodsDetailBottomLayoutBinding)bind(bindingComponent, view, R.layout.goods_detail_bottom_layout);
  }
}
