/*
 * Concrete bottom-bar binding. It locates its views by id through mapBindings into a fixed-index
 * array and hands them to the parent constructor. It keeps a single dirty flag that invalidateAll
 * sets and executeBindings clears. There are no variables or observed fields, so a rebind only
 * resets that flag.
 */
package com.yz.ijkplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.ijkplayer.R;

public class PlayerLayoutBottomBindingImpl extends PlayerLayoutBottomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, the layoutBottom
   * container, so it needs no entry here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.control, 1);
    sViewsWithIds.put(R.id.btn_refresh, 2);
    sViewsWithIds.put(R.id.current, 3);
    sViewsWithIds.put(R.id.progress, 4);
    sViewsWithIds.put(R.id.total, 5);
    sViewsWithIds.put(R.id.fullscreen, 6);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll then narrows it to 1, so the binding
   * counts as pending from construction on.
   */
  private long mDirtyFlags = -1L;
  public PlayerLayoutBottomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the root plus the six views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PlayerLayoutBottomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow sViewsWithIds, not field order. For example, R.id.control is slot 1 and becomes
    // control, while btn_refresh is slot 2 and becomes btnRefresh.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    // The layout tag is needed only while the binding is built. It is cleared here, and setRootTag
    // then ties the root view to this binding.
    this.layoutBottom.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written under the instance lock, so a rebind request and a pending
    // check on different threads see one consistent value.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The result stays true from construction or invalidateAll until executeBindings has run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Ignores the value and reports every id as set; this binding keeps no variables that such an id
   * could name.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
    return variableSet;
  }

  /**
   * The local field count is 0, so no observable is registered and there is never a change to act
   * on.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
