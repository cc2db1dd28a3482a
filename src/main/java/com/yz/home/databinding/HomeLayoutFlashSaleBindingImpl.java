/*
 * Binds the flash sale layout by placing the root FrameLayout in slot 0 and five id-tagged views
 * in slots 1 to 5 of the bindings array, then passing the typed views to the superclass. The class
 * holds no variables, so its binding cycle only tracks a dirty flag. invalidateAll sets the flag
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package com.yz.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.home.R;

public class HomeLayoutFlashSaleBindingImpl extends HomeLayoutFlashSaleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each entry pairs a view id with its slot in the bindings array; for example counter_view
    // goes to slot 4, which the private constructor casts to CountdownView.
    sViewsWithIds.put(R.id.flash_sale_time_layout, 1);
    sViewsWithIds.put(R.id.flash_sale_title_view, 2);
    sViewsWithIds.put(R.id.ends_in_view, 3);
    sViewsWithIds.put(R.id.counter_view, 4);
    sViewsWithIds.put(R.id.flash_sale_recycler_view, 5);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public HomeLayoutFlashSaleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 is the root in slot 0 plus the five id slots 1 to 5, so it has to grow if
    // another id is added to the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private HomeLayoutFlashSaleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.yz.base.view.countdown.CountdownView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty during construction so that the first binding pass runs.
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
      mDirtyFlags = 0;
    }
  }
}
