/*
 * Binds the find-similar-goods row layout. The constructor locates six views, four of them through
 * the resource-id map and the rest through binding tags, and passes them to the base binding. It
 * then calls invalidateAll to schedule a first pass. executeBindings takes the dirty bits under
 * the instance lock and, on a full refresh, applies setHorizontalLine to the market-price view.
 * Nothing in this class reads the stored GoodsInfo, so setItem only keeps it for getItem.
 */
package com.yz.bag.databinding;

import android.view.View;

import com.yz.bag.BR;
import com.yz.bag.R;

public class BagItemFindSimilarGoodsViewBindingImpl extends BagItemFindSimilarGoodsViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by resource id carry no binding tag, so the constructor clears tags only on
        // the market-price view and the root.
        sViewsWithIds.put(R.id.goods_image_view, 2);
        sViewsWithIds.put(R.id.goods_name_view, 3);
        sViewsWithIds.put(R.id.goods_final_price_view, 4);
        sViewsWithIds.put(R.id.goods_add_shopping_cart_button, 5);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BagItemFindSimilarGoodsViewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has six slots: 0 is the root, 1 is the tagged market-price view, and 2 to 5
        // come from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BagItemFindSimilarGoodsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.yz.analytics.view.ExposureImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.goodsMarketPriceView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial dirty value with only bit 0x2, so the first pass
        // applies the static styling.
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
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value set before the
            // constructor runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted. Any other id changes nothing and returns false. A value of
        // the wrong type for the item id throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.yz.goods.bean.GoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable com.yz.goods.bean.GoodsInfo Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed inside one lock, so a bit set during this pass is
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.yz.base.view.BindingAdapters.setHorizontalLine(this.goodsMarketPriceView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
