/*
 * Declares the binding type for the use-points dialog layout, giving typed access to an action
 * button, a SuperEditText for the entered points, and text views for the maximum and the result.
 * No data variables are declared, so callers fill these views themselves. Instances come from the
 * inflate overloads, which inflate R.layout.bag_dialog_use_point, or from bind for a view already
 * inflated from that layout.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.R;
import com.yz.common.view.text.SuperEditText;

public abstract class BagDialogUsePointBinding extends ViewDataBinding {
  /**
   * The dialog's action button.
   */
  @NonNull
  public final AppCompatButton actionButton;

  /**
   * The input field for points, typed as SuperEditText.
   */
  @NonNull
  public final SuperEditText enterPointView;

  /**
   * The text view for the maximum points.
   */
  @NonNull
  public final AppCompatTextView maxPointView;

  /**
   * The text view for the result.
   */
  @NonNull
  public final AppCompatTextView resultView;

  protected BagDialogUsePointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, SuperEditText enterPointView, AppCompatTextView maxPointView,
      AppCompatTextView resultView) {
    // The superclass receives the component, the root and the count of observed fields; the four
    // views are then kept as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.enterPointView = enterPointView;
    this.maxPointView = maxPointView;
    this.resultView = resultView;
  }

  @NonNull
  public static BagDialogUsePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component of DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagDialogUsePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<BagDialogUsePointBinding>inflateInternal(inflater, R.layout.bag_dialog_use_point, root, attachToRoot, component);
  }

  @NonNull
  public static BagDialogUsePointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagDialogUsePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the root detached and without layout params from a container.
    return ViewDataBinding.<BagDialogUsePointBinding>inflateInternal(inflater, R.layout.bag_dialog_use_point, null, false, component);
  }

  public static BagDialogUsePointBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagDialogUsePointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from bag_dialog_use_point.
    return (BagDialogUsePointBinding)bind(component, view, R.layout.bag_dialog_use_point);
  }
}
