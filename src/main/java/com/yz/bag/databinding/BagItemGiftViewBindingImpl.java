/*
 * Fills the gift row from a GoodsInfo. setItem stores the item, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then reads the item once per pass and writes text, visibility and an
 * image URL into the views. The dirty bits are shared between the setters and executeBindings
 * under the instance lock: 0x1 means the item changed, 0x2 means a full refresh, and higher bits
 * are set only in a local copy to record a branch. A null item gives null text, a hidden
 * add-to-cart button, visible tips and a null image URL.
 */
package com.yz.bag.databinding;

import android.view.View;

import com.yz.bag.BR;

public class BagItemGiftViewBindingImpl extends BagItemGiftViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all seven slots are found through binding tags, so every view below has its
     * tag cleared.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BagItemGiftViewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The seven slots are 0 root, 1 image, 2 name, 3 final price, 4 market price, 5 tips and 6
        // add-to-cart button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BagItemGiftViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.yz.analytics.view.ExposureImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.addCartButton.setTag(null);
        this.finalPriceView.setTag(null);
        this.goodsNameView.setTag(null);
        this.imageView.setTag(null);
        this.marketPriceView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipsView.setTag(null);
        setRootTag(root);
        // It runs last, so the first pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set. Because the item block tests the 0x3 mask,
                // this pass still writes every item-driven view, using defaults if no item has
                // been set.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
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
        synchronized(this) {
            // OR-ing keeps bits that are already pending, such as 0x2 from the constructor, so
            // that styling is not skipped.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the Bindable item property are told before the view refresh is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is no
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means that a setItem running during this pass marks bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemGiftPrice = null;
        java.lang.String itemTips = null;
        java.lang.String itemFinalPriceFormated = null;
        // mItem is read once into a local, so one pass works from a single item even if setItem is
        // called meanwhile.
        com.yz.goods.bean.GoodsInfo item = mItem;
        boolean itemGoodsImgNull = false;
        int itemIsUse = 0;
        boolean itemIsUseInt0 = false;
        int itemIsUseInt0ViewGONEViewVISIBLE = 0;
        java.lang.String itemGoodsImg = null;
        java.lang.String itemGoodsName = null;
        int itemIsUseInt0ViewVISIBLEViewGONE = 0;
        java.lang.String itemAdImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every value keeps the default declared above: null strings,
                // isUse 0 and a null goods image.
                if (item != null) {
                    // read item.isUse()
                    itemIsUse = item.isUse();
                    // read item.getFinalPriceFormated()
                    itemFinalPriceFormated = item.getFinalPriceFormated();
                    // read item.getTips()
                    itemTips = item.getTips();
                    // read item.getGoodsImg()
                    itemGoodsImg = item.getGoodsImg();
                    // read item.getGiftPrice()
                    itemGiftPrice = item.getGiftPrice();
                    // read item.getGoodsName()
                    itemGoodsName = item.getGoodsName();
                }


                // read item.isUse() > 0
                itemIsUseInt0 = (itemIsUse) > (0);
                // read item.getGoodsImg() == null
                itemGoodsImgNull = (itemGoodsImg) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsUseInt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 marks a null goods image, so the ad image URL is fetched only when it
                // will actually be used.
                if(itemGoodsImgNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isUse() > 0 ? View.GONE : View.VISIBLE
                itemIsUseInt0ViewGONEViewVISIBLE = ((itemIsUseInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.isUse() > 0 ? View.VISIBLE : View.GONE
                itemIsUseInt0ViewVISIBLEViewGONE = ((itemIsUseInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: goodsImg null and adImageUrl "a.jpg" set 0x8, so "a.jpg" is loaded. A non-null
        // goodsImg skips this read and is loaded itself.
        if ((dirtyFlags & 0x8L) != 0) {

                if (item != null) {
                    // read item.getAdImageUrl()
                    itemAdImageUrl = item.getAdImageUrl();
                }
        }
        java.lang.String itemGoodsImgNullItemAdImageUrlItemGoodsImg = null;
        // The fallback choice is made only after the conditional read above, so itemAdImageUrl is
        // already set when it is needed.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.getGoodsImg() == null ? item.getAdImageUrl() : item.getGoodsImg()
                itemGoodsImgNullItemAdImageUrlItemGoodsImg = ((itemGoodsImgNull) ? (itemAdImageUrl) : (itemGoodsImg));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // If isUse is above 0, the add-to-cart button is shown and the tips are hidden. If
            // isUse is 0 or negative, the reverse happens, so exactly one of the two is visible.
            this.addCartButton.setVisibility(itemIsUseInt0ViewVISIBLEViewGONE);
            // The view named finalPriceView shows getGiftPrice(), while marketPriceView shows
            // getFinalPriceFormated().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finalPriceView, itemGiftPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameView, itemGoodsName);
            com.yz.base.view.BindingAdapters.loadImage(this.imageView, itemGoodsImgNullItemAdImageUrlItemGoodsImg, false, false, 0f, false, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketPriceView, itemFinalPriceFormated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsView, itemTips);
            this.tipsView.setVisibility(itemIsUseInt0ViewGONEViewVISIBLE);
        }
        // This styling depends on no item value, so it runs only on a full refresh and not after
        // each setItem.
        if ((dirtyFlags & 0x2L) != 0) {

            com.yz.base.view.BindingAdapters.setHorizontalLine(this.marketPriceView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.getGoodsImg() == null ? item.getAdImageUrl() : item.getGoodsImg()
        flag 3 (0x8L): item.getGoodsImg() == null ? item.getAdImageUrl() : item.getGoodsImg()
        flag 4 (0x10L): item.isUse() > 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): item.isUse() > 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): item.isUse() > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): item.isUse() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
