/*
 * Gives direct access to the nine views of the cancel-reason dialog layout, among them a
 * RecyclerView for the reasons, a SwitchButton and a submit button. It declares no binding
 * variables, so callers fill the list and attach listeners through these fields. The static
 * inflate methods create the views from R.layout.order_dialog_cancel_reason_list, and bind wraps a
 * view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

import com.suke.widget.SwitchButton;
import com.yz.order.R;

public abstract class OrderDialogCancelReasonListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView chooseReasonTitleView;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatTextView reAddTextView;

  /**
   * This binding sets no adapter on the list. The caller must attach one before any reasons
   * appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * A third-party switch widget. Its state is neither read nor written by this binding.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * The subclass calls this with views it has already found. The fields are final, so they cannot
   * be replaced after construction.
   */
  protected OrderDialogCancelReasonListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView chooseReasonTitleView,
      AppCompatImageView closeButton, View divider, View divider2, AppCompatTextView reAddTextView,
      RecyclerView recyclerView, AppCompatButton submitButton, SwitchButton switchButton,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseReasonTitleView = chooseReasonTitleView;
    this.closeButton = closeButton;
    this.divider = divider;
    this.divider2 = divider2;
    this.reAddTextView = reAddTextView;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.switchButton = switchButton;
    this.titleView = titleView;
  }

  @NonNull
  public static OrderDialogCancelReasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDialogCancelReasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource decides which views fill the nine fields. root and attachToRoot follow
    // LayoutInflater rules.
    return ViewDataBinding.<OrderDialogCancelReasonListBinding>inflateInternal(inflater, R.layout.order_dialog_cancel_reason_list, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDialogCancelReasonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDialogCancelReasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which suits a dialog that sets its own
    // content view.
    return ViewDataBinding.<OrderDialogCancelReasonListBinding>inflateInternal(inflater, R.layout.order_dialog_cancel_reason_list, null, false, component);
  }

  public static OrderDialogCancelReasonListBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDialogCancelReasonListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout for the cast to hold.
    return (OrderDialogCancelReasonListBinding)bind(component, view, R.layout.order_dialog_cancel_reason_list);
  }
}
