/*
 * Declares the typed binding for the hot word item layout, exposing the keyword text view as its
 * only view field. The inflate overloads and bind all delegate to ViewDataBinding with
 * item_hot_word_view. The overloads without a component argument pass DataBindingUtil's default
 * component before forwarding.
 */
package com.yz.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.home.R;

public abstract class ItemHotWordViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView keywordText;

  protected ItemHotWordViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView keywordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keywordText = keywordText;
  }

  @NonNull
  public static ItemHotWordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotWordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // params and the caller attaches the returned view.
    return ViewDataBinding.<ItemHotWordViewBinding>inflateInternal(inflater, R.layout.item_hot_word_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotWordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotWordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params are taken from one.
    return ViewDataBinding.<ItemHotWordViewBinding>inflateInternal(inflater, R.layout.item_hot_word_view, null, false, component);
  }

  public static ItemHotWordViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotWordViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from the hot word item layout, keyed by that layout id.
    return (ItemHotWordViewBinding)bind(component, view, R.layout.item_hot_word_view);
  }
}
