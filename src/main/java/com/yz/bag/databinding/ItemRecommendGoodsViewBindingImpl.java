/*
 * Binds the recommended-goods item layout by locating its views into a six-slot array, handing
 * them to the parent constructor and running the layout's single binding step. A dirty-flag mask
 * records pending work. invalidateAll sets bit 0x2, and when executeBindings finds that bit it
 * calls setHorizontalLine on the market price view with true. setItem stores the item in mItem and
 * sets no bit, and executeBindings does not read the item. setVariable routes BR.item to setItem.
 */
package com.yz.bag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.BR;
import com.yz.bag.R;

public class ItemRecommendGoodsViewBindingImpl extends ItemRecommendGoodsViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 2 to 5. Slot 1, the market price view, is located through
        // its binding tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.goods_image_view, 2);
        sViewsWithIds.put(R.id.goods_name_view, 3);
        sViewsWithIds.put(R.id.goods_final_price_view, 4);
        sViewsWithIds.put(R.id.goods_add_shopping_cart_button, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRecommendGoodsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 covers slots 0 to 5, matching the highest index used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRecommendGoodsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.yz.analytics.view.ExposureImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Only the market price view and the root carried binding tags, so only those two are
        // cleared.
        this.goodsMarketPriceView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll swaps the all-ones starting mask for 0x2, so the first executeBindings
        // pass runs setHorizontalLine once.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.yz.goods.bean.GoodsInfo) variable);
        }
        else {
            // Any id other than BR.item is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.yz.goods.bean.GoodsInfo Item) {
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
            dirtyFlags = mDirtyFlags;
            // The mask is read and zeroed under the lock, so an invalidateAll that runs
            // concurrently is either handled in this pass or left set for the next.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            com.yz.base.view.BindingAdapters.setHorizontalLine(this.goodsMarketPriceView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
