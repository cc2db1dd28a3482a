/*
 * The base binding for pay_item_payment_logo_view. It exposes one bindable String url, plus the
 * inflate and bind entry points. The value is stored in mUrl here, but setUrl is abstract, so the
 * concrete class can mark it dirty and schedule the rebind that hands it to the image view.
 */
package com.yz.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.pay.R;

public abstract class PayItemPaymentLogoViewBinding extends ViewDataBinding {
  /**
   * Read by the subclass in executeBindings. A null url is allowed and is passed on unchanged.
   */
  @Bindable
  protected String mUrl;

  protected PayItemPaymentLogoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public String getUrl() {
    return mUrl;
  }

  /**
   * setVariable with BR.url reaches this same method in the concrete class.
   */
  public abstract void setUrl(@Nullable String url);

  @NonNull
  public static PayItemPaymentLogoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayItemPaymentLogoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayItemPaymentLogoViewBinding>inflateInternal(inflater, R.layout.pay_item_payment_logo_view, root, attachToRoot, component);
  }

  @NonNull
  public static PayItemPaymentLogoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayItemPaymentLogoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PayItemPaymentLogoViewBinding>inflateInternal(inflater, R.layout.pay_item_payment_logo_view, null, false, component);
  }

  public static PayItemPaymentLogoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayItemPaymentLogoViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because DataBinderMapperImpl builds PayItemPaymentLogoViewBindingImpl for
    // this layout id once the tag matches.
    return (PayItemPaymentLogoViewBinding)bind(component, view, R.layout.pay_item_payment_logo_view);
  }
}
