/*
 * Wires the filter layout to the binding of its included bottom layout so that both rebind
 * together. The constructor maps the views, registers the included binding as a contained,
 * observed field and requests a first pass. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to that included binding after handling their own state.
 * Changes the child reports as BR._all arrive through onFieldChange and set flag 0x1 on this
 * binding.
 */
package com.yz.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.yz.goods.BR;
import com.yz.goods.R;

public class GoodsLayoutListFilterViewBindingImpl extends GoodsLayoutListFilterViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 4 is the bindings array length: the root at 0, the include at 1, the flow layout at 2
    // and the bottom view at 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Declares that the root (index 0) contains one include of goods_layout_filter_bottom_view,
    // whose binding is placed in slot 1.
    sIncludes.setIncludes(0, 
      new String[] {"goods_layout_filter_bottom_view"},
      new int[] {1},
      new int[] {com.yz.goods.R.layout.goods_layout_filter_bottom_view});
    // Only views that are not includes get id-based slots, so the numbering here continues after
    // slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flow_layout, 2);
    sViewsWithIds.put(R.id.bottom_view, 3);
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public GoodsLayoutListFilterViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings inflates nothing new; it walks the existing tree and stores the include's
    // binding object in slot 1 rather than a view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GoodsLayoutListFilterViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observable local field, id 0, which is the included binding. The view
    // arguments follow the parent order: bottom view (3), flow layout (2), include (1).
    super(bindingComponent, root, 1
        , (android.view.View) bindings[3]
        , (com.yz.base.view.flow.CheckableFlowLayout) bindings[2]
        , (com.yz.goods.databinding.GoodsLayoutFilterBottomViewBinding) bindings[1]);
    // Makes this binding the parent of the included one, so the child's change notifications reach
    // onFieldChange with localFieldId 0.
    setContainedBinding(this.includeBottomLayout);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 (0x2) marks a full rebind of this layout; flag 0 is left clear because no change
        // has yet come from the include.
        mDirtyFlags = 0x2L;
    }
    // The included layout must be invalidated as well, or its views would keep stale values after
    // a full rebind.
    includeBottomLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending for this binding even when its own flags are 0.
    if (includeBottomLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeBottomLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field 0 exists; any other id returns false and triggers no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeBottomLayout((com.yz.goods.databinding.GoodsLayoutFilterBottomViewBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludeBottomLayout(com.yz.goods.databinding.GoodsLayoutFilterBottomViewBinding IncludeBottomLayout, int fieldId) {
    // Only a whole-object change of the included binding sets flag 0 (0x1); notifications for a
    // single property return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The child is rebound whatever flags were set, so its pending changes are applied in the same
    // pass as this binding.
    executeBindingsOn(includeBottomLayout);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeBottomLayout
      flag 1 (0x2L): null
  flag mapping end*/
}
