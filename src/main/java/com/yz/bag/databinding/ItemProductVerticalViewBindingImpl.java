/*
 * Finds the vertical product item's views and copies a GoodsInfo's name, image and final price
 * into them when a rebind runs. Pending work is tracked in a dirty-flag bitmask. setItem stores
 * the item, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * later reads and clears the mask under the object's lock. If either bit was set, it pushes the
 * item's values into the two text views and the image view. setVariable lets generic code reach
 * setItem through the BR.item id. No observable fields are watched, so a change made inside a
 * GoodsInfo appears only after setItem or invalidateAll is called again.
 */
package com.yz.bag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.BR;
import com.yz.bag.R;

public class ItemProductVerticalViewBindingImpl extends ItemProductVerticalViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id during mapBindings and stored at the given slot. Slots
        // 1 to 3 are not listed because those views are the tagged ones whose tags are cleared in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.color_text_view, 4);
        sViewsWithIds.put(R.id.size_text_view, 5);
        sViewsWithIds.put(R.id.tag_view, 6);
        sViewsWithIds.put(R.id.second_tag_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProductVerticalViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an 8-slot array, indices 0 to 7. The
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemProductVerticalViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.goodsFinalPriceView.setTag(null);
        this.goodsNameView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags that located these views are cleared once the views are found.
        // setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts as all ones; invalidateAll replaces that with 0x2. executeBindings
        // still accepts 0x2 through its 0x3 test, so the first pass fills the views even if no
        // item was set: a null item gives null text and a null image.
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
            // Any set bit means a rebind is pending, for example 0x1 after setItem or 0x2 after
            // invalidateAll.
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
            // Any id other than BR.item returns false, which tells the caller that this binding
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.yz.goods.bean.GoodsInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask. A setItem that races a rebind is therefore either taken by that pass or left
            // for the next one.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared before mItem is read, so a setItem that arrives during this pass
            // sets its bit again and causes another rebind.
            mDirtyFlags = 0;
        }
        com.yz.goods.bean.GoodsInfo item = mItem;
        java.lang.String itemGoodsName = null;
        java.lang.String itemGoodsImg = null;
        java.lang.String itemCheckoutShowFinalPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three strings stay null, and the views are still updated
                // with those nulls.
                if (item != null) {
                    // read item.goodsName
                    itemGoodsName = item.getGoodsName();
                    // read item.goodsImg
                    itemGoodsImg = item.getGoodsImg();
                    // read item.checkoutShowFinalPrice
                    itemCheckoutShowFinalPrice = item.getCheckoutShowFinalPrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsFinalPriceView, itemCheckoutShowFinalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameView, itemGoodsName);
            // getDimension returns pixels, so the dp_8 value is scaled for the device density on
            // each pass.
            com.yz.base.view.BindingAdapters.loadImage(this.imageView, itemGoodsImg, false, false, this.imageView.getResources().getDimension(com.yz.bag.R.dimen.dp_8), false, null, true);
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
