/*
 * Declares the view holder for the year selector layout, whose one exposed child is a
 * NumberWheelLayout from the wheelpicker library. Inflate overloads build the tree from
 * R.layout.common_layout_year_selector through ViewDataBinding.inflateInternal, and bind wraps an
 * existing tree. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class CommonLayoutYearSelectorBinding extends ViewDataBinding {
  @NonNull
  public final com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout yearWheel;

  /**
   * Stores the wheel located by the subclass; the other arguments pass on to ViewDataBinding.
   */
  protected CommonLayoutYearSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout yearWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yearWheel = yearWheel;
  }

  @NonNull
  public static CommonLayoutYearSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutYearSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutYearSelectorBinding>inflateInternal(inflater, R.layout.common_layout_year_selector, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutYearSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutYearSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach the result.
    return ViewDataBinding.<CommonLayoutYearSelectorBinding>inflateInternal(inflater, R.layout.common_layout_year_selector, null, false, component);
  }

  public static CommonLayoutYearSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutYearSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from the year selector layout.
    return (CommonLayoutYearSelectorBinding)bind(component, view, R.layout.common_layout_year_selector);
  }

}
