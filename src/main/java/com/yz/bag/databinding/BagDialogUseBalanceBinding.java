/*
 * Declares the binding type for the use-balance dialog layout, giving callers typed access to four
 * views: an action button, a SuperEditText for the entered amount, and text views for the maximum
 * and the result. It declares no data variables, so callers read and write these views directly.
 * Instances come from the inflate overloads, which inflate R.layout.bag_dialog_use_balance, or
 * from bind for a view already inflated from that layout.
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

public abstract class BagDialogUseBalanceBinding extends ViewDataBinding {
  /**
   * The dialog's action button.
   */
  @NonNull
  public final AppCompatButton actionButton;

  /**
   * The input field for the amount, typed as SuperEditText.
   */
  @NonNull
  public final SuperEditText enterBalanceView;

  /**
   * The text view for the maximum balance.
   */
  @NonNull
  public final AppCompatTextView maxBalanceView;

  /**
   * The text view for the result.
   */
  @NonNull
  public final AppCompatTextView resultView;

  protected BagDialogUseBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, SuperEditText enterBalanceView,
      AppCompatTextView maxBalanceView, AppCompatTextView resultView) {
    // The superclass receives the component, the root and the count of observed fields; the four
    // views are then stored as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.enterBalanceView = enterBalanceView;
    this.maxBalanceView = maxBalanceView;
    this.resultView = resultView;
  }

  @NonNull
  public static BagDialogUseBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component of DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagDialogUseBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding created for it, attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<BagDialogUseBalanceBinding>inflateInternal(inflater, R.layout.bag_dialog_use_balance, root, attachToRoot, component);
  }

  @NonNull
  public static BagDialogUseBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagDialogUseBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the root is neither attached nor given layout params from a container.
    return ViewDataBinding.<BagDialogUseBalanceBinding>inflateInternal(inflater, R.layout.bag_dialog_use_balance, null, false, component);
  }

  public static BagDialogUseBalanceBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagDialogUseBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from bag_dialog_use_balance.
    return (BagDialogUseBalanceBinding)bind(component, view, R.layout.bag_dialog_use_balance);
  }
}
