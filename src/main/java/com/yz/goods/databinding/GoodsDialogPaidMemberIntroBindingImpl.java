/*
 * Concrete binding for the paid member intro layout. The constructor pulls the root and six views
 * out of the inflated tree, and executeBindings turns the PaidMemberInfo in mInfo into four
 * strings for the text views. Two dirty bits drive this: setInfo sets 0x1 and invalidateAll sets
 * 0x2, and a pass writes text whenever either is set. So a fresh instance, a new info and a full
 * invalidate all lead to the same refresh. Flags are read and cleared under the object lock, and
 * the view writes happen outside it.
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

public class GoodsDialogPaidMemberIntroBindingImpl extends GoodsDialogPaidMemberIntroBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the two views that no expression binds are found by id, in slots 5 and 6. Slots 1 to 4
    // hold the bound text views and slot 0 the root.
    sViewsWithIds.put(R.id.close_button, 5);
    sViewsWithIds.put(R.id.title_view, 6);
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public GoodsDialogPaidMemberIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, four bound text views, the close button and the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private GoodsDialogPaidMemberIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor order, not slot order: amount is slot 1, close
    // 5, off 2, shipping times 3, title 6 and valid days 4.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and the four text views written by executeBindings have their tags reset;
    // closeButton and titleView are left as they are.
    this.amountView.setTag(null);
    this.offView.setTag(null);
    this.shippingTimesView.setTag(null);
    this.validDaysView.setTag(null);
    setRootTag(root);
    // Flag 0x2 makes the first pass run even before setInfo is called; with mInfo still null, that
    // pass writes null text to all four views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Nothing is lost by this, because any set bit within 0x3
        // triggers the same work in executeBindings.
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
    if (BR.info == variableId) {
      setInfo((com.yz.router.bean.PaidMemberInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable com.yz.router.bean.PaidMemberInfo Info) {
    // The field is written before the flag is raised under the lock, so a pass that later takes
    // the lock and sees 0x1 also reads this value.
    this.mInfo = Info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the info property are told first; requestRebind then schedules executeBindings
    // rather than running it at once.
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // mInfo is held as a plain value, not observed. A change inside the same PaidMemberInfo object
    // does not refresh the views until setInfo is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // One snapshot of the field, so all four strings come from the same object even if setInfo
    // runs meanwhile.
    com.yz.router.bean.PaidMemberInfo info = mInfo;
    java.lang.String infoAmountFormatted = null;
    java.lang.String infoOffText = null;
    java.lang.String infoShippingTimesText = null;
    java.lang.String infoValidDaysText = null;
    // 0x3 covers both the info flag and the full refresh flag, so either one leads to the same
    // reads and writes.
    if ((dirtyFlags & 0x3L) != 0) {
        // When info is null, all four strings stay null and the views are cleared rather than left
        // showing old text.
        if (info != null) {
            // read info.amountFormatted
            infoAmountFormatted = info.getAmountFormatted();
            // read (info.off) + ("% OFF on all items")
            infoOffText = (info.getOff()) + ("% OFF on all items");
            // read ("Free shipping x") + (info.shippingTimes)
            infoShippingTimesText = ("Free shipping x") + (info.getShippingTimes());
            // read ("Valid for ") + (info.validDays) + (" days")
            infoValidDaysText = ("Valid for ") + (info.getValidDays()) + (" days");
        }
        // With whole-number values off 20, shippingTimes 3 and validDays 30, the texts are '20%
        // OFF on all items', 'Free shipping x3' and 'Valid for 30 days'; the amount text is
        // whatever getAmountFormatted returns. The adapter skips a write when the text equals the
        // current one.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, infoAmountFormatted);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offView, infoOffText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingTimesView, infoShippingTimesText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validDaysView, infoValidDaysText);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): info
      flag 1 (0x2L): null
  flag mapping end*/
}
