/*
 * Renders one bag goods row from a GoodsInfo. setItem and invalidateAll set dirty bits under the
 * instance lock and request a rebind. executeBindings then snapshots and clears those bits, reads
 * the item once, works out texts, a price color and visibilities, and writes them to the views.
 * Bit 0x1 marks a new item and 0x2 a full refresh, and both run the item block. The bold,
 * underline and setHorizontalLine styling runs only on 0x2. Stock visibility combines two reads,
 * and the stock count is fetched only when the label is not "In Stock".
 */
package com.yz.bag.databinding;

import android.view.View;

import com.yz.bag.BR;
import com.yz.bag.R;

public class BagItemGoodsViewBindingImpl extends BagItemGoodsViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are found by resource id and carry no binding tag, so the constructor
     * clears tags only on the other views and the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.second_tag_view, 10);
        sViewsWithIds.put(R.id.spec_text_view, 11);
        sViewsWithIds.put(R.id.counter_view, 12);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BagItemGoodsViewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The thirteen slots are 0 root, 1 image, 2 discount, 3 name, 4 final price, 5 market
        // price, 6 tag, 7 collect check box, 8 out-of-stock label and 9 remove button, with 10 to
        // 12 coming from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BagItemGoodsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (com.yz.common.view.CounterView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.collectCheckBox.setTag(null);
        this.discountView.setTag(null);
        this.finalPriceView.setTag(null);
        this.imageView.setTag(null);
        this.marketPriceView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.outStockLabelView.setTag(null);
        this.removeButton.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial value with 0x2. Because the item block tests 0x3,
        // this first pass also fills the item views, using a null item if none has been set.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than item returns false and changes nothing. A value of the wrong type for
        // item throws ClassCastException at the cast.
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
            // OR-ing keeps a pending 0x2, so a full refresh that was already queued still applies
            // the static styling.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is no
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and zeroed inside one lock, so bits set by a concurrent setItem
            // go into the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemStockNumberLabel = null;
        int itemShowDiscountVisibility = 0;
        java.lang.String itemGoodsName = null;
        java.lang.String itemBagShowFinalPrice = null;
        int itemIsBagShowMarketPriceFinalPriceColor = 0;
        boolean itemShowTagNameNull = false;
        // mItem is read once, so the whole pass uses the same item even if setItem runs meanwhile.
        com.yz.goods.bean.GoodsInfo item = mItem;
        int itemShowTagNameNullViewGONEViewVISIBLE = 0;
        java.lang.String itemShowTagName = null;
        java.lang.String itemShowDiscount = null;
        int itemIsCollect = 0;
        boolean itemIsCollectInt0 = false;
        boolean itemStockNumberLabelInStock = false;
        int itemStockNumber = 0;
        boolean itemStockNumber10 = false;
        java.lang.String itemGoodsImg = null;
        java.lang.String itemBagShowMarketPrice = null;
        boolean itemIsBagShowMarketPrice = false;
        int itemIsBagShowMarketPriceViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every value keeps its default from above. The stock example
                // further down traces what that produces.
                if (item != null) {
                    // read item.getStockNumberLabel()
                    itemStockNumberLabel = item.getStockNumberLabel();
                    // read item.isCollect()
                    itemIsCollect = item.isCollect();
                    // read item.getShowTagName()
                    itemShowTagName = item.getShowTagName();
                    // read item.getShowDiscountVisibility()
                    itemShowDiscountVisibility = item.getShowDiscountVisibility();
                    // read item.getBagShowFinalPrice()
                    itemBagShowFinalPrice = item.getBagShowFinalPrice();
                    // read item.getShowDiscount()
                    itemShowDiscount = item.getShowDiscount();
                    // read item.isBagShowMarketPrice()
                    itemIsBagShowMarketPrice = item.isBagShowMarketPrice();
                    // read item.getGoodsImg()
                    itemGoodsImg = item.getGoodsImg();
                    // read item.getGoodsName()
                    itemGoodsName = item.getGoodsName();
                    // read item.getBagShowMarketPrice()
                    itemBagShowMarketPrice = item.getBagShowMarketPrice();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsBagShowMarketPrice) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read "In Stock".equalsIgnoreCase(item.getStockNumberLabel())
                itemStockNumberLabelInStock = ("In Stock").equalsIgnoreCase(itemStockNumberLabel);
                // read item.isCollect() > 0
                itemIsCollectInt0 = (itemIsCollect) > (0);
                // read item.getShowTagName() == null
                itemShowTagNameNull = ((itemShowTagName) == (null));
                // read item.isBagShowMarketPrice() ? View.VISIBLE : View.GONE
                itemIsBagShowMarketPriceViewVISIBLEViewGONE = ((itemIsBagShowMarketPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.isBagShowMarketPrice() ? getColorFromResource(finalPriceView, R.color.base_red_color) : getColorFromResource(finalPriceView, R.color.textColorPrimary)
                itemIsBagShowMarketPriceFinalPriceColor = ((itemIsBagShowMarketPrice) ? (getColorFromResource(finalPriceView, R.color.base_red_color)) : (getColorFromResource(finalPriceView, R.color.textColorPrimary)));
            // A case-insensitive match such as "in stock" or "IN STOCK" sets 0x80. Any other
            // label, including null (equalsIgnoreCase returns false for null), sets 0x40, and that
            // bit triggers the stock count read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStockNumberLabelInStock) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Bit 0x800 marks a null tag name, which hides tagView. A non-null name with any
            // content keeps it visible.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowTagNameNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read item.getShowTagName() == null ? View.GONE : View.VISIBLE
                itemShowTagNameNullViewGONEViewVISIBLE = ((itemShowTagNameNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: label "Low" with stock 12 gives 12 > 10, which is true, so the out-of-stock
        // label is hidden; stock 10 gives false, so it is shown. With a null item the count stays
        // 0, and the label is shown with null text.
        if ((dirtyFlags & 0x40L) != 0) {

                if (item != null) {
                    // read item.getStockNumber()
                    itemStockNumber = item.getStockNumber();
                }


                // read item.getStockNumber() > 10
                itemStockNumber10 = (itemStockNumber) > (10);
        }
        // These are declared outside the block with false and 0, but they are only read inside
        // blocks guarded by 0x3, where they have been assigned.
        boolean itemStockNumberLabelInStockItemStockNumber10 = false;
        int itemStockNumberLabelInStockItemStockNumber10ViewGONEViewVISIBLE = 0;
        // A label of "In Stock" short-circuits to true without using the stock count, which is why
        // that count is read only under 0x40.
        if ((dirtyFlags & 0x3L) != 0) {

                // read "In Stock".equalsIgnoreCase(item.getStockNumberLabel()) ? true : item.getStockNumber() > 10
                itemStockNumberLabelInStockItemStockNumber10 = ((itemStockNumberLabelInStock) ? (true) : (itemStockNumber10));
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStockNumberLabelInStockItemStockNumber10) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // the out-of-stock label is hidden when the goods are in stock or more than 10 remain
                itemStockNumberLabelInStockItemStockNumber10ViewGONEViewVISIBLE = ((itemStockNumberLabelInStockItemStockNumber10) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The box is checked only when isCollect is above 0; 0 or a negative value unchecks
            // it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.collectCheckBox, itemIsCollectInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountView, itemShowDiscount);
            // The visibility is taken directly from the item as an int. With a null item it is 0,
            // which equals View.VISIBLE.
            this.discountView.setVisibility(itemShowDiscountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finalPriceView, itemBagShowFinalPrice);
            // The color is red when a market price is shown beside the final price and the primary
            // text color otherwise. Both colors are resolved through finalPriceView's resources on
            // every pass.
            this.finalPriceView.setTextColor(itemIsBagShowMarketPriceFinalPriceColor);
            // The goods image URL is passed as is, with no fallback, so a null goodsImg reaches
            // loadImage as null.
            com.yz.base.view.BindingAdapters.loadImage(this.imageView, itemGoodsImg, false, false, 0f, false, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketPriceView, itemBagShowMarketPrice);
            // The market price appears only when isBagShowMarketPrice is true, so the final price
            // text is red whenever the market price is visible.
            this.marketPriceView.setVisibility(itemIsBagShowMarketPriceViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outStockLabelView, itemStockNumberLabel);
            // The label shows the item's own stock label text, and its visibility uses the
            // combined in-stock rule computed above.
            this.outStockLabelView.setVisibility(itemStockNumberLabelInStockItemStockNumber10ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, itemShowTagName);
            this.tagView.setVisibility(itemShowTagNameNullViewGONEViewVISIBLE);
        }
        // These calls depend on no item value, so setItem alone never reruns them; only
        // invalidateAll or the constructor's pass does.
        if ((dirtyFlags & 0x2L) != 0) {

            com.yz.base.view.BindingAdapters.setHorizontalLine(this.marketPriceView, true);
            com.yz.base.view.BindingAdapters.setUnderline(this.removeButton, true);
            com.yz.base.view.BindingAdapters.setTextBold(this.tagView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isBagShowMarketPrice() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.isBagShowMarketPrice() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.isBagShowMarketPrice() ? getColorFromResource(finalPriceView, R.color.base_red_color) : getColorFromResource(finalPriceView, R.color.textColorPrimary)
        flag 5 (0x20L): item.isBagShowMarketPrice() ? getColorFromResource(finalPriceView, R.color.base_red_color) : getColorFromResource(finalPriceView, R.color.textColorPrimary)
        flag 6 (0x40L): "In Stock".equalsIgnoreCase(item.getStockNumberLabel()) ? true : item.getStockNumber() > 10
        flag 7 (0x80L): "In Stock".equalsIgnoreCase(item.getStockNumberLabel()) ? true : item.getStockNumber() > 10
        flag 8 (0x100L): ("In Stock".equalsIgnoreCase(item.getStockNumberLabel()) ? true : item.getStockNumber() > 10) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): ("In Stock".equalsIgnoreCase(item.getStockNumberLabel()) ? true : item.getStockNumber() > 10) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): item.getShowTagName() == null ? View.GONE : View.VISIBLE
        flag 11 (0x800L): item.getShowTagName() == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
