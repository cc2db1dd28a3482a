/*
 * Concrete binding for the add-to-cart success dialog. It maps 16 views into a bindings array,
 * hands 15 of them to the parent and keeps the root ConstraintLayout itself, then keeps the
 * free-shipping text in step with the result variable. setResult stores the value, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and resets
 * the bits. If either bit is set, it reads result.feeUpgradeInfo.message with null checks and
 * writes it into freeShippingView.
 */
package com.yz.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.BR;
import com.yz.goods.R;
import com.yz.goods.bean.FeeUpgradeInfo;

public class GoodsDialogAddToCartSuccessBindingImpl extends GoodsDialogAddToCartSuccessBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 15 go to views found by id. Slot 0 holds the root, and slot 1 the free-shipping
    // text view, which mapBindings finds by its layout tag.
    sViewsWithIds.put(R.id.title_view, 2);
    sViewsWithIds.put(R.id.close_button, 3);
    sViewsWithIds.put(R.id.divider1, 4);
    sViewsWithIds.put(R.id.free_shipping_group, 5);
    sViewsWithIds.put(R.id.free_shipping_progressbar, 6);
    sViewsWithIds.put(R.id.divider2, 7);
    sViewsWithIds.put(R.id.complete_look_group, 8);
    sViewsWithIds.put(R.id.complete_look_title_view, 9);
    sViewsWithIds.put(R.id.complete_look_recycler_view, 10);
    sViewsWithIds.put(R.id.like_group, 11);
    sViewsWithIds.put(R.id.like_title_view, 12);
    sViewsWithIds.put(R.id.like_recycler_view, 13);
    sViewsWithIds.put(R.id.view_bag_button, 14);
    sViewsWithIds.put(R.id.keep_shopping_button, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public GoodsDialogAddToCartSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the length of the bindings array, covering indices 0 through 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private GoodsDialogAddToCartSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[15]
        , (androidx.constraintlayout.widget.Group) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[14]
        );
    // Clears the marker tags on the two views that mapBindings found by tag rather than by id.
    this.freeShippingView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2. executeBindings tests the mask 0x3, so this bit alone still triggers the
        // text update.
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
    // A value of another type passed under BR.result makes the cast throw ClassCastException.
    if (BR.result == variableId) {
      setResult((com.yz.goods.bean.AddToCartResultData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setResult(@Nullable com.yz.goods.bean.AddToCartResultData Result) {
    this.mResult = Result;
    synchronized(this) {
      // Sets the bit under the same lock that executeBindings uses to read and reset the flags, so
      // it cannot be lost in between.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered for BR.result before scheduling the rebind.
    notifyPropertyChanged(BR.result);
    super.requestRebind();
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
    // Reads mResult once so the rest of the pass works on a single value, even if setResult runs
    // meanwhile.
    com.yz.goods.bean.AddToCartResultData result = mResult;
    FeeUpgradeInfo resultFeeUpgradeInfo = null;
    java.lang.String resultFeeUpgradeInfoMessage = null;

    // The mask 0x3 covers both the result bit and the full-rebind bit.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null result leaves both locals null. Example: a result whose getFeeUpgradeInfo()
        // returns null also gives a null message, so setText clears the view.
        if (result != null) {
            // read result.feeUpgradeInfo
            resultFeeUpgradeInfo = result.getFeeUpgradeInfo();
        }

        if (resultFeeUpgradeInfo != null) {
            // read result.feeUpgradeInfo.message
            resultFeeUpgradeInfoMessage = resultFeeUpgradeInfo.getMessage();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // TextViewBindingAdapter.setText returns early when the new text equals the current one,
        // which avoids a needless text change.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeShippingView, resultFeeUpgradeInfoMessage);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): result
      flag 1 (0x2L): null
    flag mapping end*/
}
