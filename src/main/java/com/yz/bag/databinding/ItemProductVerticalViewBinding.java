/*
 * Abstract binding for the item_product_vertical_view layout. It exposes seven views as public
 * final fields and one bindable GoodsInfo item. The subclass passes the views through the
 * protected constructor and implements setItem, which stores mItem; getItem returns whatever was
 * last stored, or null before any set. All inflate and bind overloads end in ViewDataBinding with
 * R.layout.item_product_vertical_view, using DataBindingUtil's default component when none is
 * given.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.R;
import com.yz.goods.bean.GoodsInfo;

public abstract class ItemProductVerticalViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView colorTextView;

  @NonNull
  public final AppCompatTextView goodsFinalPriceView;

  @NonNull
  public final AppCompatTextView goodsNameView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView secondTagView;

  @NonNull
  public final AppCompatTextView sizeTextView;

  @NonNull
  public final AppCompatTextView tagView;

  @Bindable
  protected GoodsInfo mItem;

  /**
   * Six parameters share the AppCompatTextView type, so the subclass must keep this order or the
   * fields receive the wrong views without any compile error.
   */
  protected ItemProductVerticalViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView colorTextView,
      AppCompatTextView goodsFinalPriceView, AppCompatTextView goodsNameView,
      AppCompatImageView imageView, AppCompatTextView secondTagView,
      AppCompatTextView sizeTextView, AppCompatTextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorTextView = colorTextView;
    this.goodsFinalPriceView = goodsFinalPriceView;
    this.goodsNameView = goodsNameView;
    this.imageView = imageView;
    this.secondTagView = secondTagView;
    this.sizeTextView = sizeTextView;
    this.tagView = tagView;
  }

  /**
   * Left abstract so the concrete binding both stores the item and schedules the view updates that
   * depend on it. A null item is allowed.
   */
  public abstract void setItem(@Nullable GoodsInfo item);

  @Nullable
  public GoodsInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProductVerticalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductVerticalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item view is added to root. In a RecyclerView-style adapter it is
    // normally false, with root only supplying layout parameters.
    return ViewDataBinding.<ItemProductVerticalViewBinding>inflateInternal(inflater, R.layout.item_product_vertical_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductVerticalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductVerticalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are ignored until the view
    // is added to a container.
    return ViewDataBinding.<ItemProductVerticalViewBinding>inflateInternal(inflater, R.layout.item_product_vertical_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_product_vertical_view layout for the binding to
   * attach.
   */
  public static ItemProductVerticalViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductVerticalViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductVerticalViewBinding)bind(component, view, R.layout.item_product_vertical_view);
  }
}
