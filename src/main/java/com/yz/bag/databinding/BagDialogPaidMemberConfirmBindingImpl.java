/*
 * Binds a paid-membership confirmation dialog layout to one PaidMemberInfo value and writes three
 * text lines from it. Views are found once in the constructor through mapBindings, and each is
 * then exposed as a field of the superclass. setInfo stores the value, marks it dirty and requests
 * a rebind. executeBindings later builds the discount, shipping and valid-days strings and pushes
 * them into the text views. mDirtyFlags is the state shared between these steps, and it is guarded
 * by synchronizing on this binding: bit 0x1 means the info changed and bit 0x2 means everything
 * was invalidated.
 */
package com.yz.bag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.BR;
import com.yz.bag.R;

public class BagDialogPaidMemberConfirmBindingImpl extends BagDialogPaidMemberConfirmBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 3 are absent here; those
        // are the three text views that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.off_layout, 6);
        sViewsWithIds.put(R.id.off_image_view, 7);
        sViewsWithIds.put(R.id.shipping_layout, 8);
        sViewsWithIds.put(R.id.shipping_image_view, 9);
        sViewsWithIds.put(R.id.love_save_money_button, 10);
        sViewsWithIds.put(R.id.pay_full_price_button, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BagDialogPaidMemberConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the bindings array length, which covers slot 0 (the root ConstraintLayout)
        // through slot 11 (pay_full_price_button).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BagDialogPaidMemberConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass constructor in its parameter order, not slot order: slot 4
        // (close_button) comes first and slot 10 (love_save_money_button) second. The local field
        // count is 0 because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked the root and the three bound text views during mapping;
        // setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.offTitleView.setTag(null);
        this.shippingTitleView.setTag(null);
        this.validDaysView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules a first bind, so the texts
        // are filled even if setInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Either bit, info changed or everything invalidated, counts as pending.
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
        // Only BR.info is accepted; any other id returns false and changes nothing. A value that
        // is not a PaidMemberInfo makes the cast throw ClassCastException.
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
        // The field is written before the dirty bit is set, so the bind pass that the bit triggers
        // reads the new value. notifyPropertyChanged then tells observers of this binding, and
        // requestRebind schedules executeBindings.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setInfo that arrives
        // during binding sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.router.bean.PaidMemberInfo info = mInfo;
        java.lang.String stringBuilderOfExclusive = null;
        int infoOff = 0;
        java.lang.String infoShippingAmountFormatted = null;
        java.lang.String stringBuilderOffof = null;
        java.lang.String stringBuilderExclusive = null;
        int infoShippingTimes = 0;
        java.lang.String stringBuilderShipping = null;
        int infoValidDays = 0;
        java.lang.String stringBuilderDays = null;
        java.lang.String stringBuilderValid = null;

        // 0x3 tests the info bit and the invalidate bit together, and either one rebuilds all
        // three strings. For example, off 15, shippingAmountFormatted "$5", shippingTimes 3 and
        // validDays 30 give "Exclusive 15% OFF", "$5 off shipping fee*3" and a valid-days text
        // ending " 30 days".
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null info the numbers stay 0 and the amount stays null, which Java
                // concatenation renders as "null". The discount line then reads "Exclusive 0%
                // OFF".
                if (info != null) {
                    // read info.off
                    infoOff = info.getOff();
                    // read info.shippingTimes
                    infoShippingTimes = info.getShippingTimes();
                    // read info.shippingAmountFormatted
                    infoShippingAmountFormatted = info.getShippingAmountFormatted();
                    // read info.validDays
                    infoValidDays = info.getValidDays();
                }


                // read ("Exclusive ") + (info.off)
                stringBuilderOfExclusive = ("Exclusive ") + (infoOff);
                // read (info.shippingAmountFormatted) + (" off shipping fee*")
                stringBuilderOffof = (infoShippingAmountFormatted) + (" off shipping fee*");
                // read ("*Valided for ") + (info.validDays)
                stringBuilderValid = ("*Valided for ") + (infoValidDays);


                // read ((info.shippingAmountFormatted) + (" off shipping fee*")) + (info.shippingTimes)
                stringBuilderShipping = (stringBuilderOffof) + (infoShippingTimes);
                // read ((("Exclusive ") + (info.off)) + ("% OFF"))
                stringBuilderExclusive = (stringBuilderOfExclusive) + ("% OFF");
                // read (("*Valided for ") + (info.validDays)) + (" days")
                stringBuilderDays = (stringBuilderValid) + (" days");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The texts are set only after the strings are built, under the same flag test.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offTitleView, stringBuilderExclusive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingTitleView, stringBuilderShipping);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validDaysView, stringBuilderDays);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
