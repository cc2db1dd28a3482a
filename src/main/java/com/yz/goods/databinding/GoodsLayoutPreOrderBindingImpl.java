/*
 * Implements the pre-order binding: it locates the layout's seven views, then on each rebind
 * writes the PresaleInfo's remaining count as "N pc(s) to the goal" and its percent into the
 * progress bar. setPresaleInfo stores the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll resets the flags to 0x2. executeBindings takes and clears the flags under the lock
 * and updates both views when either bit is set; no step depends on one bit alone.
 */
package com.yz.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.BR;
import com.yz.goods.R;

public class GoodsLayoutPreOrderBindingImpl extends GoodsLayoutPreOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lists id-only views and their slots in the bindings array: title at 3, divider at 4,
        // shipping date at 5, countdown at 6. Slots 0 to 2 hold the root, the right text and the
        // progress bar, which are found through binding tags.
        sViewsWithIds.put(R.id.title_pre_order_view, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.shipping_date_view, 5);
        sViewsWithIds.put(R.id.count_down_time_view, 6);
    }

    public GoodsLayoutPreOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots in total, 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutPreOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root constraint layout at bindings[0] also serves as preOrderLayout, so no separate
        // root field is kept.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.preOrderLayout.setTag(null);
        this.preOrderRightText.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no step of its own here; it exists so that the 0x3 mask in
                // executeBindings triggers a full rebind.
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
        // Only presaleInfo is accepted; any other id returns false.
        if (BR.presaleInfo == variableId) {
            setPresaleInfo((com.yz.goods.bean.PresaleInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresaleInfo(@Nullable com.yz.goods.bean.PresaleInfo presaleInfo) {
        this.mPresaleInfo = presaleInfo;
        synchronized(this) {
            // The OR keeps any pending full-invalidation bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presaleInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive mid-bind
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int presaleInfoPercentNumber = 0;
        java.lang.String presaleInfoLeftNumGoalText = null;
        int presaleInfoLeftNum = 0;
        com.yz.goods.bean.PresaleInfo presaleInfo = mPresaleInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // When presaleInfo is null both numbers stay 0: the text reads "0 pc(s) to the
                // goal" and the bar shows 0.
                if (presaleInfo != null) {
                    // read presaleInfo.leftNum
                    presaleInfoLeftNum = presaleInfo.getLeftNum();
                    // read presaleInfo.percentNumber
                    presaleInfoPercentNumber = presaleInfo.getPercentNumber();
                }


                // Example: leftNum 12 yields "12 pc(s) to the goal".
                presaleInfoLeftNumGoalText = presaleInfoLeftNum + " pc(s) to the goal";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preOrderRightText, presaleInfoLeftNumGoalText);
            // The percent goes straight to setProgress, and ProgressBar clamps values outside its
            // range.
            this.progressBar.setProgress(presaleInfoPercentNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presaleInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
