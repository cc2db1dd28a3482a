/*
 * Concrete binding for the detail ad image layout, whose single view is a RoundImageView in slot
 * 0. The constructor finds that view with a one-slot mapBindings call, clears its tag, links the
 * root to this binding and queues a first pass. setUrl only stores the string, and a binding pass
 * only clears the flags.
 */
package com.yz.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.goods.BR;

public class GoodsLayoutDetailAdImageViewBindingImpl extends GoodsLayoutDetailAdImageViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.yz.common.view.RoundImageView mboundView0;

    public GoodsLayoutDetailAdImageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the slot count, since the root view is the only view mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutDetailAdImageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root is kept as mboundView0 because the base class has no view field for it.
        this.mboundView0 = (com.yz.common.view.RoundImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the constant-bindings bit. It marks a pass as pending even though no view
                // takes a value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value and 0x2 both count as pending until executeBindings resets
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only url is recognized, and any other id returns false. A value that is not a String
        // throws ClassCastException.
        if (BR.url == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags ends the pass, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
