/*
 * Binds a layout whose root is a collapsible container holding a settings-style item view and a
 * linear layout, and turns taps on the item view into a call to the attached DetailViewHelper. The
 * constructor maps the view tree, creates one click callback and forces a full bind. setViewHelper
 * stores the helper and requests a rebind, while executeBindings, driven by the dirty-flag word,
 * attaches the click listener only on a full bind. The helper is read again at tap time, so
 * replacing it needs no new listener.
 */
package com.yz.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.goods.BR;
import com.yz.goods.R;

public class GoodsLayoutProductDetailViewBindingImpl extends GoodsLayoutProductDetailViewBinding implements com.yz.goods.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the inner linear layout is found by id, into slot 2 of the bindings array; the root
        // (slot 0) and the item view (slot 1) are located through their layout tags.
        sViewsWithIds.put(R.id.layout_product_detail, 2);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public GoodsLayoutProductDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a three-slot array, so the slot indices must match
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutProductDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.yz.common.view.layout.ExpandableLinearLayout) bindings[0]
            , (com.yz.common.view.ItemSettingView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            );
        // Clearing the tags removes the binding markers left on these views once they have been
        // mapped.
        this.detailFoldLayout.setTag(null);
        this.itemProductDetailView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.yz.goods.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full bind and is the only bit executeBindings tests.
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
        if (BR.viewHelper == variableId) {
            setViewHelper((com.yz.goods.detail.DetailViewHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHelper(@Nullable com.yz.goods.detail.DetailViewHelper ViewHelper) {
        this.mViewHelper = ViewHelper;
        synchronized(this) {
            // Bit 0x1 marks the helper as changed, but no step in executeBindings depends on it,
            // because the helper is only read when a tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewHelper);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;

        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached once per full bind; later setViewHelper calls set only bit
            // 0x1 and so do not repeat this step.
            this.itemProductDetailView.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewHelper
        com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;
        // viewHelper != null
        boolean viewHelperJavaLangObjectNull = false;



        // With no helper set, the tap is ignored.
        viewHelperJavaLangObjectNull = (viewHelper) != (null);
        if (viewHelperJavaLangObjectNull) {


            viewHelper.showProductDetailView();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHelper
        flag 1 (0x2L): null
    flag mapping end*/
}
