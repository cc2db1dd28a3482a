/*
 * Concrete binding for the size spec chooser. It locates the root by tag and four children by id,
 * then clears the root's tag and marks one binding pass pending. setMixMatchMessage only stores
 * the string, and executeBindings writes nothing to any view, so a binding pass just resets
 * mDirtyFlags to 0.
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

public class GoodsLayoutSizeSpecChooseBindingImpl extends GoodsLayoutSizeSpecChooseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each view id maps to its slot in the bindings array, and slot 0 is left for the root
    // goodsStyleLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.color_selector_layout, 1);
    sViewsWithIds.put(R.id.size_selector_linear_layout, 2);
    sViewsWithIds.put(R.id.size_selector_layout, 3);
    sViewsWithIds.put(R.id.extend_size_selector_layout, 4);
  }

  public GoodsLayoutSizeSpecChooseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The five slots are the root plus the four ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private GoodsLayoutSizeSpecChooseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow slot order: 1 color selector, 4 extended size selector, 0 root, 3 size
    // selector and 2 inner linear layout.
    super(bindingComponent, root, 0, (com.yz.goods.view.ColorSelectorLayout) bindings[1], (com.yz.goods.view.SizeSelectorLayout) bindings[4], (androidx.appcompat.widget.LinearLayoutCompat) bindings[0], (com.yz.goods.view.SizeSelectorLayout) bindings[3], (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]);
    this.goodsStyleLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 0x2 makes hasPendingBindings report true until the first executeBindings clears
        // it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, and a non-String value throws ClassCastException.
    if (BR.mixMatchMessage == variableId) {
      setMixMatchMessage((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMixMatchMessage(@Nullable String MixMatchMessage) {
    // This only stores the value: no dirty flag is set and requestRebind is not called.
    this.mMixMatchMessage = MixMatchMessage;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is all this does, because no view property reads mMixMatchMessage here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
