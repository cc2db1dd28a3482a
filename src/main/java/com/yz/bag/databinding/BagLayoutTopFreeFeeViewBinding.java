/*
 * Abstract binding for the bag_layout_top_free_fee_view layout. It exposes seven views as public
 * final fields, set once by the protected constructor, with names that are a subset of those in
 * BagLayoutTopBinding, and it has no bindable variables. All inflate and bind overloads end in
 * ViewDataBinding with R.layout.bag_layout_top_free_fee_view. The ones without a component use
 * DataBindingUtil's default component.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.R;
import com.yz.bag.view.CircleProgressView;

public abstract class BagLayoutTopFreeFeeViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final AppCompatTextView buyMoreTextView;

  @NonNull
  public final CircleProgressView circleProgressView;

  /**
   * The two Group fields switch the visibility of their referenced views together, so one call
   * shows or hides a whole shipping state.
   */
  @NonNull
  public final Group freeShippingGroup;

  @NonNull
  public final AppCompatImageView freeShippingIconView;

  @NonNull
  public final AppCompatTextView freeShippingTextView2;

  @NonNull
  public final Group notFreeShippingGroup;

  /**
   * Two AppCompatTextView and two Group parameters share a type, so the subclass must keep this
   * order or the fields get the wrong views without any compile error.
   */
  protected BagLayoutTopFreeFeeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton addButton, AppCompatTextView buyMoreTextView,
      CircleProgressView circleProgressView, Group freeShippingGroup,
      AppCompatImageView freeShippingIconView, AppCompatTextView freeShippingTextView2,
      Group notFreeShippingGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.buyMoreTextView = buyMoreTextView;
    this.circleProgressView = circleProgressView;
    this.freeShippingGroup = freeShippingGroup;
    this.freeShippingIconView = freeShippingIconView;
    this.freeShippingTextView2 = freeShippingTextView2;
    this.notFreeShippingGroup = notFreeShippingGroup;
  }

  @NonNull
  public static BagLayoutTopFreeFeeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutTopFreeFeeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<BagLayoutTopFreeFeeViewBinding>inflateInternal(inflater, R.layout.bag_layout_top_free_fee_view, root, attachToRoot, component);
  }

  @NonNull
  public static BagLayoutTopFreeFeeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutTopFreeFeeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are ignored until the view is
    // added to a container.
    return ViewDataBinding.<BagLayoutTopFreeFeeViewBinding>inflateInternal(inflater, R.layout.bag_layout_top_free_fee_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated bag_layout_top_free_fee_view layout for the binding
   * to attach.
   */
  public static BagLayoutTopFreeFeeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagLayoutTopFreeFeeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BagLayoutTopFreeFeeViewBinding)bind(component, view, R.layout.bag_layout_top_free_fee_view);
  }
}
