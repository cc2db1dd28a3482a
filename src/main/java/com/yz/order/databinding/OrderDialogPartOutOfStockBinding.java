/*
 * Gives callers the four views of the part-out-of-stock dialog layout, which they fill and wire up
 * themselves, since no binding variables are declared. The static inflate methods build the views
 * from R.layout.order_dialog_part_out_of_stock, and bind wraps a view already inflated from that
 * layout. The overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
 */
package com.yz.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.order.R;

public abstract class OrderDialogPartOutOfStockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * This binding sets no adapter on the list. The caller supplies one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * The subclass passes views it has already found. The fields are final, so they stay fixed for
   * the binding's lifetime.
   */
  protected OrderDialogPartOutOfStockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton actionButton, AppCompatImageView closeButton,
      RecyclerView recyclerView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static OrderDialogPartOutOfStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDialogPartOutOfStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource decides which views fill the four fields. root and attachToRoot follow
    // LayoutInflater rules.
    return ViewDataBinding.<OrderDialogPartOutOfStockBinding>inflateInternal(inflater, R.layout.order_dialog_part_out_of_stock, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDialogPartOutOfStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDialogPartOutOfStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<OrderDialogPartOutOfStockBinding>inflateInternal(inflater, R.layout.order_dialog_part_out_of_stock, null, false, component);
  }

  public static OrderDialogPartOutOfStockBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDialogPartOutOfStockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout for the cast to hold.
    return (OrderDialogPartOutOfStockBinding)bind(component, view, R.layout.order_dialog_part_out_of_stock);
  }
}
