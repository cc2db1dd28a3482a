/*
 * Concrete binding for the goods placeholder row. The static table maps five view ids to slots 1
 * to 5 of the array that mapBindings fills from the root, with slot 0 holding the root
 * ConstraintLayout, and the constructor hands those slots to the parent's fields. One dirty flag
 * field, guarded by synchronizing on this, records pending work: invalidateAll sets it and
 * requests a rebind, and executeBindings only clears it, so an item stored through setItem or
 * setVariable never changes view content.
 */
package com.yz.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.bean.GoodsInfo;
import com.yz.order.BR;
import com.yz.order.R;

public class ItemOrderGoodsViewPlaceholderBindingImpl extends ItemOrderGoodsViewPlaceholderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view, 1);
    sViewsWithIds.put(R.id.goods_name_view, 2);
    sViewsWithIds.put(R.id.goods_style_view, 3);
    sViewsWithIds.put(R.id.goods_number_view, 4);
    sViewsWithIds.put(R.id.goods_price_view, 5);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemOrderGoodsViewPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the size of the bindings array: the root in slot 0 plus the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemOrderGoodsViewPlaceholderBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // The parent expects name, number, price, style, image, so slots 2, 4, 5, 3 and 1 are taken in
    // that order, matching the id table.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]
        , (View) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag on the root layout after mapping; setRootTag then links this binding to root
    // so it can be found from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero flag means a rebind is pending; only executeBindings resets it to 0.
      if(mDirtyFlags != 0l) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the item id is accepted; any other id returns false so the caller can tell it was
    // ignored.
    if (BR.item == variableId) {
      setItem((GoodsInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable GoodsInfo Item) {
    // Stores the item without setting a dirty bit or notifying, so no view refresh follows from
    // this call.
    this.mItem = Item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No observable fields are registered, so every change notification is reported as unhandled.
    switch (localFieldId) {
    default:
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
