/*
 * Concrete binding for goods_activity_detail, with a ConstraintLayout root that includes
 * goods_detail_bottom_layout directly. The constructor takes views from a four-slot array filled
 * by mapBindings and registers the included binding as the one observed field. Calling setGoods or
 * invalidateAll, or changing the whole include, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings clears the bits and runs the include's pending bindings.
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

public class GoodsActivityDetailBindingImpl extends GoodsActivityDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The root in slot 0 holds one include of goods_detail_bottom_layout, whose binding fills slot
    // 1. The id table below puts the tab layout in slot 2 and the recycler in slot 3.
    sIncludes.setIncludes(0, 
      new String[] {"goods_detail_bottom_layout"},
      new int[] {1},
      new int[] {com.yz.goods.R.layout.goods_detail_bottom_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_tab_layout, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public GoodsActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GoodsActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.yz.goods.databinding.GoodsDetailBottomLayoutBinding) bindings[1]
        , (com.yz.base.view.recyclerview.ParentRecyclerView) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[2]);
    // Lets the included binding route its rebind requests through this one.
    setContainedBinding(this.includeBottomLayout);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The include is invalidated too, so both rebind together in the next pass.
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
    if (includeBottomLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.goods is accepted; any other id returns false and leaves the binding unchanged.
    if (BR.goods == variableId) {
      setGoods((com.yz.goods.bean.GoodsInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGoods(@Nullable com.yz.goods.bean.GoodsInfo Goods) {
    this.mGoods = Goods;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.goods);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included bottom layout observes with the same lifecycle.
    includeBottomLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeBottomLayout((com.yz.goods.databinding.GoodsDetailBottomLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludeBottomLayout(com.yz.goods.databinding.GoodsDetailBottomLayoutBinding IncludeBottomLayout, int fieldId) {
    // A whole-object change of the include sets bit 0 and returns true, which makes the base class
    // request a rebind. Other field ids are ignored.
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
      // Copying and clearing under the lock keeps bits that another thread sets after this point
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.yz.goods.bean.GoodsInfo goods = mGoods;
    executeBindingsOn(includeBottomLayout);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeBottomLayout
      flag 1 (0x2L): goods
      flag 2 (0x4L): null
  flag mapping end*/
}
