/*
 * Binds a layout rooted in a DrawerLayout, which has a toolbar layout included inside a
 * LinearLayoutCompat, together with one variable, page. Static tables tell mapBindings which slot
 * of a 12-entry array each view or included binding lands in, and the constructor hands those
 * slots to the parent class's fields. Calling setPage or changing the whole included toolbar sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then clears the bits and runs the
 * toolbar's pending bindings.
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

public class FragmentGoodsListBindingImpl extends FragmentGoodsListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The view in slot 1 contains one include of base_layout_toolbar, and that include's binding
    // fills slot 2.
    sIncludes.setIncludes(1, 
      new String[] {"base_layout_toolbar"},
      new int[] {2},
      new int[] {com.yz.base.R.layout.base_layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Views with ids take slots 3 to 11, slot 0 is the root and slot 1 is the unnamed
    // LinearLayoutCompat. These numbers must match the casts in the constructor.
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.toolbar_title, 4);
    sViewsWithIds.put(R.id.livechat_button, 5);
    sViewsWithIds.put(R.id.refresh_layout, 6);
    sViewsWithIds.put(R.id.parent_recycler_view, 7);
    sViewsWithIds.put(R.id.filter_recycler_view, 8);
    sViewsWithIds.put(R.id.product_count_view, 9);
    sViewsWithIds.put(R.id.button_reset, 10);
    sViewsWithIds.put(R.id.button_down, 11);
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

  public FragmentGoodsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentGoodsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 means the included toolbar binding is the one observed field, with
    // localFieldId 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[11]
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.yz.base.databinding.BaseLayoutToolbarBinding) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
        , (com.yz.base.view.recyclerview.ParentRecyclerView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (com.yz.base.view.recyclerview.FixedSmartRefreshLayout) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
    // The included binding now routes its rebind requests through this binding.
    setContainedBinding(this.includeSlideToolbar);
    this.drawerLayout.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view, so a later lookup from that view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with the full-rebind bit, then invalidates the include too, so
        // both rebind in the next pass.
        mDirtyFlags = 0x4L;
    }
    includeSlideToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeSlideToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.page == variableId) {
      setPage((com.yz.network.page.Page) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable com.yz.network.page.Page Page) {
    this.mPage = Page;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that page changed; this is separate from scheduling the
    // rebind.
    notifyPropertyChanged(BR.page);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included toolbar observes with the same lifecycle.
    includeSlideToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeSlideToolbar((com.yz.base.databinding.BaseLayoutToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludeSlideToolbar(com.yz.base.databinding.BaseLayoutToolbarBinding IncludeSlideToolbar, int fieldId) {
    // Only a whole-object change of the include sets bit 0 and returns true, which makes the base
    // class request a rebind. Any other field id returns false.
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
      // The flags are copied and cleared under the lock, so bits that another thread sets after
      // this point are kept for the next pass.
      mDirtyFlags = 0;
    }
    com.yz.network.page.Page page = mPage;
    // Runs the included toolbar's pending bindings as part of this pass.
    executeBindingsOn(includeSlideToolbar);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeSlideToolbar
      flag 1 (0x2L): page
      flag 2 (0x4L): null
  flag mapping end*/
}
