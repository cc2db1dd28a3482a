/*
 * Holds typed references to the four id'd views of layout_input_email_dialog: an email field, its
 * error text and two buttons. It has no bindable variables, so callers use these fields to attach
 * listeners and show errors. The inflate overloads all go through ViewDataBinding.inflateInternal
 * with that layout, and bind wraps a view already inflated from it. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yz.account.R;
import com.yz.common.view.text.SuperEditText;

/**
 * Asks for an email when Facebook sign-in gives none.
 */
public abstract class LayoutInputEmailDialogBinding extends ViewDataBinding {
  @NonNull
  public final SuperEditText editTextEmail;

  @NonNull
  public final AppCompatTextView emailErrorTextView;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton positiveButton;

  /**
   * The subclass passes the views in this order, taking them from fixed slots of its bindings
   * array. A change in order would put views in the wrong fields or fail a cast in the subclass.
   */
  protected LayoutInputEmailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, SuperEditText editTextEmail, AppCompatTextView emailErrorTextView, AppCompatButton negativeButton, AppCompatButton positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextEmail = editTextEmail;
    this.emailErrorTextView = emailErrorTextView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @NonNull
  public static LayoutInputEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the root view is added to root, and the method still returns this
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, both with
    // R.layout.layout_input_email_dialog.
    return ViewDataBinding.<LayoutInputEmailDialogBinding>inflateInternal(inflater, R.layout.layout_input_email_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInputEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout params during inflation.
    return ViewDataBinding.<LayoutInputEmailDialogBinding>inflateInternal(inflater, R.layout.layout_input_email_dialog, null, false, component);
  }

  public static LayoutInputEmailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInputEmailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already exists. The cast holds only if that tree came from
    // layout_input_email_dialog.
    return (LayoutInputEmailDialogBinding)bind(component, view, R.layout.layout_input_email_dialog);
  }
}
