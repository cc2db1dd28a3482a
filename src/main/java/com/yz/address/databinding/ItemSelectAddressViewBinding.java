/*
 * Declares the binding for the item_select_address_view layout: it exposes the row's three text
 * views, a check box, a delete button and an edit image view, and holds the bound Address. The
 * inflate overloads create the layout through inflateInternal, and the bind overloads wrap an
 * existing view. Both pick the default component unless one is passed and return the subclass that
 * implements setItem.
 */
package com.yz.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.router.bean.Address;

public abstract class ItemSelectAddressViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addressDetailView;

  @NonNull
  public final AppCompatTextView addressNameView;

  @NonNull
  public final AppCompatTextView addressView;

  /**
   * The check box, delete button and edit button are exposed for callers to wire up; the subclass
   * binds no values to them.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatImageButton deleteAddressButton;

  @NonNull
  public final AppCompatImageView editButton;

  
    /**
     * Set by setItem in the subclass; getItem only reads it back.
     */
    @Bindable
    protected Address mItem;


  /**
   * Each view is assigned once into a final field; the subclass passes them in from its
   * mapBindings array.
   */
  protected ItemSelectAddressViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addressDetailView, AppCompatTextView addressNameView,
      AppCompatTextView addressView, AppCompatCheckBox checkBox,
      AppCompatImageButton deleteAddressButton, AppCompatImageView editButton) {
    super(_bindingComponent, _root, _localFieldCount);
          this.addressDetailView = addressDetailView;
          this.addressNameView = addressNameView;
          this.addressView = addressView;
          this.checkBox = checkBox;
          this.deleteAddressButton = deleteAddressButton;
          this.editButton = editButton;
        }

    public abstract void setItem(@Nullable Address Item);

public Address getItem() {
    return mItem;
}
  /**
   * When attachToRoot is true, the new view is added to root; otherwise root only supplies layout
   * parameters.
   */
  public static ItemSelectAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectAddressViewBinding>inflateInternal(inflater, com.yz.address.R.layout.item_select_address_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root must be attached by the caller.
   */
  public static ItemSelectAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectAddressViewBinding>inflateInternal(inflater, com.yz.address.R.layout.item_select_address_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_select_address_view.
   */
  public static ItemSelectAddressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectAddressViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectAddressViewBinding)bind(component, view, com.yz.address.R.layout.item_select_address_view);
  }

  }
