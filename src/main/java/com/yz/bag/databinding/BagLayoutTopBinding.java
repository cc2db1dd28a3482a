/*
 * Abstract binding for the bag_layout_top layout. It holds thirteen views as public final fields,
 * which the subclass fills once through the protected constructor, and it declares no bindable
 * variables. Every static inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.bag_layout_top. The overloads without a component pass DataBindingUtil's default
 * component, and the library supplies the concrete class registered for that layout id.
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
import com.yz.common.view.ItemSettingView;

public abstract class BagLayoutTopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final AppCompatTextView buyMoreTextView;

  @NonNull
  public final CircleProgressView circleProgressView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ItemSettingView freeGiftSettingView;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once, so the
   * free and not-free shipping states can each be switched as a unit.
   */
  @NonNull
  public final Group freeShippingGroup;

  @NonNull
  public final AppCompatImageView freeShippingIconView;

  @NonNull
  public final AppCompatTextView freeShippingTextView;

  @NonNull
  public final AppCompatTextView freeShippingTextView2;

  @NonNull
  public final Group notFreeShippingGroup;

  @NonNull
  public final ItemSettingView surprisePriceSettingView;

  /**
   * The subclass must pass views in exactly this parameter order. Several share a type (three
   * AppCompatTextView, two plain View dividers, two ItemSettingView, two Group), so a swapped
   * argument compiles but wires the wrong view to the field.
   */
  protected BagLayoutTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addButton, View backgroundView, AppCompatTextView buyMoreTextView,
      CircleProgressView circleProgressView, View divider1, View divider2,
      ItemSettingView freeGiftSettingView, Group freeShippingGroup,
      AppCompatImageView freeShippingIconView, AppCompatTextView freeShippingTextView,
      AppCompatTextView freeShippingTextView2, Group notFreeShippingGroup,
      ItemSettingView surprisePriceSettingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.backgroundView = backgroundView;
    this.buyMoreTextView = buyMoreTextView;
    this.circleProgressView = circleProgressView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.freeGiftSettingView = freeGiftSettingView;
    this.freeShippingGroup = freeShippingGroup;
    this.freeShippingIconView = freeShippingIconView;
    this.freeShippingTextView = freeShippingTextView;
    this.freeShippingTextView2 = freeShippingTextView2;
    this.notFreeShippingGroup = notFreeShippingGroup;
    this.surprisePriceSettingView = surprisePriceSettingView;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters for the top view.
   */
  @NonNull
  public static BagLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BagLayoutTopBinding>inflateInternal(inflater, R.layout.bag_layout_top, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout parameters of the root element are not applied until
   * the caller adds the view somewhere.
   */
  @NonNull
  public static BagLayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BagLayoutTopBinding>inflateInternal(inflater, R.layout.bag_layout_top, null, false, component);
  }

  /**
   * Used for a view that already exists: the view must be the root of an inflated bag_layout_top
   * layout for the binding to attach.
   */
  public static BagLayoutTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagLayoutTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is typed as Object and is handed on unchecked, with the layout id fixing which
    // binding class is expected.
    return (BagLayoutTopBinding)bind(component, view, R.layout.bag_layout_top);
  }
}
