/*
 * Loads the image at a URL into the layout's root AppCompatImageView. setUrl, called directly or
 * through setVariable with BR.url, stores the string, raises bit 0 and schedules a rebind, while
 * invalidateAll raises bit 1. executeBindings takes and clears the bits under the object's lock
 * and calls BindingAdapters.loadImage when either bit is set. hasPendingBindings reads the same
 * word under that lock.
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

public class GoodsItemPaymentViewBindingImpl extends GoodsItemPaymentViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView0;

  public GoodsItemPaymentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private GoodsItemPaymentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (androidx.appcompat.widget.AppCompatImageView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Worked first pass: flags become 0x2, and 0x2 & 0x3 is nonzero, so loadImage runs with a
        // null url before any setUrl.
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
    // Any other id returns false and changes nothing. A non-null value that is not a String throws
    // ClassCastException at this cast.
    if (BR.url == variableId) {
      setUrl((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUrl(@Nullable java.lang.String Url) {
    // Stored before the bit is raised, so the scheduled pass reads the new value.
    this.mUrl = Url;
    synchronized(this) {
      // OR keeps a pending invalidate bit; for example, 0x2 | 0x1 gives 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.url);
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
    // A setUrl that lands after the flags were taken raises bit 0 again, so the newer value is
    // bound on the next pass.
    java.lang.String url = mUrl;
    if ((dirtyFlags & 0x3L) != 0) {
        // Only url varies between calls, and it may be null; every other argument is fixed.
        com.yz.base.view.BindingAdapters.loadImage(this.mboundView0, url, false, false, 0.0f, false, null, true);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): url
      flag 1 (0x2L): null
  flag mapping end*/
}
