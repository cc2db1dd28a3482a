/*
 * Exposes the two views of the account_layout_empty_view layout, an image view and a
 * ClickableTextView, as typed final fields. It declares no bindable variables, so the binding only
 * gives access to views. The inflate and bind factories produce it through ViewDataBinding for
 * that layout resource.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yz.account.R;
import com.yz.common.view.text.ClickableTextView;

/**
 * Empty state of a goods strip on My Account: an image and a message that may hold a sign-in link.
 */
public abstract class AccountLayoutEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView emptyImageView;

  @NonNull
  public final ClickableTextView emptyMessageView;

  /**
   * Both views come from the subclass's mapped array, slots 1 and 2; _localFieldCount is 0 there.
   */
  protected AccountLayoutEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView emptyImageView, ClickableTextView emptyMessageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImageView = emptyImageView;
    this.emptyMessageView = emptyMessageView;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated layout is also
   * added to root.
   */
  @NonNull
  public static AccountLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountLayoutEmptyViewBinding>inflateInternal(inflater, R.layout.account_layout_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccountLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates detached, leaving the root's layout parameters
    // unresolved against any parent.
    return ViewDataBinding.<AccountLayoutEmptyViewBinding>inflateInternal(inflater, R.layout.account_layout_empty_view, null, false, component);
  }

  /**
   * For a view already inflated from account_layout_empty_view, using the default
   * DataBindingComponent.
   */
  public static AccountLayoutEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountLayoutEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountLayoutEmptyViewBinding)bind(component, view, R.layout.account_layout_empty_view);
  }
}
