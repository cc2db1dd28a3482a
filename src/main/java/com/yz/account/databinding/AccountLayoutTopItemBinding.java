/*
 * Gives typed access to an account item layout: a title text, and a coupon image with a coupon
 * count text, inside a ConstraintLayout. No bindable variables are declared, so the four fields
 * are the only way in. All inflate and bind overloads resolve R.layout.account_layout_top_item
 * through ViewDataBinding, with DataBindingUtil's default component when none is given.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.account.R;

public abstract class AccountLayoutTopItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView couponCountText;

  @NonNull
  public final AppCompatImageView couponImageView;

  @NonNull
  public final ConstraintLayout layoutAccountItem;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Receives the views the subclass located and stores each one once in a final field.
   */
  protected AccountLayoutTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView couponCountText, AppCompatImageView couponImageView,
      ConstraintLayout layoutAccountItem, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponCountText = couponCountText;
    this.couponImageView = couponImageView;
    this.layoutAccountItem = layoutAccountItem;
    this.titleText = titleText;
  }

  @NonNull
  public static AccountLayoutTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root receives the inflated view or only lends it layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccountLayoutTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountLayoutTopItemBinding>inflateInternal(inflater, R.layout.account_layout_top_item, root, attachToRoot, component);
  }

  @NonNull
  public static AccountLayoutTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view tree, so add getRoot() to a parent yourself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccountLayoutTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same result as the single-argument overload above.
    return ViewDataBinding.<AccountLayoutTopItemBinding>inflateInternal(inflater, R.layout.account_layout_top_item, null, false, component);
  }

  public static AccountLayoutTopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AccountLayoutTopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or returns the binding for a view inflated from account_layout_top_item, chosen by
    // that layout id.
    return (AccountLayoutTopItemBinding)bind(component, view, R.layout.account_layout_top_item);
  }
}
