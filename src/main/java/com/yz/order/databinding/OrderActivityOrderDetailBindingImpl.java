/*
 * Concrete binding for the order detail screen. A static table assigns nine view ids to slots 1 to
 * 9; mapBindings fills a ten-slot array from the root, slot 0 being the root LinearLayoutCompat,
 * and the constructor passes the slots to the parent in its parameter order. mDirtyFlags, guarded
 * by synchronizing on this, is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings. executeBindings writes no view, so base info stored here never reaches the
 * screen.
 */
package com.yz.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.bean.BagBaseInfo;
import com.yz.base.view.recyclerview.FixedSmartRefreshLayout;
import com.yz.base.view.recyclerview.ParentRecyclerView;
import com.yz.order.BR;
import com.yz.order.R;

public class OrderActivityOrderDetailBindingImpl extends OrderActivityOrderDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.parent_recycler_view, 2);
    sViewsWithIds.put(R.id.bottom_layout, 3);
    sViewsWithIds.put(R.id.order_view, 4);
    sViewsWithIds.put(R.id.remaining_time_text_view, 5);
    sViewsWithIds.put(R.id.remaining_timer_view, 6);
    sViewsWithIds.put(R.id.pay_now_button, 7);
    sViewsWithIds.put(R.id.title_total_view, 8);
    sViewsWithIds.put(R.id.value_total_view, 9);
  }

  @NonNull
  private final LinearLayoutCompat rootLayout;

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public OrderActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the slot count: the root at 0 plus the nine ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private OrderActivityOrderDetailBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Slots follow the id table: 3 bottom layout, 4 order view, 2 recycler view, 7 pay button, 1
    // refresh layout, 5 and 6 remaining-time texts, 8 and 9 total title and value.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[3]
        , (View) bindings[4], (ParentRecyclerView) bindings[2]
        , (AppCompatButton) bindings[7], (FixedSmartRefreshLayout) bindings[1]
        , (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9]
        );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    // Removes the root layout's tag once mapping is done; setRootTag then links this binding to
    // root for later lookup.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so hasPendingBindings is true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Called after the synchronized block ends, so the flag is already set when the rebind is
    // requested.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0l) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.baseInfo is the only id handled; an object of another type under that id fails at the
    // cast with ClassCastException.
    if (BR.baseInfo == variableId) {
      setBaseInfo((BagBaseInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBaseInfo(@Nullable BagBaseInfo BaseInfo) {
    // Only stores the value, with no dirty bit or notification, so the views stay as they are.
    this.mBaseInfo = BaseInfo;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Nothing is observed, so every field change is reported as unhandled.
    switch (localFieldId) {
    default:
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags ends the pending state; no view is updated.
      mDirtyFlags = 0;
    }
  }
}
