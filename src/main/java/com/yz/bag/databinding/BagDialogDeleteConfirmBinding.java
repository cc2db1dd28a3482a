/*
 * Declares the data-binding view for the delete confirmation dialog layout, holding a message text
 * and two buttons as final fields. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with the same layout id. The short forms pass
 * DataBindingUtil's default component. The concrete subclass resolves the views and hands them to
 * the protected constructor, and callers reach an instance only through these static factories.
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

public abstract class BagDialogDeleteConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatButton moveFavoriteButton;

  @NonNull
  public final AppCompatButton removeButton;

  /**
   * The views arrive already resolved by the subclass, and the base records the component, root
   * and local field count before the fields are assigned.
   */
  protected BagDialogDeleteConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView messageTextView, AppCompatButton moveFavoriteButton, AppCompatButton removeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTextView = messageTextView;
    this.moveFavoriteButton = moveFavoriteButton;
    this.removeButton = removeButton;
  }

  @NonNull
  public static BagDialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagDialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload takes an explicit component, while the three-argument form above forwards here
    // with the default one.
    return ViewDataBinding.<BagDialogDeleteConfirmBinding>inflateInternal(inflater, R.layout.bag_dialog_delete_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static BagDialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagDialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view comes back detached, and the
    // caller attaches it where needed.
    return ViewDataBinding.<BagDialogDeleteConfirmBinding>inflateInternal(inflater, R.layout.bag_dialog_delete_confirm, null, false, component);
  }

  public static BagDialogDeleteConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagDialogDeleteConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one, then casts
    // the result to this type.
    return (BagDialogDeleteConfirmBinding)bind(component, view, R.layout.bag_dialog_delete_confirm);
  }
}
