/*
 * Binds product detail data and a view helper to the shipping, return-policy and price-guarantee
 * section, and turns seven clickable views into navigation calls. setInfo and setViewHelper store
 * their value, set bit 0x1 or 0x2, and request a rebind. executeBindings then takes and clears the
 * dirty bits under the lock. An info change refreshes the return-policy text and shows or hides
 * the price-guarantee block. The first pass, bit 0x4, also attaches the seven click listeners.
 * Each listener carries a source id from 1 to 7 that routes back into _internalCallbackOnClick,
 * which reads mInfo and mViewHelper when the click fires.
 */
package com.yz.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.goods.BR;
import com.yz.goods.R;
import com.yz.router.bean.DynamicURL;

import java.util.Map;

public class GoodsLayoutShippingInfoBindingImpl extends GoodsLayoutShippingInfoBinding implements com.yz.goods.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 21 hold views reached only by id. Slots 0 to 9 hold the views the layout
        // binds directly. The private constructor's casts must use the same slot numbers.
        sViewsWithIds.put(R.id.shipping_image, 10);
        sViewsWithIds.put(R.id.title_shipping_view, 11);
        sViewsWithIds.put(R.id.shipping_content1_icon_view, 12);
        sViewsWithIds.put(R.id.shipping_content2_icon_view, 13);
        sViewsWithIds.put(R.id.return_image, 14);
        sViewsWithIds.put(R.id.price_guarantee_image, 15);
        sViewsWithIds.put(R.id.price_guarantee_view, 16);
        sViewsWithIds.put(R.id.price_guarantee_icon_view, 17);
        sViewsWithIds.put(R.id.property_notice_image, 18);
        sViewsWithIds.put(R.id.property_notice_view, 19);
        sViewsWithIds.put(R.id.property_notice_icon_view, 20);
        sViewsWithIds.put(R.id.credit_card_message_view, 21);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * ConstraintLayout at slot 6 whose visibility follows info.goods.showPriceGuarantee.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    /**
     * Text view at slot 7. Clicking it opens the price-guarantee link (source id 5).
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * The source id given to each callback in the constructor picks its branch in
     * _internalCallbackOnClick. The field number is 8 more than the id, so mCallback13 carries id
     * 5.
     */
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;

    public GoodsLayoutShippingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: 0 to 9 for bound views plus 10 to 21 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutShippingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yz.pay.CreditCardMessageView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the layout tags on each directly bound view now that mapBindings has resolved
        // them.
        this.linearLayout.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.priceGuaranteeContentView.setTag(null);
        this.returnPolicyMoreButton.setTag(null);
        this.shippingContent1View.setTag(null);
        this.shippingContent2View.setTag(null);
        this.titleReturnPolicyView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.yz.goods.generated.callback.OnClickListener(this, 7);
        mCallback13 = new com.yz.goods.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.yz.goods.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.yz.goods.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.yz.goods.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.yz.goods.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.yz.goods.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks are created, so the 0x4 pass that attaches them finds non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the full-refresh bit. executeBindings treats it as covering
                // both the info-driven views (mask 0x5) and the listener wiring.
                mDirtyFlags = 0x4L;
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
        // For any unknown id, variableSet stays false, telling the caller this layout has no such
        // variable.
        if (BR.info == variableId) {
            setInfo((com.yz.goods.bean.GoodsDetailData) variable);
        }
        else if (BR.viewHelper == variableId) {
            setViewHelper((com.yz.goods.detail.DetailViewHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.yz.goods.bean.GoodsDetailData Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 selects the info-driven views in executeBindings. The lock pairs with the
            // read-and-clear there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setViewHelper(@Nullable com.yz.goods.detail.DetailViewHelper ViewHelper) {
        this.mViewHelper = ViewHelper;
        synchronized(this) {
            // Bit 0x2 is recorded, but executeBindings binds nothing from the helper. Clicks read
            // mViewHelper when they fire, so a new helper takes effect without waiting for a
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewHelper);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this path never asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter that runs during binding then
        // sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.goods.bean.GoodsDetailData info = mInfo;
        com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;
        java.lang.String infoReturnPolicy = null;
        int infoGoodsShowPriceGuarantee = 0;
        int infoGoodsShowPriceGuaranteeInt1ViewVISIBLEViewGONE = 0;
        com.yz.goods.bean.GoodsInfo infoGoods = null;
        boolean infoGoodsShowPriceGuaranteeInt1 = false;

        // Mask 0x5 means info (0x1) or full refresh (0x4). Example: after setInfo alone,
        // dirtyFlags is 0x1, and 0x1 & 0x5 is non-zero, so the text and visibility update. The
        // listeners (0x4) are not reattached.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null info leaves returnPolicy and goods null, so the title is set from null
                // and showPriceGuarantee stays 0.
                if (info != null) {
                    // read info.returnPolicy
                    infoReturnPolicy = info.getReturnPolicy();
                    // read info.goods
                    infoGoods = info.getGoods();
                }


                // A null goods keeps showPriceGuarantee at 0, which hides the block.
                if (infoGoods != null) {
                    // read info.goods.showPriceGuarantee
                    infoGoodsShowPriceGuarantee = infoGoods.getShowPriceGuarantee();
                }


                // read info.goods.showPriceGuarantee == 1
                infoGoodsShowPriceGuaranteeInt1 = (infoGoodsShowPriceGuarantee) == (1);
                if((dirtyFlags & 0x5L) != 0) {
                    if(infoGoodsShowPriceGuaranteeInt1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read info.goods.showPriceGuarantee == 1 ? View.VISIBLE : View.GONE
                infoGoodsShowPriceGuaranteeInt1ViewVISIBLEViewGONE = ((infoGoodsShowPriceGuaranteeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x4 is set only by invalidateAll, so listeners are attached on the first pass and
        // after any later invalidateAll, never on setInfo alone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback9);
            this.mboundView7.setOnClickListener(mCallback13);
            this.mboundView9.setOnClickListener(mCallback15);
            this.priceGuaranteeContentView.setOnClickListener(mCallback14);
            this.returnPolicyMoreButton.setOnClickListener(mCallback12);
            this.shippingContent1View.setOnClickListener(mCallback10);
            this.shippingContent2View.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: showPriceGuarantee 1 gives View.VISIBLE. A value of 0 or 2, a null goods,
            // or a null info gives View.GONE, which removes the block from layout.
            this.mboundView6.setVisibility(infoGoodsShowPriceGuaranteeInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleReturnPolicyView, infoReturnPolicy);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.yz.goods.bean.GoodsDetailData info = mInfo;
                com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;

                boolean viewHelperJavaLangObjectNull = false;
                // info != null
                boolean infoJavaLangObjectNull = false;

                // The click does nothing if the helper, info or its link map is null. A missing
                // "shipping" key still calls the helper, passing null.
                viewHelperJavaLangObjectNull = (viewHelper) != (null);
                infoJavaLangObjectNull = (info) != (null);
                if (viewHelperJavaLangObjectNull&&infoJavaLangObjectNull) {
                    Map<String, DynamicURL> infoLinkMap = info.getLinkMap();
                    if (infoLinkMap != null) {
                        viewHelper.openShippingActivity(infoLinkMap.get("shipping"));
                    }
                }
                break;
            }
            case 2: {
                com.yz.goods.bean.GoodsDetailData info = mInfo;
                com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;

                boolean viewHelperJavaLangObjectNull = false;
                // info != null
                boolean infoJavaLangObjectNull = false;

                viewHelperJavaLangObjectNull = (viewHelper) != (null);
                infoJavaLangObjectNull = (info) != (null);
                // Same checks and target as source 1. This branch comes from shippingContent1View.
                if (viewHelperJavaLangObjectNull&&infoJavaLangObjectNull) {
                    Map<String, DynamicURL> infoLinkMap = info.getLinkMap();
                    if (infoLinkMap != null) {
                        viewHelper.openShippingActivity(infoLinkMap.get("shipping"));
                    }
                }
                break;
            }
            case 3: {
                com.yz.goods.bean.GoodsDetailData info = mInfo;
                com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;

                boolean viewHelperJavaLangObjectNull = false;
                // info != null
                boolean infoJavaLangObjectNull = false;

                viewHelperJavaLangObjectNull = (viewHelper) != (null);
                infoJavaLangObjectNull = (info) != (null);
                // Same checks and target as source 1. This branch comes from shippingContent2View.
                if (viewHelperJavaLangObjectNull&&infoJavaLangObjectNull) {
                    Map<String, DynamicURL> infoLinkMap = info.getLinkMap();
                    if (infoLinkMap != null) {
                        viewHelper.openShippingActivity(infoLinkMap.get("shipping"));
                    }
                }
                break;
            }
            case 4: {
                com.yz.goods.bean.GoodsDetailData info = mInfo;
                com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;

                boolean viewHelperJavaLangObjectNull = false;
                // info != null
                boolean infoJavaLangObjectNull = false;

                viewHelperJavaLangObjectNull = (viewHelper) != (null);
                infoJavaLangObjectNull = (info) != (null);
                if (viewHelperJavaLangObjectNull&&infoJavaLangObjectNull) {
                    Map<String, DynamicURL> infoLinkMap = info.getLinkMap();
                    if (infoLinkMap != null) {
                        // The return-policy More button uses the "return_policy" entry. A missing
                        // key passes null.
                        viewHelper.openReturnPolicyActivity(infoLinkMap.get("return_policy"));
                    }
                }
                break;
            }
            case 5: {
                com.yz.goods.bean.GoodsDetailData info = mInfo;
                com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;

                boolean viewHelperJavaLangObjectNull = false;
                // info != null
                boolean infoJavaLangObjectNull = false;

                viewHelperJavaLangObjectNull = (viewHelper) != (null);
                infoJavaLangObjectNull = (info) != (null);
                if (viewHelperJavaLangObjectNull&&infoJavaLangObjectNull) {
                    Map<String, DynamicURL> infoLinkMap = info.getLinkMap();
                    if (infoLinkMap != null) {
                        // Source 5 comes from the slot 7 text view and source 6 from
                        // priceGuaranteeContentView. Both pass the same link and title.
                        viewHelper.open(infoLinkMap.get("price_guarantee"), "Price Guarantee");
                    }
                }
                break;
            }
            case 6: {
                com.yz.goods.bean.GoodsDetailData info = mInfo;
                com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;

                boolean viewHelperJavaLangObjectNull = false;
                // info != null
                boolean infoJavaLangObjectNull = false;

                viewHelperJavaLangObjectNull = (viewHelper) != (null);
                infoJavaLangObjectNull = (info) != (null);
                if (viewHelperJavaLangObjectNull&&infoJavaLangObjectNull) {
                    Map<String, DynamicURL> infoLinkMap = info.getLinkMap();
                    if (infoLinkMap != null) {
                        viewHelper.open(infoLinkMap.get("price_guarantee"), "Price Guarantee");
                    }
                }
                break;
            }
            case 7: {
                com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;

                boolean viewHelperJavaLangObjectNull = false;


                viewHelperJavaLangObjectNull = (viewHelper) != (null);
                if (viewHelperJavaLangObjectNull) {



                    viewHelper.openCopyrightActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): viewHelper
        flag 2 (0x4L): null
        flag 3 (0x8L): info.goods.showPriceGuarantee == 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): info.goods.showPriceGuarantee == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
