/*
 * Fills the comment row from a CommentItemInfo: username, add time and rank go to two text views
 * and the rating bar. setItem stores the item, sets bit 0x1 and asks for a rebind. executeBindings
 * later copies and clears the dirty bits while taking the item under the same lock. It then pushes
 * all three values whenever bit 0x1 or the full-refresh bit 0x2 is present.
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
import com.yz.goods.bean.CommentItemInfo;

public class GoodsItemCommentViewBindingImpl extends GoodsItemCommentViewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Content and list views are found by id in slots 4 and 5; they carry no binding expression.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_view, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;

  private long mDirtyFlags = -1L;

  public GoodsItemCommentViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 root layout, 1 username, 2 add-time text, 3 rating bar, 4 content view, 5 list
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private GoodsItemCommentViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.yz.base.view.ExpandableTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags are cleared only on slots 0 to 3, the views found by binding tag.
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.ratingbar.setTag(null);
    this.usernameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces a full pass even before any item is set.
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
    // Only BR.item is accepted. A value of another type fails the cast with ClassCastException,
    // and any other id returns false without touching state.
    if (BR.item == variableId) {
      setItem((com.yz.goods.bean.CommentItemInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CommentItemInfo Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so edits inside the item show only after setItem or
    // invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String itemUsername = null;
    int itemRank = 0;
    // mItem is read after the flags are snapshotted. A setItem landing after the snapshot sets
    // 0x1 again, so a later pass rebinds with the newer item.
    com.yz.goods.bean.CommentItemInfo item = null;
    java.lang.String itemAddTime = null;

    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
      item = mItem;
    }
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item, username and add time stay null and rank stays 0, so both texts are
        // set to null and the rating to 0.
        if (item != null) {
          // read item.rank
          itemRank = item.getRank();
          // read item.username
          itemUsername = item.getUsername();
          // read item.addTime
          itemAddTime = item.getAddTime();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAddTime);
        // The int rank widens to the float rating: rank 4 gives a rating of 4.0.
        androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingbar, itemRank);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameView, itemUsername);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
