/*
 * Implements the paid-member binding: it finds the layout's views, tracks pending work in a
 * dirty-flag bit set, and on executeBindings writes the PaidMemberInfo's formatted amount and
 * valid-day count into their text views. setInfo stores the value, sets bit 0x1 and requests a
 * rebind, while invalidateAll replaces the flags with 0x2, the bit that also makes the shipping
 * text bold. executeBindings takes and clears the flags under the object's lock, then applies only
 * the steps whose bits are set. The flags start as all ones, but the constructor's invalidateAll
 * resets them to 0x2.
 */
package com.yz.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.BR;
import com.yz.goods.R;

public class GoodsLayoutPaidMemberBindingImpl extends GoodsLayoutPaidMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expression; each value is the view's slot in
        // the array mapBindings fills, so club_image_view lands at bindings[4], off_view at 5 and
        // question_image_view at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.club_image_view, 4);
        sViewsWithIds.put(R.id.off_view, 5);
        sViewsWithIds.put(R.id.question_image_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GoodsLayoutPaidMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and returns an array of 7 views, slots 0 to 6,
        // which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutPaidMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map onto the parent's parameter order: amountView is bindings[1], validDaysView
        // [2], paidMemberShippingView [3], and the id-only views are [4] to [6].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views.
        this.amountView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paidMemberShippingView.setTag(null);
        this.validDaysView.setTag(null);
        // Stores this binding on the root view so that a later bind(root) finds it.
        setRootTag(root);
        // Schedules the first bind; without it the views would keep their layout defaults until
        // setInfo was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending info bit is dropped.
                // executeBindings still rewrites the info-driven texts, because its check masks
                // 0x3, which includes 0x2.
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
        // Only the info variable id is handled; any other id returns false and leaves the binding
        // untouched. A value of the wrong type fails the cast with ClassCastException.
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
        this.mInfo = Info;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit, so a setInfo before the first bind still gets the
            // bold text applied.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.info, then schedules executeBindings.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: the binding observes no fields, matching the 0 local field count
        // passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setInfo that races with this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoValidDays = 0;
        java.lang.String amountViewAndroidTextAmountFormatted = null;
        com.yz.router.bean.PaidMemberInfo info = mInfo;
        java.lang.String infoValidDaysText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When info is null the amount text stays null and validDays stays 0, so the days
                // view reads "/0 Days".
                if (info != null) {
                    // read info.validDays
                    infoValidDays = info.getValidDays();
                    // read info.amountFormatted
                    amountViewAndroidTextAmountFormatted = info.getAmountFormatted();
                }


                // read ("/")
                java.lang.String infoValidDaysPrefix = "/" + infoValidDays;
                // Example: validDays 30 gives "/30" and then "/30 Days".
                infoValidDaysText = infoValidDaysPrefix + " Days";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, amountViewAndroidTextAmountFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validDaysView, infoValidDaysText);
        }
        // Only invalidateAll sets this bit, so bolding happens on the first bind and after each
        // full invalidation, not on every setInfo.
        if ((dirtyFlags & 0x2L) != 0) {

            com.yz.base.view.BindingAdapters.setTextBold(this.paidMemberShippingView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
