/*
 * Binds one goods line of an order detail screen to a GoodsInfo item. setItem stores the item and
 * marks it dirty, and the rebind that follows runs executeBindings, which reads the item's fields,
 * derives texts, a colour and visibilities, and writes them into the views. The two methods share
 * the mDirtyFlags mask, guarded by this object's lock: bit 0x1 means the item changed and bit 0x2
 * means a full refresh. Every item-derived write happens when either bit is set, but the line
 * style on the market price view is applied only on a full refresh.
 */
package com.yz.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.order.BR;
import com.yz.order.R;

public class OrderBinderDetailGoodsBindingImpl extends OrderBinderDetailGoodsBinding  {

    /**
     * There are no included layouts, so mapBindings resolves every view from this layout alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps two view ids to slots 17 and 18 of the bindings array. These two views are found by
        // id, which is why the constructor gives them no setTag(null) call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yz.order.R.id.goods_style_view, 17);
        sViewsWithIds.put(com.yz.order.R.id.count_down_time_view, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderBinderDetailGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 19 slots, indices 0 to 18, one for each view the private
        // constructor reads. A smaller count would make bindings[18] throw
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private OrderBinderDetailGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields to the superclass, so onFieldChange never has anything to
        // handle. The views must follow the superclass constructor's parameter order, not their
        // slot numbers.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tag on each view that was found by tag. Slots 17 and 18 were found by id and
        // are skipped.
        this.discountView.setTag(null);
        this.finalPriceView.setTag(null);
        this.goodsNameView.setTag(null);
        this.goodsNumberView.setTag(null);
        this.goodsPriceGuaranteeLabelView.setTag(null);
        this.imageView.setTag(null);
        this.invalidTextView.setTag(null);
        this.invoiceNoView.setTag(null);
        this.marketPriceView.setTag(null);
        // Slot 0 is the root layout. It is kept here because it is not among the views handed to
        // the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.preOrderGoalTextView.setTag(null);
        this.preOrderTagView.setTag(null);
        this.progressBar.setTag(null);
        this.returnExchangeButton.setTag(null);
        this.returnExchangePolicyView.setTag(null);
        this.returnExchangeStatusView.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        // Requests the first full bind. This replaces the all-ones initial mask with 0x2, so the
        // first executeBindings runs both the item block and the market price line styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
                // 0x2 alone passes every 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The branch bits executeBindings adds go only into its local copy and are never
            // stored back. So only 0x1 or 0x2 can make this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted. A value that is not a GoodsInfo throws
        // ClassCastException at the cast, while an unknown id returns false so the caller can tell
        // it was not handled.
        if (BR.item == variableId) {
            setItem((com.yz.goods.bean.GoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, notifies observers of the item property and schedules a rebind. The views
     * change when executeBindings runs, not inside this call.
     */
    public void setItem(@Nullable com.yz.goods.bean.GoodsInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. A setItem that arrives during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once, so the whole pass works on one item even if setItem replaces it
        // meanwhile.
        com.yz.goods.bean.GoodsInfo item = mItem;
        java.lang.String itemShowTagName = null;
        java.lang.String itemBagShowMarketPrice = null;
        int itemBagShowMarketPriceFinalPriceViewColor = 0;
        java.lang.String itemGoodsNumberText = null;
        int percentNumber = 0;
        java.lang.String itemReturnPolicyInfoSaleGiftReturnPolicy = null;
        int itemPriceGuaranteeViewVisibility = 0;
        int tagViewVisibility = 0;
        int invalidTextViewVisibility = 0;
        boolean itemPresaleInfoPercentNumber100 = false;
        int itemPresaleViewVisibility = 0;
        java.lang.String itemGoodsName = null;
        com.yz.goods.bean.PresaleInfo itemPresaleInfo = null;
        int itemShowDiscountVisibility = 0;
        java.lang.String itemBagShowFinalPrice = null;
        java.lang.String itemShowDiscount = null;
        java.lang.String itemButtonLabel = null;
        java.lang.String itemInvoiceNO = null;
        java.lang.String itemLabel = null;
        int itemReturnPolicyInfoSaleGiftReturnPolicyViewVisibility = 0;
        int marketPriceViewVisibility = 0;
        java.lang.String itemGoodsImg = null;
        java.lang.String itemPresaleInfoLeftNumPcSToTheGoal = null;
        java.lang.String itemPreOrderGoal = null;

        // Bit 0x1 or 0x2 triggers recomputing every item-derived value. When item is null, every
        // read is skipped and the values keep the defaults declared above.
        if ((dirtyFlags & 0x3L) != 0) {
                int itemShowPriceGuarantee = 0;
                boolean itemMPresale = false;
                boolean itemIsBagShowMarketPrice = false;
                com.yz.goods.bean.ReturnPolicyInfo itemReturnPolicyInfo = null;
                int itemOutOfStock = 0;
                com.yz.goods.bean.ReturnExchangeInfo itemReturnExchangeInfo = null;
                int itemGoodsNumber = 0;

                if (item != null) {
                    // read item.showPriceGuarantee
                    itemShowPriceGuarantee = item.getShowPriceGuarantee();
                    // read item.showTagName
                    itemShowTagName = item.getShowTagName();
                    // read item.presale
                    itemMPresale = item.isPresale();
                    // read item.bagShowMarketPrice as a flag
                    itemIsBagShowMarketPrice = item.isBagShowMarketPrice();
                    // read item.goodsImg
                    itemGoodsImg = item.getGoodsImg();
                    // read item.goodsNumber
                    itemGoodsNumber = item.getGoodsNumber();
                    // read item.goodsName
                    itemGoodsName = item.getGoodsName();
                    // read item.presaleInfo
                    itemPresaleInfo = item.getPresaleInfo();
                    // read item.showDiscountVisibility
                    itemShowDiscountVisibility = item.getShowDiscountVisibility();
                    // read item.bagShowFinalPrice
                    itemBagShowFinalPrice = item.getBagShowFinalPrice();
                    // read item.showDiscount
                    itemShowDiscount = item.getShowDiscount();
                    // read item.returnPolicyInfo
                    itemReturnPolicyInfo = item.getReturnPolicyInfo();
                    // read item.outOfStock
                    itemOutOfStock = item.getOutOfStock();
                    // read item.returnExchangeInfo
                    itemReturnExchangeInfo = item.getReturnExchangeInfo();
                    // read item.bagShowMarketPrice as text
                    itemBagShowMarketPrice = item.getBagShowMarketPrice();
                }
            // Records the branch taken in bits of the local copy only (0x20 for presale, 0x10 for
            // not). Of all these branch bits, only 0x40 is read later, by the goal text step.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMPresale) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsBagShowMarketPrice) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // showPriceGuarantee must equal exactly 1 to show the label; values such as 2 or
                // -1 hide it.
                boolean itemShowPriceGuarantee1 = (itemShowPriceGuarantee) == (1);
                // Only null hides the tag view. An empty tag name still leaves it visible.
                boolean itemShowTagNameNull = (itemShowTagName) == (null);
                // read item.presale ? View.VISIBLE : View.GONE
                itemPresaleViewVisibility = itemMPresale ? android.view.View.VISIBLE : android.view.View.GONE;
                // read item.bagShowMarketPrice ? View.VISIBLE : View.GONE
                marketPriceViewVisibility = itemIsBagShowMarketPrice ? android.view.View.VISIBLE : android.view.View.GONE;
                // read item.bagShowMarketPrice ? @color/base_red_color : @color/textColorPrimary
                itemBagShowMarketPriceFinalPriceViewColor = itemIsBagShowMarketPrice ? getColorFromResource(finalPriceView, R.color.base_red_color) : getColorFromResource(finalPriceView, R.color.textColorPrimary);
                // read "x " + item.goodsNumber
                itemGoodsNumberText = ("x " + itemGoodsNumber);
                // Any positive out-of-stock count, such as 3, shows the invalid text; 0 or a
                // negative count hides it.
                boolean itemOutOfStock0 = (itemOutOfStock) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowPriceGuarantee1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowTagNameNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemOutOfStock0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Without presale info the percentage stays 0. The progress bar then shows 0 and
                // the exact-100 test fails, so the goal text takes the not-complete path.
                if (itemPresaleInfo != null) {
                    // read item.presaleInfo.percentNumber
                    percentNumber = itemPresaleInfo.getPercentNumber();
                }
                // The policy text is read only when the policy object exists, and whether that
                // text is null alone decides the policy view's visibility.
                if (itemReturnPolicyInfo != null) {
                    // read item.returnPolicyInfo.saleGiftReturnPolicy
                    itemReturnPolicyInfoSaleGiftReturnPolicy = itemReturnPolicyInfo.getSaleGiftReturnPolicy();
                }
                // When the exchange info is missing, the button label, invoice number and status
                // label all stay null, so those text views are given null text.
                if (itemReturnExchangeInfo != null) {
                    // read item.returnExchangeInfo.buttonLabel
                    itemButtonLabel = itemReturnExchangeInfo.getButtonLabel();
                    // read item.returnExchangeInfo.invoiceNO
                    itemInvoiceNO = itemReturnExchangeInfo.getInvoiceNO();
                    // read item.returnExchangeInfo.label
                    itemLabel = itemReturnExchangeInfo.getLabel();
                }


                // read (item.showPriceGuarantee == 1) ? View.VISIBLE : View.GONE
                itemPriceGuaranteeViewVisibility = itemShowPriceGuarantee1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read (item.showTagName == null) ? View.GONE : View.VISIBLE
                tagViewVisibility = itemShowTagNameNull ? android.view.View.GONE : android.view.View.VISIBLE;
                // read (item.outOfStock > 0) ? View.VISIBLE : View.GONE
                invalidTextViewVisibility = itemOutOfStock0 ? android.view.View.VISIBLE : android.view.View.GONE;
                // Only exactly 100 counts as complete: 100 gives the success text, while 99 or 101
                // gives the remaining count.
                itemPresaleInfoPercentNumber100 = (percentNumber) == (100);
                boolean itemReturnPolicyInfoSaleGiftReturnPolicyNotNull = (itemReturnPolicyInfoSaleGiftReturnPolicy) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPresaleInfoPercentNumber100) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemReturnPolicyInfoSaleGiftReturnPolicyNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read (item.returnPolicyInfo.saleGiftReturnPolicy != null) ? View.VISIBLE : View.GONE
                itemReturnPolicyInfoSaleGiftReturnPolicyViewVisibility = itemReturnPolicyInfoSaleGiftReturnPolicyNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // the goal text is only needed while the pre-order is not yet complete
        if ((dirtyFlags & 0x40L) != 0) {

                    // read item.presaleInfo.leftNum + " pc(s) to the goal"
                    itemPresaleInfoLeftNumPcSToTheGoal = ((itemPresaleInfo != null) ? itemPresaleInfo.getLeftNum() : 0) + " pc(s) to the goal";
        }

        // With percentNumber 100, bit 0x80 is set and 0x40 is not, so the goal string stays null
        // and the success text is used. With percentNumber 60 and leftNum 40, the text becomes "40
        // pc(s) to the goal".
        if ((dirtyFlags & 0x3L) != 0) {

                // read (item.presaleInfo.percentNumber == 100) ? "Pre-Order successful" : goal text
                itemPreOrderGoal = itemPresaleInfoPercentNumber100 ? "Pre-Order successful" : itemPresaleInfoLeftNumPcSToTheGoal;
        }
        // Writes every derived value in one pass whenever the item changed or a full refresh was
        // requested.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountView, itemShowDiscount);
            // The discount visibility comes straight from the item, so with a null item it stays
            // 0, which equals View.VISIBLE.
            this.discountView.setVisibility(itemShowDiscountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finalPriceView, itemBagShowFinalPrice);
            // The final price is drawn in red when the market price is shown, and in the primary
            // text colour otherwise.
            this.finalPriceView.setTextColor(itemBagShowMarketPriceFinalPriceViewColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameView, itemGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNumberView, itemGoodsNumberText);
            this.goodsPriceGuaranteeLabelView.setVisibility(itemPriceGuaranteeViewVisibility);
            // The item's image value is passed with fixed extra arguments; a null item passes
            // null.
            com.yz.base.view.BindingAdapters.loadImage(this.imageView, itemGoodsImg, false, false, 0.0F, false, null, true);
            this.invalidTextView.setVisibility(invalidTextViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceNoView, itemInvoiceNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketPriceView, itemBagShowMarketPrice);
            this.marketPriceView.setVisibility(marketPriceViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preOrderGoalTextView, itemPreOrderGoal);
            this.preOrderTagView.setVisibility(itemPresaleViewVisibility);
            // The progress takes percentNumber directly, which is 0 when the presale info is
            // absent.
            this.progressBar.setProgress(percentNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnExchangeButton, itemButtonLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnExchangePolicyView, itemReturnPolicyInfoSaleGiftReturnPolicy);
            this.returnExchangePolicyView.setVisibility(itemReturnPolicyInfoSaleGiftReturnPolicyViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnExchangeStatusView, itemLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, itemShowTagName);
            this.tagView.setVisibility(tagViewVisibility);
        }
        // Bit 0x2 is set only by invalidateAll, so this line style is applied on the first bind
        // and on later full refreshes, not on every item change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.yz.base.view.BindingAdapters.setHorizontalLine(this.marketPriceView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
