/*
 * Data-binding implementation for the toolbar layout with no variables or expressions. The root of
 * the layout is the Toolbar itself, so mapBindings fills a two-slot array: slot 0 is the toolbar
 * and slot 1 the title. The constructor passes both to the superclass, then invalidateAll marks
 * the binding dirty until executeBindings clears it.
 */
package com.yz.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.base.R;

/**
 * Binding for base_layout_toolbar: it has no variables and no expressions; the views with ids come from
 * sViewsWithIds.
 */
public class BaseLayoutToolbarBindingImpl extends BaseLayoutToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title needs an id entry; the toolbar is the root and always lands in slot 0.
        sViewsWithIds.put(R.id.toolbar_title, 1);
    }

    private long mDirtyFlags = -1L;

    public BaseLayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root toolbar and toolbar_title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BaseLayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Because the toolbar is the root, its tag is the one cleared here before setRootTag
        // stores the binding.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, which only resets mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
