/*
 * Exposes eleven views of the goods_layout_low_stock_email_notify_view layout and creates
 * instances by inflating that layout or by wrapping a view already inflated from it. The views are
 * two recycler lists, an email input, an error label, a checkbox with its agreement text, notify
 * and close controls, and a titled container for the similar section. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the ones that
 * take it. Those give the layout id to the ViewDataBinding helpers, which build the concrete
 * subclass that passes every view to the protected constructor.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.base.view.AutoLinkTextView;
import com.yz.common.view.text.SuperEditText;
import com.yz.goods.R;

public abstract class GoodsLayoutLowStockEmailNotifyViewBinding extends ViewDataBinding {
  /**
   * Uses the AutoLinkTextView type, so link behaviour comes from that class rather than from a
   * plain text view.
   */
  @NonNull
  public final AutoLinkTextView agreeTextView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Kept as its own view, separate from the input, so the text and visibility of the error can
   * change without touching the email field.
   */
  @NonNull
  public final AppCompatTextView emailErrorTextView;

  /**
   * Typed as SuperEditText, so callers get that class's API for reading and editing the entered
   * address.
   */
  @NonNull
  public final SuperEditText inputEmailView;

  @NonNull
  public final RecyclerView lowStockRecyclerView;

  @NonNull
  public final AppCompatButton notifyButton;

  /**
   * Container of the similar section; its child recycler and title are also exposed directly, so
   * code can show or hide the whole section or work on its parts.
   */
  @NonNull
  public final LinearLayoutCompat similarLayout;

  @NonNull
  public final RecyclerView similarRecyclerView;

  @NonNull
  public final AppCompatTextView similarTitleView;

  @NonNull
  public final AppCompatTextView textEmailUpdateView;

  /**
   * The parameters are in alphabetical order of field name, not in layout order, so a subclass
   * must pass the views in this order or the fields receive the wrong widgets. _localFieldCount
   * goes to the base class to size its observed-field table.
   */
  protected GoodsLayoutLowStockEmailNotifyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoLinkTextView agreeTextView, AppCompatCheckBox checkbox, AppCompatImageView closeButton, AppCompatTextView emailErrorTextView, SuperEditText inputEmailView, RecyclerView lowStockRecyclerView, AppCompatButton notifyButton, LinearLayoutCompat similarLayout, RecyclerView similarRecyclerView, AppCompatTextView similarTitleView, AppCompatTextView textEmailUpdateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeTextView = agreeTextView;
    this.checkbox = checkbox;
    this.closeButton = closeButton;
    this.emailErrorTextView = emailErrorTextView;
    this.inputEmailView = inputEmailView;
    this.lowStockRecyclerView = lowStockRecyclerView;
    this.notifyButton = notifyButton;
    this.similarLayout = similarLayout;
    this.similarRecyclerView = similarRecyclerView;
    this.similarTitleView = similarTitleView;
    this.textEmailUpdateView = textEmailUpdateView;
  }

  /**
   * root provides layout parameters; the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static GoodsLayoutLowStockEmailNotifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutLowStockEmailNotifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsLayoutLowStockEmailNotifyViewBinding>inflateInternal(inflater, R.layout.goods_layout_low_stock_email_notify_view, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller must attach the returned root and give it layout parameters.
   */
  @NonNull
  public static GoodsLayoutLowStockEmailNotifyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutLowStockEmailNotifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsLayoutLowStockEmailNotifyViewBinding>inflateInternal(inflater, R.layout.goods_layout_low_stock_email_notify_view, null, false, component);
  }

  public static GoodsLayoutLowStockEmailNotifyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Valid only for a view from goods_layout_low_stock_email_notify_view, because the base bind
   * picks the binding class by that layout id and casts the result.
   */
  @Deprecated
  public static GoodsLayoutLowStockEmailNotifyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsLayoutLowStockEmailNotifyViewBinding)bind(component, view, R.layout.goods_layout_low_stock_email_notify_view);
  }
}
