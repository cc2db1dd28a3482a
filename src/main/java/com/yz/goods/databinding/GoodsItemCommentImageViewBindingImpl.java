/*
 * Keeps the image view of the comment image layout in step with the bound CommentMediaSource.
 * setItem and invalidateAll record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the instance lock. When either the item
 * bit 0x1 or the full-refresh bit 0x2 is set, it loads the item's preview image URL into the root
 * image view.
 */
package com.yz.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.BR;
import com.yz.goods.bean.CommentMediaSource;

public class GoodsItemCommentImageViewBindingImpl extends GoodsItemCommentImageViewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true before the first pass. The
   * constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public GoodsItemCommentImageViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One binding slot: index 0 is the root image view, found by its binding tag since no ids are
    // mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private GoodsItemCommentImageViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (androidx.appcompat.widget.AppCompatImageView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
    if (BR.item == variableId) {
      setItem((com.yz.goods.bean.CommentMediaSource) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CommentMediaSource Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so changes inside an item never
    // trigger a rebind; only a new setItem or invalidateAll does.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mItem is read after the flags were cleared. A setItem arriving after that sets 0x1 again, so
    // a later pass picks up the newer item.
    com.yz.goods.bean.CommentMediaSource item = mItem;
    java.lang.String itemPreviewImageURL = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves the URL null, and that null is still passed to loadImage.
        if (item != null) {
          // read item.previewImageURL
          itemPreviewImageURL = item.getPreviewImageURL();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.yz.base.view.BindingAdapters.loadImage(this.mboundView0, itemPreviewImageURL, false, false, 0.0f, false, null, true);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
