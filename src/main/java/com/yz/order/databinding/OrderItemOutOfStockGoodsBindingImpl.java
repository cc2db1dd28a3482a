/*
 * setItem stores the goods, sets dirty bit 0x1 and requests a rebind. executeBindings later takes
 * and clears the mask under the lock. It reads goodsImg and goodsName only when bit 0x1 or the
 * invalidate-all bit 0x2 is set, then pushes them into the image and name views.
 * hasPendingBindings reads the same mask, and setVariable routes BR.item to setItem.
 */
package com.yz.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.order.BR;
import com.yz.order.R;

/**
 * Binds the goods image (slot 1) and name (slot 2) from item; the style view and the find-similar
 * button are found by id.
 */
public class OrderItemOutOfStockGoodsBindingImpl extends OrderItemOutOfStockGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 must match the casts in the private constructor. Slots 1 and 2 are found
        // through binding tags instead, and slot 0 is the root.
        sViewsWithIds.put(R.id.goods_style_view, 3);
        sViewsWithIds.put(R.id.find_similar_button, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public OrderItemOutOfStockGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the image, the name, the style view and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderItemOutOfStockGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags of the root, image and name views were only needed by mapBindings. They
        // are cleared here before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the next pass to rewrite the views even if item has not changed.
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
        // Any other id returns false, so a caller using setVariable can tell the id was not taken
        // here.
        if (BR.item == variableId) {
            setItem((com.yz.goods.bean.GoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.yz.goods.bean.GoodsInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps an invalidate-all bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The views update on the next scheduled pass, not within this call.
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
        com.yz.goods.bean.GoodsInfo item = mItem;
        java.lang.String itemGoodsImg = null;
        java.lang.String itemGoodsName = null;

        // Mask 0x3 covers a changed item (0x1) or invalidate-all (0x2). For example, after setItem
        // alone the mask is 0x1, 0x1 & 0x3 is nonzero, and both values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both values stay null, and the views are still written, from
                // null.
                if (item != null) {
                    // read item.goodsImg
                    itemGoodsImg = item.getGoodsImg();
                    // read item.goodsName
                    itemGoodsName = item.getGoodsName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.yz.base.view.BindingAdapters.loadImage(this.mboundView1, itemGoodsImg, false, false, 0.0F, false, null, true);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids needless relayout on rebinds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGoodsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
