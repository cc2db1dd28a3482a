/*
 * Concrete binding for the discount layout. The constructor asks mapBindings for sixteen slots and
 * casts them into the base fields. Slot 0 holds the root LinearLayoutCompat, and the fifteen
 * id-mapped views follow it. Variables arrive through the typed setters or through setVariable,
 * which dispatches on the BR id. The setters only store the reference, and executeBindings does no
 * view updates, so a bind pass just clears mDirtyFlags.
 */
package com.yz.bag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.bag.BR;
import com.yz.bag.BagViewHelper;
import com.yz.bag.R;
import com.yz.bag.bean.BagBaseInfo;
import com.yz.base.view.AutoLinkTextView;

public class BagLayoutDiscountViewBindingImpl extends BagLayoutDiscountViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run through the coupon, points and balance blocks in turn; each must match
        // the index cast in the constructor.
        sViewsWithIds.put(R.id.coupon_layout, 1);
        sViewsWithIds.put(R.id.coupon_edit_text, 2);
        sViewsWithIds.put(R.id.coupon_result_view, 3);
        sViewsWithIds.put(R.id.coupon_button, 4);
        sViewsWithIds.put(R.id.coupon_recycler_view, 5);
        sViewsWithIds.put(R.id.points_layout, 6);
        sViewsWithIds.put(R.id.point_value_view, 7);
        sViewsWithIds.put(R.id.point_edit_text, 8);
        sViewsWithIds.put(R.id.point_result_view, 9);
        sViewsWithIds.put(R.id.point_button, 10);
        sViewsWithIds.put(R.id.balance_layout, 11);
        sViewsWithIds.put(R.id.balance_value_view, 12);
        sViewsWithIds.put(R.id.balance_edit_text, 13);
        sViewsWithIds.put(R.id.balance_result_view, 14);
        sViewsWithIds.put(R.id.balance_button, 15);
    }
    /**
     * Root container from slot 0, held privately because it has no id mapping and no public field.
     */
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public BagLayoutDiscountViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus the fifteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BagLayoutDiscountViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[15]
            , (AppCompatEditText) bindings[13]
            , (ConstraintLayout) bindings[11]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[4]
            , (AppCompatEditText) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (AutoLinkTextView) bindings[3]
            , (AppCompatTextView) bindings[10]
            , (AppCompatEditText) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (ConstraintLayout) bindings[6]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the root's lookup tag before setRootTag links the root view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written on every full invalidation; any non-zero value keeps hasPendingBindings
                // true until executeBindings runs.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; a non-null object of the wrong type for the id throws
        // ClassCastException, and an unknown id returns false without storing anything.
        if (BR.viewHelper == variableId) {
            setViewHelper((BagViewHelper) variable);
        }
        else if (BR.baseInfo == variableId) {
            setBaseInfo((BagBaseInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHelper(@Nullable BagViewHelper ViewHelper) {
        // Stores only: no dirty bit is set and no rebind is requested, since executeBindings reads
        // neither variable.
        this.mViewHelper = ViewHelper;
    }

    @Override
    public void setBaseInfo(@Nullable BagBaseInfo BaseInfo) {
        // Same as setViewHelper: the reference is kept for getBaseInfo and nothing is rebound.
        this.mBaseInfo = BaseInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads the variables, so the pass only resets the flags, under the lock
            // invalidateAll also takes.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set at first, so the binding reports pending bindings right from construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
