/*
 * Binds a CommentMediaSource to the video comment layout by choosing one image source for the
 * image view. The constructor maps three views, clears the binding tags on the bound ones and
 * schedules a full pass. setItem marks bit 0x1 and requests a rebind. executeBindings snapshots
 * and clears mDirtyFlags under the lock and reads the preview image URL. It derives bit 0x8 when
 * that URL is null, or 0x4 otherwise, on the local copy only, so the video path serves as the
 * fallback source.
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
import com.yz.goods.bean.CommentMediaSource;

public class GoodsItemCommentVideoViewBindingImpl extends GoodsItemCommentVideoViewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the duration view is located by id (slot 2); it has no binding expression, so it is not
   * found by tag.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video_duration_view, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public GoodsItemCommentVideoViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 root layout, 1 image view, 2 duration view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private GoodsItemCommentVideoViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Only views found by binding tag have their tags cleared; the duration view, found by id, is
    // left as is.
    this.imageView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.yz.goods.bean.CommentMediaSource item = mItem;
    boolean itemPreviewImageURLIsNull = false;
    java.lang.String itemPreviewImageURL = null;
    java.lang.String itemVideoPath = null;
    java.lang.String imageSource = null;

    // Runs for a new item or a full refresh; the preview URL decides which of the derived bits 0x4
    // or 0x8 gets set.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // read item.previewImageURL
          itemPreviewImageURL = item.getPreviewImageURL();
        }
        itemPreviewImageURLIsNull = itemPreviewImageURL == null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemPreviewImageURLIsNull) {
                // Derived bits live only in the local dirtyFlags and are never written back to
                // mDirtyFlags.
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
    }
    // the video path is only read when there is no preview image
    if ((dirtyFlags & 0x8L) != 0) {

        if (item != null) {
          // read item.videoPath
          itemVideoPath = item.getVideoPath();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Worked case: a null preview URL and a video path "v.mp4" set bit 0x8, so imageSource is
        // "v.mp4". With a null item both reads are skipped and imageSource is null.
        imageSource = itemPreviewImageURLIsNull ? itemVideoPath : itemPreviewImageURL;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.yz.base.view.BindingAdapters.loadImage(this.imageView, imageSource, false, false, 0.0f, false, null, true);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
      flag 2 (0x4L): item.previewImageURL != null
      flag 3 (0x8L): item.previewImageURL == null
    flag mapping end*/
}
