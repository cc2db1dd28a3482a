/*
 * Binding for the common_footer_view layout that exposes its view_more_button as a typed field.
 * The concrete subclass passes that view in through the protected constructor. Every static
 * inflate and bind method goes through ViewDataBinding with this layout id, and the forms without
 * a component use DataBindingUtil's default component.
 */
package com.yz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yz.common.R;

public abstract class CommonFooterViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView viewMoreButton;

  protected CommonFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView viewMoreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewMoreButton = viewMoreButton;
  }

  @NonNull
  public static CommonFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonFooterViewBinding>inflateInternal(inflater, R.layout.common_footer_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout params apply to the root.
    return ViewDataBinding.<CommonFooterViewBinding>inflateInternal(inflater, R.layout.common_footer_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CommonFooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonFooterViewBinding)bind(component, view, R.layout.common_footer_view);
  }

}
