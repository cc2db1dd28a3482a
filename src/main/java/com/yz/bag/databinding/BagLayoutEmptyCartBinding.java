/*
 * Holds the views of the bag_layout_empty_cart layout: an image, a message text, a sign text and
 * two buttons. The static inflate and bind methods pass that layout id to the data-binding
 * library, which creates the concrete subclass. That subclass supplies the views to the protected
 * constructor, and each is kept in a final public field for callers to wire up.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.R;

public abstract class BagLayoutEmptyCartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView messageView;

  @NonNull
  public final AppCompatButton shoppingButton;

  @NonNull
  public final AppCompatButton signInButton;

  @NonNull
  public final AppCompatTextView signView;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged; the views arrive in alphabetical
   * order of field name.
   */
  protected BagLayoutEmptyCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatTextView messageView, AppCompatButton shoppingButton,
      AppCompatButton signInButton, AppCompatTextView signView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.messageView = messageView;
    this.shoppingButton = shoppingButton;
    this.signInButton = signInButton;
    this.signView = signView;
  }

  @NonNull
  public static BagLayoutEmptyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and leaves it to the caller whether the root is attached to the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagLayoutEmptyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BagLayoutEmptyCartBinding>inflateInternal(inflater, R.layout.bag_layout_empty_cart, root, attachToRoot, component);
  }

  @NonNull
  public static BagLayoutEmptyCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagLayoutEmptyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<BagLayoutEmptyCartBinding>inflateInternal(inflater, R.layout.bag_layout_empty_cart, null, false, component);
  }

  public static BagLayoutEmptyCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagLayoutEmptyCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from this layout through the given component; the cast
    // relies on the library returning this binding type.
    return (BagLayoutEmptyCartBinding)bind(component, view, R.layout.bag_layout_empty_cart);
  }
}
