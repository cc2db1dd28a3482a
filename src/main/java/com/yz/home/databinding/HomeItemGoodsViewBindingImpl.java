/*
 * Concrete binding for the goods item layout. mapBindings walks the inflated tree once and fills
 * an eight-slot array with the root and seven id-registered children. The constructor casts these
 * and passes them to the parent, where they become public fields. There are no variables or
 * observable fields. After the constructor marks the binding dirty and requests a rebind,
 * executeBindings only clears the flag.
 */
package com.yz.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.home.R;

public class HomeItemGoodsViewBindingImpl extends HomeItemGoodsViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 7 follow layout order, not the parent's field order. Slot 0 is the root, which
    // makes the array size 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.goods_image_view, 1);
    sViewsWithIds.put(R.id.goods_tag_view, 2);
    sViewsWithIds.put(R.id.goods_discount_view, 3);
    sViewsWithIds.put(R.id.goods_name_view, 4);
    sViewsWithIds.put(R.id.goods_final_price_view, 5);
    sViewsWithIds.put(R.id.goods_market_price_view, 6);
    sViewsWithIds.put(R.id.goods_collect_check_box, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public HomeItemGoodsViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private HomeItemGoodsViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast moves a slot into the parent's alphabetical parameter order: slot 7 (collect check
    // box) goes first and slot 1 (image view) fourth. A type mismatch in a slot throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.yz.analytics.view.ExposureImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's mapping tag so setRootTag can store this binding on the root for later
    // bind calls.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is accepted and nothing is stored, so true comes back for every call.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag under the lock makes hasPendingBindings false. No view is updated
      // because none depends on data.
      mDirtyFlags = 0;
    }
  }
}
