/*
 * Binds one url string into an image view. setUrl stores the value, sets bit 0x1 and requests a
 * rebind, and executeBindings then passes the url to BindingAdapters.loadImage. The constructor
 * sets the full-refresh bit 0x2, so the first pass calls loadImage even if no url was set, passing
 * null.
 */
package com.yz.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.goods.BR;

public class GoodsLayoutSameStyleViewBindingImpl extends GoodsLayoutSameStyleViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public GoodsLayoutSameStyleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout's only view is the root image itself, so the array has one slot and no id map
        // is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutSameStyleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            );
        // Clears the marker tag used to find the bound view; setRootTag then stores this binding
        // on that same view, which is both the root and the image.
        this.sameStyleButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone makes the next pass load the image, so overwriting the mask loses
                // nothing.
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
        // Returns false for any id other than url; a non-String value throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.url == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Override
    protected  boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is taken and cleared under the lock so that a setUrl call during the pass
        // queues another load instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;

        // 0x3 covers both bits; for example, the mask is 0x1 after setUrl and 0x2 after
        // invalidateAll, and either one reloads.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only url varies between calls, and the remaining arguments are fixed for every load.
            com.yz.base.view.BindingAdapters.loadImage(this.sameStyleButton, url, true, false, 0f, false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
