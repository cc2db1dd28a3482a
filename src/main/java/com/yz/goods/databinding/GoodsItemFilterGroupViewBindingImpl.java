/*
 * Binds a FilterGroupInfo item to a filter group row by writing the item's label into
 * groupTitleView; the other views passed to the parent are only located and exposed. setItem
 * stores the item, raises bit 0 and requests a rebind. invalidateAll raises bit 1. executeBindings
 * takes and clears the bits under the object's lock and rewrites the title when either bit is set.
 * hasPendingBindings reads the same mDirtyFlags under that lock, so a flag raised from another
 * thread is seen by the next pass.
 */
package com.yz.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.BR;
import com.yz.goods.R;

public class GoodsItemFilterGroupViewBindingImpl extends GoodsItemFilterGroupViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids fill slots 2 to 11, slot 0 holds the root, and slot 1 (the title view) has no id
    // entry, so it is found by its tag. That makes 12 slots for mapBindings.
    sViewsWithIds.put(R.id.header_view, 2);
    sViewsWithIds.put(R.id.selected_view, 3);
    sViewsWithIds.put(R.id.arrow_image_view, 4);
    sViewsWithIds.put(R.id.expand_linear_layout, 5);
    sViewsWithIds.put(R.id.layout_price, 6);
    sViewsWithIds.put(R.id.min_price_view, 7);
    sViewsWithIds.put(R.id.max_price_view, 8);
    sViewsWithIds.put(R.id.button_go, 9);
    sViewsWithIds.put(R.id.error_text_view, 10);
    sViewsWithIds.put(R.id.flow_layout, 11);
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public GoodsItemFilterGroupViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private GoodsItemFilterGroupViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: slot 4 (arrow_image_view)
    // goes first and slot 1 (the title) sixth. Slots 8 and 7 are both AppCompatEditText, so
    // swapping them would pass the casts silently.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (com.yz.common.view.layout.ExpandableLinearLayout) bindings[5]
        , (com.yz.base.view.flow.CheckableFlowLayout) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // The title view's locating tag is cleared after mapping, the same as the root's.
    this.groupTitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 1 is set here, but the 0x3 mask in executeBindings accepts it. So the first
        // pass runs with no item and writes a null label into the title.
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
    // Only BR.item is accepted. Any other id changes nothing and returns false, and a non-null
    // value that is not a FilterGroupInfo throws ClassCastException at the cast.
    if (BR.item == variableId) {
      setItem((com.yz.goods.bean.FilterGroupInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.yz.goods.bean.FilterGroupInfo Item) {
    // The field is written before the bit is raised, so the pass this schedules reads the new
    // item.
    this.mItem = Item;
    synchronized(this) {
      // OR keeps any pending invalidate bit; for example, 0x2 | 0x1 gives 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Observers of BR.item are notified before the rebind is scheduled. Setting the same item
    // again still marks it dirty and rebinds.
    notifyPropertyChanged(BR.item);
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
    // The field is copied once, so the null check and getLabel see the same item even if setItem
    // runs meanwhile. That later setItem raises bit 0 again for the next pass.
    com.yz.goods.bean.FilterGroupInfo item = mItem;
    java.lang.String itemLabel = null;
    // The 0x3 mask covers item (0x1) and invalidate (0x2). When neither bit is set, the title is
    // left untouched.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves itemLabel null, so the title text is set to null rather than skipped.
        if (item != null) {
            // read item.label
            itemLabel = item.getLabel();
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupTitleView, itemLabel);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
