/*
 * Binding for common_item_recommend_email_view with a single String variable, item. The @Bindable
 * field mItem holds the value and getItem reads it; the concrete subclass implements setItem to
 * store the value and schedule a rebind. The inflate and bind factories go through ViewDataBinding
 * with this layout id, and the forms without a component use DataBindingUtil's default component.
 * The layout exposes no views by id.
 */
package com.yz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yz.common.R;

public abstract class CommonItemRecommendEmailViewBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mItem;

  protected CommonItemRecommendEmailViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete class marks the binding dirty and requests a rebind when this is called.
   */
  public abstract void setItem(@Nullable java.lang.String item);

  @Nullable
  public java.lang.String getItem() {
    return mItem;
  }

  @NonNull
  public static CommonItemRecommendEmailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemRecommendEmailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to it.
    return ViewDataBinding.<CommonItemRecommendEmailViewBinding>inflateInternal(inflater, R.layout.common_item_recommend_email_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemRecommendEmailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemRecommendEmailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonItemRecommendEmailViewBinding>inflateInternal(inflater, R.layout.common_item_recommend_email_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CommonItemRecommendEmailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemRecommendEmailViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonItemRecommendEmailViewBinding)bind(component, view, R.layout.common_item_recommend_email_view);
  }

}
