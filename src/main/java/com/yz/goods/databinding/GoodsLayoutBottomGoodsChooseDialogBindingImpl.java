/*
 * Binds the goods-choice bottom dialog layout to a GoodsInfo and a BottomGoodsChooseDialog click
 * handler. The constructor finds 22 views through mapBindings, clears their tags and creates three
 * click callbacks. All three callbacks share one dispatcher, _internalCallbackOnClick, and are
 * told apart by ids 1 to 3. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * derives display strings from goods and writes them to the text views. The handler is read only
 * when a click arrives, so replacing it needs no view update.
 */
package com.yz.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.goods.BR;
import com.yz.goods.R;

/**
 * Implements the callback Listener so that each OnClickListener built with this instance sends its
 * clicks back here, tagged with its id.
 */
public class GoodsLayoutBottomGoodsChooseDialogBindingImpl extends GoodsLayoutBottomGoodsChooseDialogBinding implements com.yz.goods.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no bound value, with their slot in the bindings array.
        // Slots 9 to 21 hold these views, while slots 0 to 8 hold the tagged views that get text,
        // styling or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_recycler_view, 9);
        sViewsWithIds.put(R.id.final_price_view, 10);
        sViewsWithIds.put(R.id.vip_user_layout, 11);
        sViewsWithIds.put(R.id.vip_price_text_view, 12);
        sViewsWithIds.put(R.id.vip_question_mark_view, 13);
        sViewsWithIds.put(R.id.vip_arrow_view, 14);
        sViewsWithIds.put(R.id.points_swap_layout, 15);
        sViewsWithIds.put(R.id.swap_price_view, 16);
        sViewsWithIds.put(R.id.points_swap_question_mark_view, 17);
        sViewsWithIds.put(R.id.credit_card_message_view, 18);
        sViewsWithIds.put(R.id.color_selector_layout, 19);
        sViewsWithIds.put(R.id.size_selector_layout, 20);
        sViewsWithIds.put(R.id.extend_size_selector_layout, 21);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;

    public GoodsLayoutBottomGoodsChooseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the length of the bindings array, one slot for each view index from 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutBottomGoodsChooseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; none are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (com.yz.goods.view.ColorSelectorLayout) bindings[19]
            , (com.yz.pay.CreditCardMessageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.yz.goods.view.SizeSelectorLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.yz.goods.view.SizeSelectorLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            );
        // Clears the tags that mapBindings used to locate these views, so the views no longer
        // carry those markers.
        this.addCartButton.setTag(null);
        this.closeButton.setTag(null);
        this.enterDetailButton.setTag(null);
        this.goodsAppOnlyDiscountLabelView.setTag(null);
        this.goodsDiscountView.setTag(null);
        this.goodsNameView.setTag(null);
        this.marketPriceView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback21 = new com.yz.goods.generated.callback.OnClickListener(this, 2);
        // Callback id 1 calls close, id 2 calls enterDetailActivity and id 3 calls addToCart, as
        // dispatched in _internalCallbackOnClick; the numbers in the field names are not these
        // ids.
        mCallback20 = new com.yz.goods.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.yz.goods.generated.callback.OnClickListener(this, 3);
        // Queues the first binding pass, which applies the listeners, the styling and the goods
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8. The goods block in executeBindings tests mask 0xc (0x4 |
                // 0x8), so this one bit reruns both the one-time settings and every goods-derived
                // value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter, and a value of the wrong type throws
        // ClassCastException. An unknown id returns false, so a caller can tell that the variable
        // is not in this layout.
        if (BR.priceInfo == variableId) {
            setPriceInfo((com.yz.goods.bean.PriceInfo) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.yz.goods.dialog.BottomGoodsChooseDialog) variable);
        }
        else if (BR.goods == variableId) {
            setGoods((com.yz.goods.bean.GoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceInfo(@Nullable com.yz.goods.bean.PriceInfo PriceInfo) {
        this.mPriceInfo = PriceInfo;
    }
    @Override
    public void setClickHandler(@Nullable com.yz.goods.dialog.BottomGoodsChooseDialog ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 records the change, but executeBindings has no block for it: clicks read
            // mClickHandler at the moment they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setGoods(@Nullable com.yz.goods.bean.GoodsInfo Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xc, so the next pass recomputes the goods texts and the
            // label visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means that a setter running during the
        // pass sets bits for a fresh pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults survive whenever goods or a nested object is null: the strings stay null
        // and the numbers stay 0.
        java.lang.String appOnlyDiscountGoodsAppOnlyDiscountLabel = null;
        java.lang.String goodsGoodsName = null;
        java.lang.String goodsShowMarketPrice = null;
        com.yz.goods.bean.AppOnlyDiscountInfo goodsAppOnlyDiscount = null;
        com.yz.goods.bean.GoodsInfo goods = mGoods;
        com.yz.goods.bean.PointsSwapInfo goodsPointsSwapInfo = null;
        com.yz.goods.dialog.BottomGoodsChooseDialog clickHandler = mClickHandler;
        int appOnlyDiscountGoodsAppOnlyDiscountDiscountInt0View8View0 = 0;
        java.lang.String goodsShowDiscountOff = null;
        int pointsSwapInfoGoodsPointsSwapInfoPointsInt0 = 0;
        int appOnlyDiscountGoodsAppOnlyDiscountDiscountI = 0;
        java.lang.String stringValueOfPointsSwapInfoGoodsPointsSwapInfoPointsInt0GoodsShowDiscountOff = null;
        java.lang.String pointsSwapInfoGoodsPointsSwapInfoPointsInt0String = null;

        // Runs when goods changed (0x4) or on a full invalidate (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null goods every read is skipped, so the later steps work on the null and
                // zero defaults.
                if (goods != null) {
                    // read goods.pointsSwapInfo
                    goodsPointsSwapInfo = goods.getPointsSwapInfo();
                    // read goods.showMarketPrice
                    goodsShowMarketPrice = goods.getShowMarketPrice();
                    // read goods.appOnlyDiscount
                    goodsAppOnlyDiscount = goods.getAppOnlyDiscount();
                    // read goods.showDiscountOff
                    goodsShowDiscountOff = goods.getShowDiscountOff();
                    // read goods.goodsName
                    goodsGoodsName = goods.getGoodsName();
                }


                // Example: 300 points gives the text "300 ", while a missing pointsSwapInfo leaves
                // points at 0 and gives "0 ".
                if (goodsPointsSwapInfo != null) {
                    // read goods.pointsSwapInfo.points
                    pointsSwapInfoGoodsPointsSwapInfoPointsInt0 = goodsPointsSwapInfo.getPoints();
                }
                // Example: a discount of 15 makes the label visible (0 is View.VISIBLE). A
                // discount of 0, a negative discount or a missing appOnlyDiscount gives 8, which
                // is View.GONE.
                if (goodsAppOnlyDiscount != null) {
                    // read goods.appOnlyDiscount.discount
                    appOnlyDiscountGoodsAppOnlyDiscountDiscountI = goodsAppOnlyDiscount.getDiscount();
                    // read goods.appOnlyDiscount.label
                    appOnlyDiscountGoodsAppOnlyDiscountLabel = goodsAppOnlyDiscount.getLabel();
                }


                // read ( goods.appOnlyDiscount.discount) > (0)
                appOnlyDiscountGoodsAppOnlyDiscountDiscountInt0View8View0 = (appOnlyDiscountGoodsAppOnlyDiscountDiscountI) > (0) ? 0 : 8;
                // read " (" + goods.showDiscountOff
                stringValueOfPointsSwapInfoGoodsPointsSwapInfoPointsInt0GoodsShowDiscountOff = " (" + goodsShowDiscountOff;
                // read (goods.pointsSwapInfo.points) + (" ")
                pointsSwapInfoGoodsPointsSwapInfoPointsInt0String = pointsSwapInfoGoodsPointsSwapInfoPointsInt0 + " ";
                // read (" (" + goods.showDiscountOff) + (" OFF)")
                stringValueOfPointsSwapInfoGoodsPointsSwapInfoPointsInt0GoodsShowDiscountOff = stringValueOfPointsSwapInfoGoodsPointsSwapInfoPointsInt0GoodsShowDiscountOff + " OFF)";
        }

        // Only invalidateAll sets bit 0x8, so listeners and styling are applied once per full
        // invalidate and not on every goods change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addCartButton.setOnClickListener(mCallback22);
            this.closeButton.setOnClickListener(mCallback20);
            this.enterDetailButton.setOnClickListener(mCallback21);
            com.yz.base.view.BindingAdapters.setTextBold(this.goodsDiscountView, true);
            com.yz.base.view.BindingAdapters.setHorizontalLine(this.marketPriceView, true);
            com.yz.base.view.BindingAdapters.setTextBold(this.marketPriceView, true);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsAppOnlyDiscountLabelView, appOnlyDiscountGoodsAppOnlyDiscountLabel);
            this.goodsAppOnlyDiscountLabelView.setVisibility(appOnlyDiscountGoodsAppOnlyDiscountDiscountInt0View8View0);
            // Example: showDiscountOff "20%" gives " (20% OFF)". A null goods gives " (null OFF)",
            // because Java string concatenation writes a null as the text "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsDiscountView, stringValueOfPointsSwapInfoGoodsPointsSwapInfoPointsInt0GoodsShowDiscountOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameView, goodsGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketPriceView, goodsShowMarketPrice);
            // mboundView6 has no field in the base class, so this class keeps it and gives it the
            // points text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, pointsSwapInfoGoodsPointsSwapInfoPointsInt0String);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        com.yz.goods.dialog.BottomGoodsChooseDialog clickHandler = mClickHandler;
        // goods
        com.yz.goods.bean.GoodsInfo goods = mGoods;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // A null handler makes every click do nothing, and an unknown sourceId matches no case.
        switch(sourceId) {
            case 2: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    // Passes the goods bound at the time of the click, which may be null.
                    clickHandler.enterDetailActivity(goods);
                }
                break;
            }
            case 1: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.close();
                }
                break;
            }
            case 3: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.addToCart();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceInfo
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): goods
        flag 3 (0x8L): null
    flag mapping end*/
}
