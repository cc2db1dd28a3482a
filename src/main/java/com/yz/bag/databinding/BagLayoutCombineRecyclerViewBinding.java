/*
 * Gives typed access to the views of the bag_layout_combine_recycler_view layout: a button, three
 * text views, two linear layouts and a recycler view. Every static inflate and bind method hands
 * that layout id to the data-binding library. The library creates the concrete subclass, which
 * passes the views it found into the protected constructor. Each view is then kept in a final
 * public field. Overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.bag.R;

public abstract class BagLayoutCombineRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final AppCompatTextView combineLabelView;

  @NonNull
  public final LinearLayoutCompat combineLayout;

  @NonNull
  public final AppCompatTextView combinePriceView;

  @NonNull
  public final RecyclerView combineRecyclerView;

  @NonNull
  public final LinearLayoutCompat combineTopLayout;

  @NonNull
  public final AppCompatTextView combineTotalView;

  /**
   * Called only by a subclass, which supplies the views found in the inflated hierarchy;
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass watches.
   */
  protected BagLayoutCombineRecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton addButton, AppCompatTextView combineLabelView,
      LinearLayoutCompat combineLayout, AppCompatTextView combinePriceView,
      RecyclerView combineRecyclerView, LinearLayoutCompat combineTopLayout,
      AppCompatTextView combineTotalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.combineLabelView = combineLabelView;
    this.combineLayout = combineLayout;
    this.combinePriceView = combinePriceView;
    this.combineRecyclerView = combineRecyclerView;
    this.combineTopLayout = combineTopLayout;
    this.combineTotalView = combineTotalView;
  }

  @NonNull
  public static BagLayoutCombineRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false the parent only supplies layout
    // parameters and the root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagLayoutCombineRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the parentless one below; inflateInternal inflates
    // the layout by id and returns the binding created for its root.
    return ViewDataBinding.<BagLayoutCombineRecyclerViewBinding>inflateInternal(inflater, R.layout.bag_layout_combine_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static BagLayoutCombineRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagLayoutCombineRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<BagLayoutCombineRecyclerViewBinding>inflateInternal(inflater, R.layout.bag_layout_combine_recycler_view, null, false, component);
  }

  public static BagLayoutCombineRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagLayoutCombineRecyclerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast relies on the library returning a
    // binding of this type for this layout id.
    return (BagLayoutCombineRecyclerViewBinding)bind(component, view, R.layout.bag_layout_combine_recycler_view);
  }
}
