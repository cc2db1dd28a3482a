/*
 * Abstract data-binding base for goods_item_recommend_category_view, carrying one bindable
 * variable, item, of type DynamicImageURL. Every static inflate and bind overload delegates to
 * ViewDataBinding, which inflates or binds the layout and returns the concrete subclass registered
 * for it. Overloads without a component pass DataBindingUtil's default component. The subclass
 * implements setItem, while getItem simply returns the stored value.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;
import com.yz.goods.bean.DynamicImageURL;

public abstract class GoodsItemRecommendCategoryViewBinding extends ViewDataBinding {
  @Bindable
  @SuppressWarnings("unused")
  protected DynamicImageURL mItem;

  protected GoodsItemRecommendCategoryViewBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the concrete binding decides how storing the value marks the views dirty and
   * schedules a rebind.
   */
  public abstract void setItem(@Nullable DynamicImageURL Item);

  @Nullable
  public DynamicImageURL getItem() {
    return mItem;
  }

  @NonNull
  public static GoodsItemRecommendCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemRecommendCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and builds the binding instance for it. When
    // attachToRoot is true, the root is attached to the given root group.
    return ViewDataBinding.<GoodsItemRecommendCategoryViewBinding>inflateInternal(inflater, R.layout.goods_item_recommend_category_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemRecommendCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemRecommendCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view stays detached and gets no parent layout
    // params.
    return ViewDataBinding.<GoodsItemRecommendCategoryViewBinding>inflateInternal(inflater, R.layout.goods_item_recommend_category_view, null, false, component);
  }

  public static GoodsItemRecommendCategoryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemRecommendCategoryViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind looks up the binding class for this layout id and the given
    // view. The result is cast to this type.
    return (GoodsItemRecommendCategoryViewBinding)bind(component, view, R.layout.goods_item_recommend_category_view);
  }
}
