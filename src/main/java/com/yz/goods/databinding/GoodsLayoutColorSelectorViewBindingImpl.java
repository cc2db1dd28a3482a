/*
 * Concrete binding for the color selector layout, whose top-level views are passed in as an array.
 * mapBindings fills three slots, one for each view, and the constructor clears their tags and
 * links all roots to this binding. No view takes a bound value, so a binding pass only clears the
 * dirty flags.
 */
package com.yz.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.goods.BR;

public class GoodsLayoutColorSelectorViewBindingImpl extends GoodsLayoutColorSelectorViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public GoodsLayoutColorSelectorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 3 is the slot count: the super call reads slot 0 as the title view, slot 1 as the
        // current color view and slot 2 as the flow layout.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutColorSelectorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root, and the remaining roots are still linked through
        // setRootTag(roots).
        super(bindingComponent, roots[0], 0
            , (com.yz.base.view.flow.CheckableFlowLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.colorFlowLayout.setTag(null);
        this.currentColorView.setTag(null);
        this.titleColorView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the constant-bindings bit. With nothing bound, it only marks a pass as
                // pending.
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
        // Only clickHandler is recognized; any other id returns false and leaves the state
        // unchanged. A value of another type throws ClassCastException.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.yz.goods.view.ColorSelectorLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.yz.goods.view.ColorSelectorLayout ClickHandler) {
        // Stores the handler for getClickHandler. No flag is set, because executeBindings reads no
        // variable.
        this.mClickHandler = ClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, which makes hasPendingBindings return false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
