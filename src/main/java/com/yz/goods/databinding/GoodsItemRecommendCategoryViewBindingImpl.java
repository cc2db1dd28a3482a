/*
 * Concrete binding that copies item's name and imageURL into the layout's text view and round
 * image view. setItem stores the value, sets dirty bit 0x1, notifies observers and requests a
 * rebind. Later, executeBindings snapshots and clears the dirty bits and, if either the item bit
 * or the full-invalidate bit 0x2 was set, pushes the values into the views. mDirtyFlags is the
 * state shared between these steps, and every access to it is guarded by synchronized(this).
 */
package com.yz.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.goods.BR;
import com.yz.goods.bean.DynamicImageURL;

public class GoodsItemRecommendCategoryViewBindingImpl extends GoodsItemRecommendCategoryViewBinding {

    /**
     * Both stay null because the layout has no included layouts and no views that need mapping by
     * id. mapBindings finds the three bound views through their binding tags instead.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.yz.common.view.RoundImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public GoodsItemRecommendCategoryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root LinearLayoutCompat, 1 the image view and 2 the text
        // view, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GoodsItemRecommendCategoryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.yz.common.view.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Invalidating in the constructor makes the first binding pass run even if setItem is
        // never called, leaving the views set from a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending item bit is replaced. This is harmless
                // because the 0x3 mask in executeBindings matches 0x2 alone.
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
        // Ids other than BR.item are refused with false, which tells the caller the variable does
        // not belong to this layout.
        if (BR.item == variableId) {
            setItem((com.yz.goods.bean.DynamicImageURL) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DynamicImageURL Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property hear of the change before the views are rebound.
        notifyPropertyChanged(BR.item);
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
            // The flags are read and cleared together under the lock, so a setItem arriving during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemImageURL = null;
        com.yz.goods.bean.DynamicImageURL item = mItem;

        // The mask 0x3 covers both flags. For example, right after invalidateAll the flags are
        // 0x2, and 0x2 & 0x3 = 2 is non-zero, so the views are written even though item has not
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemName and itemImageURL null, so the text view is set to
                // null text and loadImage receives a null URL.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.imageURL
                    itemImageURL = item.getImageURL();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.yz.base.view.BindingAdapters.loadImage(this.mboundView1, itemImageURL, false, false, 0.0F, false, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
