/*
 * Abstract binding for the size selector layout. It holds the title, size reference and
 * show-size-percent text views, a RecyclerView, a CheckableFlowLayout, and one bindable variable:
 * the SizeSelectorLayout click handler in mClickHandler. A subclass supplies the resolved views to
 * the constructor and implements setClickHandler. Every static inflate and bind overload resolves
 * against R.layout.goods_layout_size_selector_view and uses DataBindingUtil.getDefaultComponent()
 * when no component is passed.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.base.view.flow.CheckableFlowLayout;
import com.yz.goods.R;
import com.yz.goods.view.SizeSelectorLayout;

public abstract class GoodsLayoutSizeSelectorViewBinding extends ViewDataBinding {
  /**
   * Returned by getClickHandler. It stays null until a subclass's setClickHandler writes it.
   */
  @Bindable
  protected SizeSelectorLayout mClickHandler;

  @NonNull
  public final AppCompatTextView showSizePercentButton;

  @NonNull
  public final RecyclerView sizeContentView;

  @NonNull
  public final CheckableFlowLayout sizeFlowLayout;

  @NonNull
  public final AppCompatTextView sizeReferenceView;

  @NonNull
  public final AppCompatTextView titleSizeView;

  /**
   * Each view argument is stored in the public final field of the same name, and the first three
   * go to ViewDataBinding.
   */
  protected GoodsLayoutSizeSelectorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView showSizePercentButton, RecyclerView sizeContentView,
      CheckableFlowLayout sizeFlowLayout, AppCompatTextView sizeReferenceView,
      AppCompatTextView titleSizeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showSizePercentButton = showSizePercentButton;
    this.sizeContentView = sizeContentView;
    this.sizeFlowLayout = sizeFlowLayout;
    this.sizeReferenceView = sizeReferenceView;
    this.titleSizeView = titleSizeView;
  }

  /**
   * Implemented by the concrete binding, which decides how storing the handler affects rebinding.
   */
  public abstract void setClickHandler(@Nullable SizeSelectorLayout clickHandler);

  @Nullable
  public SizeSelectorLayout getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static GoodsLayoutSizeSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutSizeSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When false, root, if given,
    // only supplies layout params.
    return ViewDataBinding.<GoodsLayoutSizeSelectorViewBinding>inflateInternal(inflater, R.layout.goods_layout_size_selector_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutSizeSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutSizeSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached.
    return ViewDataBinding.<GoodsLayoutSizeSelectorViewBinding>inflateInternal(inflater, R.layout.goods_layout_size_selector_view, null, false, component);
  }

  @NonNull
  public static GoodsLayoutSizeSelectorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutSizeSelectorViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout and narrows it to this type.
    return (GoodsLayoutSizeSelectorViewBinding) bind(component, view, R.layout.goods_layout_size_selector_view);
  }
}
