/*
 * Declares the view holder for the bottom menu dialog layout, exposing its cancel text, recycler
 * view, title group and title text as final fields, with no bindable variables. The static inflate
 * methods create the tree from R.layout.common_layout_bottom_menu_dialog through
 * ViewDataBinding.inflateInternal, and bind wraps a tree already inflated from that layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). Callers fill the list
 * and the title through these view references, since the binding sets no values itself.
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

public abstract class CommonLayoutBottomMenuDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cancelButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat titleGroup;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleView;

  /**
   * Stores the views the subclass located; the first three arguments pass unchanged to
   * ViewDataBinding.
   */
  protected CommonLayoutBottomMenuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView cancelButton,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.LinearLayoutCompat titleGroup,
      androidx.appcompat.widget.AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.recyclerView = recyclerView;
    this.titleGroup = titleGroup;
    this.titleView = titleView;
  }

  @NonNull
  public static CommonLayoutBottomMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag keep their usual LayoutInflater meaning; only the default
    // component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutBottomMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutBottomMenuDialogBinding>inflateInternal(inflater, R.layout.common_layout_bottom_menu_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutBottomMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutBottomMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so add getRoot() to a container afterwards.
    return ViewDataBinding.<CommonLayoutBottomMenuDialogBinding>inflateInternal(inflater, R.layout.common_layout_bottom_menu_dialog, null, false, component);
  }

  public static CommonLayoutBottomMenuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutBottomMenuDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the menu dialog layout for the cast to hold.
    return (CommonLayoutBottomMenuDialogBinding)bind(component, view, R.layout.common_layout_bottom_menu_dialog);
  }

}
