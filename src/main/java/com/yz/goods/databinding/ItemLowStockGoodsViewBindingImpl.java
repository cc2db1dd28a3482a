/*
 * Concrete binding for item_low_stock_goods_view, holding six view slots and the item variable.
 * setItem (or setVariable with BR.item) sets dirty bit 0x1, and invalidateAll sets 0x2. Either bit
 * makes executeBindings read item.getGoods() and copy its name and image string into two views. A
 * null item or null goods leaves both values null, and they are still applied, so the name text is
 * cleared and loadImage receives null.
 */
package com.yz.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.BR;
import com.yz.goods.R;

public class ItemLowStockGoodsViewBindingImpl extends ItemLowStockGoodsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views without binding expressions are found by id. Slots 1 and 2 (image
        // and name) are found through their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.top_size_text, 3);
        sViewsWithIds.put(R.id.bottom_size_text, 4);
        sViewsWithIds.put(R.id.color_text, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLowStockGoodsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the image, the name and the three id-mapped texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLowStockGoodsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent's alphabetical parameter order, so slot 4 becomes bottomSizeText and
        // slot 1 becomes goodsImageView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the binding tags that were used to locate the two expression-bound views.
        this.goodsImageView.setTag(null);
        this.goodsNameView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 because 0x1 marks item changes. executeBindings tests the mask 0x3, so
                // both bits cause the same full refresh.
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
        // Returns false for any other id, which tells the caller this layout has no such variable.
        if (BR.item == variableId) {
            setItem((com.yz.goods.bean.GoodsDetailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.yz.goods.bean.GoodsDetailData Item) {
        // The field is written before the flag is set, so the rebind this call requests already
        // sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.item on this binding.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String goodsItemGoodsImg = null;
        // The item is read outside the lock. A setItem that lands during this pass sets 0x1 again,
        // and the next pass picks it up.
        com.yz.goods.bean.GoodsDetailData item = mItem;
        java.lang.String goodsItemGoodsName = null;
        com.yz.goods.bean.GoodsInfo goodsItem = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after setItem only, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so this branch
        // runs. With flags at 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each step of item to goods to name and image is guarded, so a missing link
                // leaves the values null instead of throwing.
                if (item != null) {
                    // read item.goods
                    goodsItem = item.getGoods();
                }


                if (goodsItem != null) {
                    // read item.goods.goodsName
                    goodsItemGoodsName = goodsItem.getGoodsName();
                    // read item.goods.goodsImg
                    goodsItemGoodsImg = goodsItem.getGoodsImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The arguments after the image string are fixed constants; a null image string is
            // passed through as is.
            com.yz.base.view.BindingAdapters.loadImage(this.goodsImageView, goodsItemGoodsImg, false, false, 0.0f, false, null, false);
            // A null name sets empty text, clearing any previous item's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameView, goodsItemGoodsName);
        }
    }
    // Bit 0x1: item changed; bit 0x2: full rebind requested.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
