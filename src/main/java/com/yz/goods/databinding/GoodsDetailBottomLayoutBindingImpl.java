/*
 * Concrete binding for the detail bottom bar. A static map gives each view that has an id a slot
 * in the bindings array, and the constructor hands those views to the parent. executeBindings
 * applies a single static attribute: a horizontal line over the market price view. mDirtyFlags
 * uses bit 0x1 for clickHandler and bit 0x2 for the full rebind that invalidateAll requests.
 */
package com.yz.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.BR;
import com.yz.goods.R;

public class GoodsDetailBottomLayoutBindingImpl extends GoodsDetailBottomLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 7 go to views found by id. Slot 0 holds the root, and slot 1 the market price
    // view, which mapBindings finds by its layout tag because it has no entry here.
    sViewsWithIds.put(R.id.select_count_view, 2);
    sViewsWithIds.put(R.id.total_price_view, 3);
    sViewsWithIds.put(R.id.save_price_view, 4);
    sViewsWithIds.put(R.id.credit_card_message_view, 5);
    sViewsWithIds.put(R.id.collect_check_box, 6);
    sViewsWithIds.put(R.id.add_cart_button, 7);
  }

  public GoodsDetailBottomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the length of the bindings array, covering indices 0 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private GoodsDetailBottomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
        , (com.yz.pay.CreditCardMessageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Clears the marker tags that mapBindings used to find the root and the market price view.
    this.bottomLayout.setTag(null);
    this.marketPriceView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2, the bit that executeBindings checks, so the line on the market price view
        // is reapplied.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other id, which tells the caller the variable is not known here.
    if (BR.clickHandler == variableId) {
      setClickHandler((com.yz.goods.detail.GoodsDetailActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickHandler(@Nullable com.yz.goods.detail.GoodsDetailActivity ClickHandler) {
    // Only stores the handler. It sets no dirty bit and requests no rebind, so executeBindings
    // does not react to it.
    this.mClickHandler = ClickHandler;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs on the first rebind after construction and after each invalidateAll, since those are
    // the only paths that set 0x2.
    if ((dirtyFlags & 0x2L) != 0) {
      com.yz.base.view.BindingAdapters.setHorizontalLine(this.marketPriceView, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickHandler
      flag 1 (0x2L): null
    flag mapping end*/
}
