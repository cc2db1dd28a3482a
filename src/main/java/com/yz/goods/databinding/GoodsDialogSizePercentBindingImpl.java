/*
 * Concrete binding for the size percent layout. The constructor takes the root and nine views out
 * of the inflated tree, and executeBindings turns the Comment in mComment into three progress
 * values and three percent texts. Two dirty bits decide when this happens: setComment sets 0x1 and
 * invalidateAll sets 0x2, and a pass updates all six views if either is set. Flags are read and
 * cleared under the object lock, and the views are written after it is released.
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

public class GoodsDialogSizePercentBindingImpl extends GoodsDialogSizePercentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the three title views, which no expression binds, are found by id, in slots 7 to 9.
    // Slots 1 to 6 hold the bound bars and texts, and slot 0 the root.
    sViewsWithIds.put(R.id.true_size_title_view, 7);
    sViewsWithIds.put(R.id.large_title_view, 8);
    sViewsWithIds.put(R.id.small_title_view, 9);
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public GoodsDialogSizePercentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root, six bound views and three titles.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private GoodsDialogSizePercentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order: large percent is slot 4, large bar 3, large title 8,
    // small percent 6, small bar 5, small title 9, true size percent 2, true size bar 1 and true
    // size title 7.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.ProgressBar) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // The root and the six views written by executeBindings have their tags reset; the three
    // titles are left as they are.
    this.trueSizeProgressBar.setTag(null);
    this.trueSizePercentView.setTag(null);
    this.largeProgressBar.setTag(null);
    this.largePercentView.setTag(null);
    this.smallProgressBar.setTag(null);
    this.smallPercentView.setTag(null);
    setRootTag(root);
    // Flag 0x2 makes the first pass run before any setComment, which shows 0 and '0%' in all three
    // rows.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing; any bit within 0x3 leads to the same work, so nothing is lost.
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
    // A non-null variable of another type fails the cast with ClassCastException. Any other id
    // returns false and changes nothing.
    if (BR.comment == variableId) {
      setComment((com.yz.goods.bean.Comment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComment(@Nullable com.yz.goods.bean.Comment Comment) {
    // Written before the flag is raised under the lock, so a pass that sees 0x1 also reads this
    // value.
    this.mComment = Comment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.comment);
    // Observers of the comment property are told first; requestRebind then schedules
    // executeBindings rather than running it here.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The Comment is not observed. A change to a value inside the same object shows only after
    // setComment is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // One snapshot, so all three rows come from the same Comment even if setComment runs
    // meanwhile.
    com.yz.goods.bean.Comment comment = mComment;
    // Zero defaults are what a null comment leaves in place, so each bar goes to 0 and each text
    // to '0%' instead of being cleared.
    int commentTrueToSizePercent = 0;
    int commentRunLargePercent = 0;
    int commentRunSmallPercent = 0;
    // 0x3 covers the comment flag and the full refresh flag alike.
    if ((dirtyFlags & 0x3L) != 0) {
        if (comment != null) {
            // read comment.trueToSizePercent
            commentTrueToSizePercent = comment.getTrueToSizePercent();
            // read comment.runLargePercent
            commentRunLargePercent = comment.getRunLargePercent();
            // read comment.runSmallPercent
            commentRunSmallPercent = comment.getRunSmallPercent();
        }
        // Example: trueToSizePercent 62, runLargePercent 25 and runSmallPercent 13 set the bars to
        // 62, 25 and 13 and the texts to '62%', '25%' and '13%'; the three values are not checked
        // to add up to 100.
        this.trueSizeProgressBar.setProgress(commentTrueToSizePercent);
        // The int is joined with '%' through string concatenation, and the adapter skips the write
        // when the text is unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trueSizePercentView, (commentTrueToSizePercent) + ("%"));
        this.largeProgressBar.setProgress(commentRunLargePercent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.largePercentView, (commentRunLargePercent) + ("%"));
        this.smallProgressBar.setProgress(commentRunSmallPercent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smallPercentView, (commentRunSmallPercent) + ("%"));
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): comment
      flag 1 (0x2L): null
  flag mapping end*/
}
