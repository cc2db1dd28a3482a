/*
 * Binds a GoodsInfo to a restocking goods row: name, image, final and market prices, discount,
 * tag, an app-only discount label and a selection checkbox. The constructor maps twenty view
 * slots, clears the tags of the root and the eight bound views, and calls invalidateAll. setItem
 * sets bit 0x1. executeBindings reads and clears the flags under the lock, then derives texts and
 * visibilities from the item. Those values are pushed whenever bit 0x1 or 0x2 is set. The calls to
 * setHorizontalLine on the market price and setTextBold on the tag run only on bit 0x2.
 */
package com.yz.bag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.BR;
import com.yz.bag.R;

public class BagItemRestockingGoodsViewBindingImpl extends BagItemRestockingGoodsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get slots 9 to 19, so mapBindings can place
        // them by id; the constructor does not clear tags for these.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.restocking_background_view, 9);
        sViewsWithIds.put(R.id.left_line_view, 10);
        sViewsWithIds.put(R.id.dot_view, 11);
        sViewsWithIds.put(R.id.right_line_view, 12);
        sViewsWithIds.put(R.id.restocking_text_view, 13);
        sViewsWithIds.put(R.id.color_text_view, 14);
        sViewsWithIds.put(R.id.divider1, 15);
        sViewsWithIds.put(R.id.size_text_view, 16);
        sViewsWithIds.put(R.id.divider2, 17);
        sViewsWithIds.put(R.id.extend_size_text_view, 18);
        sViewsWithIds.put(R.id.find_similar_button, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BagItemRestockingGoodsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 slots are: 0 the root, 1 to 8 the tagged bound views, and 9 to 19 the entries
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BagItemRestockingGoodsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index is paired with a superclass parameter by position, for example 14
        // with colorTextView and 1 with radioButton. Changing either order swaps views or breaks
        // the casts.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Only the views that receive bound values, plus the root, carry binding tags to clear.
        this.discountView.setTag(null);
        this.finalPriceView.setTag(null);
        this.goodsAppOnlyDiscountLabelView.setTag(null);
        this.imageView.setTag(null);
        this.marketPriceView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.radioButton.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones start value. Bit 0x2 is also the bit that runs the
                // styling block at the end of executeBindings.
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
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.yz.goods.bean.GoodsInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2, so an item set before the first pass still gets the
            // styling.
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
            // Taking and zeroing the flags in one locked step means a setItem during this pass
            // leaves a new bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.goods.bean.GoodsInfo item = mItem;
        int itemMarketPriceVisible = 0;
        int itemShowMarketPriceVisibility = 0;
        int itemShowDiscountVisibility = 0;
        int itemShowTagNameVisibility = 0;
        int itemAppOnlyDiscountDiscountVisibility = 0;
        java.lang.String itemShowTagName = null;
        java.lang.String itemShowDiscount = null;
        java.lang.String itemShowMarketPrice = null;
        java.lang.String itemAppOnlyDiscountLabel = null;
        boolean itemSelected = false;
        java.lang.String itemGoodsImg = null;
        java.lang.String itemGoodsPrice = null;
        com.yz.goods.bean.AppOnlyDiscountInfo itemAppOnlyDiscount = null;
        java.lang.String itemGoodsName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every read is skipped: the strings stay null, selected stays
                // false, both int visibilities stay 0 and appOnlyDiscount stays null.
                if (item != null) {
                    // read item.showTagName
                    itemShowTagName = item.getShowTagName();
                    // read item.showDiscountVisibility
                    itemShowDiscountVisibility = item.getShowDiscountVisibility();
                    // read item.showMarketPrice
                    itemShowMarketPrice = item.getShowMarketPrice();
                    // read item.showDiscount
                    itemShowDiscount = item.getShowDiscount();
                    // read item.marketPriceVisible
                    itemMarketPriceVisible = item.getMarketPriceVisible();
                    // read item.goodsImg
                    itemGoodsImg = item.getGoodsImg();
                    // read item.selected
                    itemSelected = item.getSelected();
                    // read item.goodsPrice
                    itemGoodsPrice = item.getGoodsPrice();
                    // read item.appOnlyDiscount
                    itemAppOnlyDiscount = item.getAppOnlyDiscount();
                    // read item.goodsName
                    itemGoodsName = item.getGoodsName();
                }


                // read (item.showTagName) == (null)
                boolean itemShowTagNameJavaLangObjectNull = (itemShowTagName) == (null);
                // read (item.marketPriceVisible) > (0)
                boolean itemMarketPriceVisibleGreaterThan0 = (itemMarketPriceVisible) > (0);
            // These lines record which branch was taken in the local copy only, using the bits
            // listed in the flag mapping at the end of the class. The field itself was already
            // cleared, so these bits never cause another pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowTagNameJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMarketPriceVisibleGreaterThan0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.appOnlyDiscount != null
                boolean itemAppOnlyDiscountJavaLangObjectNull = (itemAppOnlyDiscount) != (null);
                int itemAppOnlyDiscountDiscount = 0;

            // This guard protects the nested reads. A null appOnlyDiscount leaves the discount at
            // 0 and the label null, so the label view ends hidden.
            if(itemAppOnlyDiscountJavaLangObjectNull) {
                    // read item.appOnlyDiscount.discount
                    itemAppOnlyDiscountDiscount = itemAppOnlyDiscount.getDiscount();
                    // read item.appOnlyDiscount.label
                    itemAppOnlyDiscountLabel = itemAppOnlyDiscount.getLabel();
            }


                // read (item.showTagName == null) ? (8) : (0)
                itemShowTagNameVisibility = ((itemShowTagNameJavaLangObjectNull) ? (8) : (0));
                // read item.marketPriceVisible > 0 ? 0 : 8
                itemShowMarketPriceVisibility = ((itemMarketPriceVisibleGreaterThan0) ? (0) : (8));
                // read item.appOnlyDiscount.discount > 0
                boolean itemAppOnlyDiscountDiscountGreaterThan0 = (itemAppOnlyDiscountDiscount) > (0);
            // Example: a discount of 15 sets bit 0x8 and gives visibility 0 (View.VISIBLE). A
            // discount of 0 or below sets 0x4 and gives 8 (View.GONE).
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAppOnlyDiscountDiscountGreaterThan0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read item.appOnlyDiscount.discount > 0 ? 0 : 8
                itemAppOnlyDiscountDiscountVisibility = ((itemAppOnlyDiscountDiscountGreaterThan0) ? (0) : (8));

        }
        // Any non-null tag name shows tagView with visibility 0, and a null one hides it with 8.
        // marketPriceView is shown only when marketPriceVisible is above 0.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountView, itemShowDiscount);
            // The discount visibility is taken straight from the item as an int and applied
            // unchecked. With a null item it stays 0, so discountView is visible with null text.
            this.discountView.setVisibility(itemShowDiscountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finalPriceView, itemGoodsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsAppOnlyDiscountLabelView, itemAppOnlyDiscountLabel);
            this.goodsAppOnlyDiscountLabelView.setVisibility(itemAppOnlyDiscountDiscountVisibility);
            com.yz.base.view.BindingAdapters.loadImage(this.imageView, itemGoodsImg, false, false, 0f, false, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketPriceView, itemShowMarketPrice);
            this.marketPriceView.setVisibility(itemShowMarketPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemGoodsName);
            // The checkbox state follows item.selected, which is a boolean here, unlike the int
            // selected of the payment row.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, itemShowTagName);
            this.tagView.setVisibility(itemShowTagNameVisibility);
        }
        // This styling does not depend on the item and runs only on bit 0x2. A plain setItem skips
        // it, and the styling applied earlier stays in place.
        if ((dirtyFlags & 0x2L) != 0) {

            com.yz.base.view.BindingAdapters.setHorizontalLine(this.marketPriceView, true);
            com.yz.base.view.BindingAdapters.setTextBold(this.tagView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.appOnlyDiscount.discount > 0 ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): item.appOnlyDiscount.discount > 0 ? View.VISIBLE : View.GONE == true
        flag 4 (0x10L): item.marketPriceVisible > 0 ? View.VISIBLE : View.GONE == false
        flag 5 (0x20L): item.marketPriceVisible > 0 ? View.VISIBLE : View.GONE == true
        flag 6 (0x40L): item.showTagName == null ? View.GONE : View.VISIBLE == false
        flag 7 (0x80L): item.showTagName == null ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
