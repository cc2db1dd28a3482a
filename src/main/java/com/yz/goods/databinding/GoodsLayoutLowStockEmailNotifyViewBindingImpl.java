/*
 * Binds the low-stock email notification layout, which declares no bindable variables. The static
 * table gives eleven view ids the slots 1 to 11 of a 12-slot array that mapBindings fills from the
 * root view. The private constructor then passes those slots to the superclass view fields, and
 * slot 0 holds the root LinearLayoutCompat. Dirty state is a single long guarded by
 * synchronized(this): invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it without touching any view.
 */
package com.yz.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;

public class GoodsLayoutLowStockEmailNotifyViewBindingImpl extends GoodsLayoutLowStockEmailNotifyViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the casts in the private constructor; close_button,
        // for example, is slot 1 and is passed as the AppCompatImageView argument, so renumbering
        // one side alone hands the wrong view over or throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.low_stock_recycler_view, 2);
        sViewsWithIds.put(R.id.input_email_view, 3);
        sViewsWithIds.put(R.id.email_error_text_view, 4);
        sViewsWithIds.put(R.id.notify_button, 5);
        sViewsWithIds.put(R.id.checkbox, 6);
        sViewsWithIds.put(R.id.text_email_update_view, 7);
        sViewsWithIds.put(R.id.agree_text_view, 8);
        sViewsWithIds.put(R.id.similar_layout, 9);
        sViewsWithIds.put(R.id.similar_title_view, 10);
        sViewsWithIds.put(R.id.similar_recycler_view, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public GoodsLayoutLowStockEmailNotifyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,@NonNull View root) {
        // The 12 is the array size: slot 0 for the root plus the eleven listed ids, so it must
        // stay one more than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutLowStockEmailNotifyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; none are tracked, which is why
        // onFieldChange always returns false. Arguments follow the superclass constructor's order,
        // not slot order.
        super(bindingComponent, root, 0
            , (com.yz.base.view.AutoLinkTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.yz.common.view.text.SuperEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1L exists here, so assigning instead of OR-ing loses no pending
                // state.
                mDirtyFlags = 0x1L;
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
        // Returns true for every variableId although nothing is stored, since the layout has no
        // variables to reject.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
