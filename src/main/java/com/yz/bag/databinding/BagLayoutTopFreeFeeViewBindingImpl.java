/*
 * Concrete binding for bag_layout_top_free_fee_view, whose layout has no binding expressions. The
 * constructor maps 8 slots: the root at 0 and the seven named views at 1 to 7 from sViewsWithIds.
 * It passes them to the parent, and the dirty flag is cleared by executeBindings without touching
 * any view.
 */
package com.yz.bag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.bag.R;

public class BagLayoutTopFreeFeeViewBindingImpl extends BagLayoutTopFreeFeeViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers are the indexes the private constructor reads, so this table, the casts
        // and the count of 8 must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.free_shipping_group, 1);
        sViewsWithIds.put(R.id.not_free_shipping_group, 2);
        sViewsWithIds.put(R.id.circle_progress_view, 3);
        sViewsWithIds.put(R.id.free_shipping_icon_view, 4);
        sViewsWithIds.put(R.id.buy_more_text_view, 5);
        sViewsWithIds.put(R.id.free_shipping_text_view2, 6);
        sViewsWithIds.put(R.id.add_button, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BagLayoutTopFreeFeeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BagLayoutTopFreeFeeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the view's registered slot. For example, buyMoreTextView is
        // registered at 5 and read from bindings[5].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.yz.bag.view.CircleProgressView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root sits in slot 0 and is kept here because the parent has no field for it. Its
        // mapping tag is cleared once it is found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough with no variables; it keeps hasPendingBindings true until
                // the first pass.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because no view depends on any value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
