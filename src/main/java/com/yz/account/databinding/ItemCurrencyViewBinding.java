/*
 * Declares the binding for item_currency_view, which exposes no view fields and one bindable
 * Currency. The static inflate and bind methods create the binding. The overloads without a
 * component use DataBindingUtil's default component, and every path ends in inflateInternal or
 * bind with R.layout.item_currency_view. How the Currency reaches the views is decided by the
 * subclass that implements setItem.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yz.account.R;
import com.yz.account.bean.Currency;

/**
 * One row of the currency picker: the currency, its symbol and a mark when selected.
 */
public abstract class ItemCurrencyViewBinding extends ViewDataBinding {
  /**
   * Null until setItem is called. getItem returns it unchanged.
   */
  @Bindable
  protected Currency mItem;

  /**
   * No views are passed in, because this layout exposes none as fields and the subclass keeps its
   * views privately.
   */
  protected ItemCurrencyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Currency item);

  @Nullable
  public Currency getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCurrencyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the row that parent's layout params without
    // adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrencyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCurrencyViewBinding>inflateInternal(inflater, R.layout.item_currency_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurrencyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrencyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root gets no parent layout params during inflation.
    return ViewDataBinding.<ItemCurrencyViewBinding>inflateInternal(inflater, R.layout.item_currency_view, null, false, component);
  }

  public static ItemCurrencyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurrencyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_currency_view.
    return (ItemCurrencyViewBinding)bind(component, view, R.layout.item_currency_view);
  }
}
