/*
 * Declares the binding type for the mix-and-match layout. It holds the recycler view and the
 * save-price notice view as final fields, plus the bindable mixMatchMessage string whose setter a
 * subclass supplies. Every static inflate and bind overload resolves to
 * R.layout.goods_layout_mix_match, and the one-argument and three-argument overloads use
 * DataBindingUtil's default component.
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

import com.yz.goods.R;

public abstract class GoodsLayoutMixMatchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView matchRecyclerView;

  @NonNull
  public final AppCompatTextView noticeSavePriceView;

  @Bindable
  protected String mMixMatchMessage;

  protected GoodsLayoutMixMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView matchRecyclerView, AppCompatTextView noticeSavePriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchRecyclerView = matchRecyclerView;
    this.noticeSavePriceView = noticeSavePriceView;
  }

  @Nullable
  public String getMixMatchMessage() {
    return mMixMatchMessage;
  }

  /**
   * The subclass stores the value, flags it dirty, notifies observers and requests a rebind; the
   * getter above only returns the stored field.
   */
  public abstract void setMixMatchMessage(@Nullable String value);

  @NonNull
  public static GoodsLayoutMixMatchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutMixMatchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<GoodsLayoutMixMatchBinding>inflateInternal(inflater, R.layout.goods_layout_mix_match, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutMixMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutMixMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<GoodsLayoutMixMatchBinding>inflateInternal(inflater, R.layout.goods_layout_mix_match, null, false, component);
  }

  public static GoodsLayoutMixMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsLayoutMixMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of goods_layout_mix_match.
    return (GoodsLayoutMixMatchBinding)bind(component, view, R.layout.goods_layout_mix_match);
  }
}
