/*
 * Concrete top-bar binding that maps three id'd views plus the root into an array and passes them
 * up. It keeps one dirty flag, set by invalidateAll and cleared by executeBindings, and it has no
 * variables or observed fields to bind.
 */
package com.yz.ijkplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.ijkplayer.R;

public class PlayerLayoutTopBindingImpl extends PlayerLayoutTopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 3 hold back, title and share; slot 0 is the root container.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.share, 3);
  }

  private long mDirtyFlags = -1L;
  public PlayerLayoutTopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root plus the three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PlayerLayoutTopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The index order differs from the argument order. For example, share comes from slot 3 but is
    // passed third, before title from slot 2.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Clears the layout tag once mapping is done; setRootTag then links the root view to this
    // binding.
    this.layoutTop.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag under the lock before requestRebind ensures that a scheduled rebind
        // sees the binding as dirty.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and its value dropped, because this binding holds no
        // variables.
        boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the dirty flag is cleared, which is what makes hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
