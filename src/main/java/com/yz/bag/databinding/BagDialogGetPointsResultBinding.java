/*
 * Declares the data-binding view for the get-points result dialog, with four views as final fields
 * plus a bindable GetPointsResult that the layout reads. setResult is abstract, so the concrete
 * subclass decides how a new result marks bindings dirty, while getResult returns the stored
 * field. Every inflate and bind overload resolves to the same layout id, and the short forms pass
 * DataBindingUtil's default component.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.R;
import com.yz.bag.bean.GetPointsResult;

public abstract class BagDialogGetPointsResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView againView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatButton goShoppingButton;

  @NonNull
  public final LinearLayoutCompat successLayout;

  /**
   * This field is written by setResult in the subclass and may be null, in which case the bound
   * texts are set to null.
   */
  @Bindable
  protected GetPointsResult mResult;

  protected BagDialogGetPointsResultBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView againView, AppCompatImageButton closeButton, AppCompatButton goShoppingButton, LinearLayoutCompat successLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againView = againView;
    this.closeButton = closeButton;
    this.goShoppingButton = goShoppingButton;
    this.successLayout = successLayout;
  }

  /**
   * Implementations must store the value in mResult and schedule a rebind, because executeBindings
   * reads the field and not the argument.
   */
  public abstract void setResult(@Nullable GetPointsResult result);

  @Nullable
  public GetPointsResult getResult() {
    return mResult;
  }

  @NonNull
  public static BagDialogGetPointsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagDialogGetPointsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component, while the three-argument overload above forwards here with the
    // default.
    return ViewDataBinding.<BagDialogGetPointsResultBinding>inflateInternal(inflater, R.layout.bag_dialog_get_points_result, root, attachToRoot, component);
  }

  @NonNull
  public static BagDialogGetPointsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagDialogGetPointsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BagDialogGetPointsResultBinding>inflateInternal(inflater, R.layout.bag_dialog_get_points_result, null, false, component);
  }

  public static BagDialogGetPointsResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagDialogGetPointsResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout. mResult stays null until setResult is called.
    return (BagDialogGetPointsResultBinding)bind(component, view, R.layout.bag_dialog_get_points_result);
  }
}
