/*
 * Declares the view holder for the search bar layout, exposing the cancel text, the clear and
 * search image buttons and the search edit text, with no bindable variables. Inflate overloads
 * build the tree from R.layout.common_search_bar via ViewDataBinding.inflateInternal, and bind
 * wraps an existing tree from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Listeners and text handling are left to the code holding
 * these fields.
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

public abstract class CommonSearchBarBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cancelButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton clearButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton searchButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText searchEditText;

  /**
   * Stores the four views located by the subclass, in the order the subclass casts them.
   */
  protected CommonSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView cancelButton,
      androidx.appcompat.widget.AppCompatImageButton clearButton,
      androidx.appcompat.widget.AppCompatImageButton searchButton,
      androidx.appcompat.widget.AppCompatEditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.clearButton = clearButton;
    this.searchButton = searchButton;
    this.searchEditText = searchEditText;
  }

  @NonNull
  public static CommonSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonSearchBarBinding>inflateInternal(inflater, R.layout.common_search_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds getRoot() itself.
    return ViewDataBinding.<CommonSearchBarBinding>inflateInternal(inflater, R.layout.common_search_bar, null, false, component);
  }

  public static CommonSearchBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from the search bar layout.
    return (CommonSearchBarBinding)bind(component, view, R.layout.common_search_bar);
  }

}
