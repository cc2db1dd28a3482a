/*
 * Concrete binding for activity_wishlist. The static tables tell mapBindings to fill 10 slots: 0
 * and 1 are the outer and inner LinearLayoutCompat, 2 is the included empty layout, and 3 to 9 are
 * views found by id. There are no variables. The only observed field is the included binding at
 * local field 0, so bit 0x1 marks a change in it and bit 0x2 marks a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * includeEmptyView, so parent and child stay in step.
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

public class ActivityWishlistBindingImpl extends ActivityWishlistBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The slot count of 10 must equal the count passed to mapBindings in the public constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The empty layout is included inside the view at index 1, and its binding is stored at index
    // 2.
    sIncludes.setIncludes(1, 
      new String[] {"goods_layout_wishlist_empty"},
      new int[] {2},
      new int[] {com.yz.goods.R.layout.goods_layout_wishlist_empty});
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view id to its array index, and the constructor casts those indices; for
    // example, R.id.toolbar maps to 3 and is read back as bindings[3].
    sViewsWithIds.put(com.yz.goods.R.id.toolbar, 3);
    sViewsWithIds.put(com.yz.goods.R.id.toolbar_title, 4);
    sViewsWithIds.put(com.yz.goods.R.id.bag_button, 5);
    sViewsWithIds.put(com.yz.goods.R.id.refresh_layout, 6);
    sViewsWithIds.put(com.yz.goods.R.id.wishlist_recycler_view, 7);
    sViewsWithIds.put(com.yz.goods.R.id.recommend_title_view, 8);
    sViewsWithIds.put(com.yz.goods.R.id.recommend_recycler_view, 9);
  }
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

  private long mDirtyFlags = -1L;
  public ActivityWishlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityWishlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single slot that onFieldChange handles as case 0.
    super(bindingComponent, root, 1
        , (com.yz.common.view.badge.BadgeImageLayout) bindings[5]
        , (com.yz.goods.databinding.GoodsLayoutWishlistEmptyBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
    // Registers includeEmptyView as a child of this binding.
    setContainedBinding(this.includeEmptyView);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2, the full-invalidate bit; 0x1 is reserved for changes reported by the
        // child.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so its own bindings run on the next pass instead of staying
    // stale.
    includeEmptyView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work can still be pending in the child when this binding's flags are zero.
    if (includeEmptyView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down, so lifecycle-aware observers in the child follow this screen's
    // lifecycle.
    includeEmptyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeEmptyView((com.yz.goods.databinding.GoodsLayoutWishlistEmptyBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeEmptyView(GoodsLayoutWishlistEmptyBinding IncludeEmptyView, int fieldId) {
    // Only a whole-object notification (_all) marks bit 0x1 and returns true. Any other fieldId is
    // ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts any id and stores nothing, because the layout declares no variables.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flags are cleared first, and then the child's pending bindings are executed as part of
    // this pass.
    executeBindingsOn(includeEmptyView);
  }
}
