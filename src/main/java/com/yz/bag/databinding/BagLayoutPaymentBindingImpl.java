/*
 * Binds the checkout payment layout's views to seven variables: a limited-offer item, a view
 * helper, a click handler, a shipping method, basic bag info, an address and shipping insurance.
 * It also forwards five view clicks to the handler. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the view groups whose mask matches. Bit 0x100 marks a full refresh and is part of
 * every mask, so invalidateAll rewrites everything, including the one-time listeners and text
 * styles. An included shipping-coupon binding shares this binding's lifecycle owner, pending state
 * and coupon data, and is executed at the end of each pass.
 */
package com.yz.bag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.bag.BR;
import com.yz.bag.R;

/**
 * Implements the callback OnClickListener.Listener interface so that the five listeners created in
 * the constructor, each with its own id from 1 to 5, report back into _internalCallbackOnClick.
 */
public class BagLayoutPaymentBindingImpl extends BagLayoutPaymentBinding implements com.yz.bag.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the view at slot 1 holds a bag_layout_shipping_coupon
     * include, and that include's binding is placed in slot 23 of the 40-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 24 to 39. These views are found by id only and carry
     * no bound expression, so executeBindings never writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 40 is the total slot count, the same number passed to mapBindings. Slots 0 to 22 are the
        // views whose tags the constructor clears, slot 23 is the include, and slots 24 to 39 are
        // the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(1,
                new String[]{"bag_layout_shipping_coupon"},
                new int[]{23},
                new int[]{com.yz.bag.R.layout.bag_layout_shipping_coupon});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contact_title_view, 24);
        sViewsWithIds.put(R.id.divider1, 25);
        sViewsWithIds.put(R.id.shipping_address_view, 26);
        sViewsWithIds.put(R.id.divider2, 27);
        sViewsWithIds.put(R.id.shipping_method_title_view, 28);
        sViewsWithIds.put(R.id.group_payment_shipping_coupon, 29);
        sViewsWithIds.put(R.id.shipping_coupon_title_view, 30);
        sViewsWithIds.put(R.id.use_pm_shipping_group, 31);
        sViewsWithIds.put(R.id.payment_method_view, 32);
        sViewsWithIds.put(R.id.payment_method_recycler_view, 33);
        sViewsWithIds.put(R.id.payment_button, 34);
        sViewsWithIds.put(R.id.pick_one_more_layout, 35);
        sViewsWithIds.put(R.id.pick_one_more_title_view, 36);
        sViewsWithIds.put(R.id.limited_offer_tag_view, 37);
        sViewsWithIds.put(R.id.pick_goods_spec_view, 38);
        sViewsWithIds.put(R.id.payment_button2, 39);
    }

    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat boundLinearLayout;
    /**
     * Slots 2, 4, 6 and 9 are held only by this class and not passed to the parent constructor.
     * They need a listener or text here, but nothing outside this class reads them.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView changeInfoTextView;
    @NonNull
    private final android.widget.TextView changeInfoLinkTextView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView phoneView;
    /**
     * Slot 9. On a full refresh it gets the shipping-layout click listener and an underline.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView shippingLayoutTextView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener pickOneMoreTipsClickListener;
    /**
     * Id 3, routed to showShippingLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener shippingLayoutClickListener;
    /**
     * Id 2, which shares the onClickChangeInformation route with id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener changeInfoLinkClickListener;
    /**
     * Id 1, attached to changeInfoTextView.
     */
    @Nullable
    private final android.view.View.OnClickListener changeInfoClickListener;
    /**
     * Id 5, attached to limitedOfferGoodsLayout and routed to onLimitedOfferCheckChanged.
     */
    @Nullable
    private final android.view.View.OnClickListener limitedOfferClickListener;

    /**
     * Walks the inflated view tree once with mapBindings, using the include and id tables above to
     * fill a 40-slot array, then hands that array to the private constructor.
     */
    public BagLayoutPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private BagLayoutPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included coupon binding, which
        // arrives as local id 0 in onFieldChange. Each following argument is cast from a fixed
        // slot, so a slot that holds a different view type fails here with ClassCastException.
        super(bindingComponent, root, 1,
                (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (androidx.appcompat.widget.AppCompatImageView) bindings[20],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[24],
                (android.view.View) bindings[25],
                (android.view.View) bindings[27],
                (androidx.appcompat.widget.AppCompatImageView) bindings[18],
                (androidx.constraintlayout.widget.Group) bindings[29],
                (com.yz.bag.databinding.BagLayoutShippingCouponBinding) bindings[23],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[16],
                (androidx.appcompat.widget.AppCompatImageView) bindings[37],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatButton) bindings[34],
                (androidx.appcompat.widget.AppCompatButton) bindings[39],
                (androidx.recyclerview.widget.RecyclerView) bindings[33],
                (androidx.appcompat.widget.AppCompatTextView) bindings[32],
                (androidx.appcompat.widget.AppCompatCheckBox) bindings[17],
                (androidx.appcompat.widget.AppCompatTextView) bindings[21],
                (androidx.appcompat.widget.AppCompatTextView) bindings[22],
                (androidx.appcompat.widget.AppCompatTextView) bindings[19],
                (androidx.appcompat.widget.AppCompatTextView) bindings[38],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[35],
                (androidx.appcompat.widget.AppCompatTextView) bindings[36],
                (androidx.appcompat.widget.AppCompatImageButton) bindings[15],
                (androidx.appcompat.widget.AppCompatTextView) bindings[14],
                (androidx.appcompat.widget.AppCompatTextView) bindings[26],
                (androidx.appcompat.widget.AppCompatTextView) bindings[30],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12],
                (androidx.appcompat.widget.AppCompatTextView) bindings[11],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[28],
                (androidx.appcompat.widget.AppCompatCheckBox) bindings[13],
                (androidx.constraintlayout.widget.Group) bindings[31]
        );
        // Clearing the tags removes the binding markers that mapBindings read from the layout.
        this.addressCountryView.setTag(null);
        this.addressView.setTag(null);
        this.bagAppcompatimageview.setTag(null);
        this.contactEmailView.setTag(null);
        this.goodsImageView.setTag(null);
        // Registers the include so that changes to it reach onFieldChange as local field 0.
        setContainedBinding(this.includeShippingCoupon);
        this.layoutPayment.setTag(null);
        this.limitedOfferGoodsLayout.setTag(null);
        // The root LinearLayoutCompat is always slot 0.
        this.boundLinearLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.boundLinearLayout.setTag(null);
        this.changeInfoTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.changeInfoTextView.setTag(null);
        this.changeInfoLinkTextView = (android.widget.TextView) bindings[4];
        this.changeInfoLinkTextView.setTag(null);
        this.phoneView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.phoneView.setTag(null);
        this.shippingLayoutTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.shippingLayoutTextView.setTag(null);
        this.nameView.setTag(null);
        this.pickCheckBox.setTag(null);
        this.pickGoodsFinalPriceView.setTag(null);
        this.pickGoodsMarketPriceView.setTag(null);
        this.pickGoodsNameView.setTag(null);
        this.questionMarkButton.setTag(null);
        this.savePmShippingView.setTag(null);
        this.shippingCouponValueView.setTag(null);
        this.shippingFeeView.setTag(null);
        this.shippingMethodNameView.setTag(null);
        this.usePmShippingCheckBox.setTag(null);
        // Stores this binding on the root view, which is how a later bind call on the same view
        // finds it.
        setRootTag(root);
        // listeners
        this.pickOneMoreTipsClickListener = new com.yz.bag.generated.callback.OnClickListener(this, 4);
        // The listener objects are created once. They are attached to their views only on a full
        // refresh, and each passes its id to _internalCallbackOnClick.
        this.shippingLayoutClickListener = new com.yz.bag.generated.callback.OnClickListener(this, 3);
        this.changeInfoLinkClickListener = new com.yz.bag.generated.callback.OnClickListener(this, 2);
        this.changeInfoClickListener = new com.yz.bag.generated.callback.OnClickListener(this, 1);
        this.limitedOfferClickListener = new com.yz.bag.generated.callback.OnClickListener(this, 5);
        // Sets flag 0x100 so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flag instead of OR-ing it in. 0x100 alone is enough, because every mask
            // in executeBindings contains it.
            mDirtyFlags = 0x100L;
        }
        // The include is invalidated as well, so its own next pass also rebinds fully.
        includeShippingCoupon.invalidateAll();
        // Schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending whenever any bit is set, such as the initial -1L or a setter's bit, or when the
        // included binding still has work of its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeShippingCoupon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a BR variable id to its matching setter. An id this layout does not declare
        // returns false and stores nothing. A value of the wrong type fails in the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.limitedOfferGoods == variableId) {
            setLimitedOfferGoods((com.yz.bag.bean.LimitedOfferGoods) variable);
        } else if (BR.viewHelper == variableId) {
            setViewHelper((com.yz.bag.BagViewHelper) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((com.yz.bag.checkout.CheckoutActivity) variable);
        } else if (BR.shippingMethod == variableId) {
            setShippingMethod((com.yz.bag.bean.ShippingMethod) variable);
        } else if (BR.baseInfo == variableId) {
            setBaseInfo((com.yz.bag.bean.BagBaseInfo) variable);
        } else if (BR.address == variableId) {
            setAddress((com.yz.router.bean.Address) variable);
        } else if (BR.shippingInsurance == variableId) {
            setShippingInsurance((com.yz.bag.bean.ShippingInsurance) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLimitedOfferGoods(@Nullable com.yz.bag.bean.LimitedOfferGoods LimitedOfferGoods) {
        // Shared setter pattern: store the field, set its dirty bit (0x2 here) under the same lock
        // that executeBindings uses, notify property observers, then schedule a rebind. Several
        // calls before the next pass only OR in the same bit, so one pass covers them all.
        this.mLimitedOfferGoods = LimitedOfferGoods;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.limitedOfferGoods);
        super.requestRebind();
    }

    @Override
    public void setViewHelper(@Nullable com.yz.bag.BagViewHelper viewHelper) {
        // Bit 0x4. Only the include's viewHelper depends on it (mask 0x104).
        this.mViewHelper = viewHelper;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewHelper);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable com.yz.bag.checkout.CheckoutActivity clickHandler) {
        // Bit 0x8 is set, but no mask in executeBindings tests it. The click callback reads
        // mClickHandler at click time, so a new handler takes effect without any view being
        // rebound.
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setShippingMethod(@Nullable com.yz.bag.bean.ShippingMethod shippingMethod) {
        // Bit 0x10 drives the shipping name, the fee text and the fee colour (mask 0x110).
        this.mShippingMethod = shippingMethod;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.shippingMethod);
        super.requestRebind();
    }

    @Override
    public void setBaseInfo(@Nullable com.yz.bag.bean.BagBaseInfo baseInfo) {
        // Bit 0x20 drives the coupon include, the member-shipping texts and the use-shipping-off
        // checkbox (mask 0x120).
        this.mBaseInfo = baseInfo;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.baseInfo);
        super.requestRebind();
    }

    @Override
    public void setAddress(@Nullable com.yz.router.bean.Address address) {
        // Bit 0x40 drives the five contact and address text views (mask 0x140).
        this.mAddress = address;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    public void setShippingInsurance(@Nullable com.yz.bag.bean.ShippingInsurance ShippingInsurance) {
        // Only stores the value. No bit is set, no rebind is requested, and executeBindings reads
        // nothing from this field.
        this.mShippingInsurance = ShippingInsurance;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the include observes the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeShippingCoupon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included coupon binding registered in the constructor. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeShippingCoupon((com.yz.bag.databinding.BagLayoutShippingCouponBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeShippingCoupon(com.yz.bag.databinding.BagLayoutShippingCouponBinding IncludeShippingCoupon, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true to request a rebind.
        // Changes to single properties of the include are not handled here.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during this pass then
        // sets a fresh bit and causes another pass, instead of being wiped out by a late clear.
        // The fields are copied to locals next for the same reason.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.bag.bean.LimitedOfferGoods limitedOfferGoods = mLimitedOfferGoods;
        com.yz.bag.BagViewHelper viewHelper = mViewHelper;
        com.yz.bag.checkout.CheckoutActivity clickHandler = mClickHandler;
        com.yz.bag.bean.ShippingMethod shippingMethod = mShippingMethod;
        com.yz.bag.bean.BagBaseInfo baseInfo = mBaseInfo;
        com.yz.router.bean.Address address = mAddress;
        java.lang.String addressText = null;
        boolean limitedOfferGoodsSelectedGreaterThan0 = false;
        java.lang.String limitedOfferGoodsProductInfoGoodsPriceFormated = null;
        java.lang.String limitedOfferGoodsProductInfoGoodsImg = null;
        java.lang.String limitedOfferGoodsProductInfoGoodsName = null;
        java.lang.String limitedOfferGoodsProductInfoShopPriceFormated = null;
        java.lang.String limitedOfferGoodsProductInfoGoodsActiveImg = null;
        int goodsActiveImgVisibility = 0;
        // Runs when bit 0x2 (limitedOfferGoods) or 0x100 (full refresh) is set. Example: after
        // only setAddress the snapshot is 0x40, so 0x40 & 0x102 is 0 and this block is skipped,
        // while 0x40 & 0x140 selects the address block. A null item gives selected 0 and null
        // strings. A missing active image gives INVISIBLE, which keeps the view's space, and
        // otherwise VISIBLE.
        if ((dirtyFlags & 0x102L) != 0) {
            // read limitedOfferGoods.selected
            int limitedOfferGoodsSelected = (limitedOfferGoods != null) ? limitedOfferGoods.getSelected() : 0;
            // read limitedOfferGoods.productInfo
            com.yz.goods.bean.GoodsInfo limitedOfferGoodsProductInfo = (limitedOfferGoods != null) ? limitedOfferGoods.getProductInfo() : null;
            // read limitedOfferGoods.selected > 0
            limitedOfferGoodsSelectedGreaterThan0 = (limitedOfferGoodsSelected) > (0);
            // read limitedOfferGoods.productInfo.goodsActiveImg
            limitedOfferGoodsProductInfoGoodsActiveImg = (limitedOfferGoodsProductInfo != null) ? limitedOfferGoodsProductInfo.getGoodsActiveImg() : null;
            // read limitedOfferGoods.productInfo.goodsImg
            limitedOfferGoodsProductInfoGoodsImg = (limitedOfferGoodsProductInfo != null) ? limitedOfferGoodsProductInfo.getGoodsImg() : null;
            // read limitedOfferGoods.productInfo.goodsName
            limitedOfferGoodsProductInfoGoodsName = (limitedOfferGoodsProductInfo != null) ? limitedOfferGoodsProductInfo.getGoodsName() : null;
            // read limitedOfferGoods.productInfo.shopPrice.formated
            limitedOfferGoodsProductInfoShopPriceFormated = (limitedOfferGoodsProductInfo != null) ? limitedOfferGoodsProductInfo.getShopPriceFormated() : null;
            // read limitedOfferGoods.productInfo.goodsPrice.formated
            limitedOfferGoodsProductInfoGoodsPriceFormated = (limitedOfferGoodsProductInfo != null) ? limitedOfferGoodsProductInfo.getGoodsPriceFormated() : null;
            // read limitedOfferGoods.productInfo.goodsActiveImg == null
            boolean goodsActiveImgIsNull = (limitedOfferGoodsProductInfoGoodsActiveImg) == (null);
            // Records in the local flag copy only which branch of the null test was taken: 0x1000
            // for null, 0x800 otherwise. mDirtyFlags is not touched.
            if ((dirtyFlags & 0x102L) != 0) {
                if (goodsActiveImgIsNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // read limitedOfferGoods.productInfo.goodsActiveImg == null ? View.INVISIBLE : View.VISIBLE
            goodsActiveImgVisibility = ((goodsActiveImgIsNull) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        java.lang.String shippingMethodShippingName = null;
        int shippingFeeTextColor = 0;
        java.lang.String shippingMethodShippingFeeFormated = null;
        // Fee colour: "free" in any letter case, such as "FREE", selects bag_color_shipping_price.
        // Any other text selects textColorPrimary, and so does a null fee, because
        // equalsIgnoreCase(null) returns false.
        if ((dirtyFlags & 0x110L) != 0) {
            // read shippingMethod.shippingName
            shippingMethodShippingName = (shippingMethod != null) ? shippingMethod.getShippingName() : null;
            // read shippingMethod.shippingFee.formated
            shippingMethodShippingFeeFormated = (shippingMethod != null) ? shippingMethod.getShippingFeeFormated() : null;
            // read "free".equalsIgnoreCase(shippingMethod.shippingFee.formated)
            boolean shippingMethodShippingFeeFormatedEqualsFree = "free".equalsIgnoreCase(shippingMethodShippingFeeFormated);
            // Same local branch record as above: 0x400 for a free fee, 0x200 otherwise.
            if ((dirtyFlags & 0x110L) != 0) {
                if (shippingMethodShippingFeeFormatedEqualsFree) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // read free shipping ? @color/bag_color_shipping_price : @color/textColorPrimary
            shippingFeeTextColor = ((shippingMethodShippingFeeFormatedEqualsFree) ? (getColorFromResource(shippingFeeView, R.color.bag_color_shipping_price)) : (getColorFromResource(shippingFeeView, R.color.textColorPrimary)));
        }
        com.yz.bag.bean.ShippingCouponInfo baseInfoValidCouponsShippingCouponInfo = null;
        java.lang.String usePmShippingText = null;
        boolean baseInfoPaidMemberInfoUseShippingOff = false;
        java.lang.String baseInfoValidCouponsShippingCouponInfoBuyShippingInfoInfoAmountFormatted = null;
        java.lang.String savePmShippingText = null;
        // A null baseInfo or paidMemberInfo falls back to counts of 0 and false, yet both texts
        // are still built. A count of 1 with 3 times gives "Use Shipping Fee Off: 1/3", and no
        // data gives "Use Shipping Fee Off: 0/0". A null amount makes savePmShippingText "-null",
        // since string concatenation prints null as that word.
        if ((dirtyFlags & 0x120L) != 0) {
            // read baseInfo.paidMemberInfo
            com.yz.router.bean.PaidMemberInfo baseInfoPaidMemberInfo = (baseInfo != null) ? baseInfo.getPaidMemberInfo() : null;
            // read baseInfo.validCoupons
            com.yz.bag.bean.ValidCoupons baseInfoValidCoupons = (baseInfo != null) ? baseInfo.getValidCoupons() : null;
            // read baseInfo.paidMemberInfo.usePmShippingCount
            int baseInfoPaidMemberInfoUsePmShippingCount = (baseInfoPaidMemberInfo != null) ? baseInfoPaidMemberInfo.getUsePmShippingCount() : 0;
            // read baseInfo.paidMemberInfo.shippingAmountFormatted
            java.lang.String baseInfoPaidMemberInfoShippingAmountFormatted = (baseInfoPaidMemberInfo != null) ? baseInfoPaidMemberInfo.getShippingAmountFormatted() : null;
            // read baseInfo.paidMemberInfo.useShippingOff
            baseInfoPaidMemberInfoUseShippingOff = (baseInfoPaidMemberInfo != null) ? baseInfoPaidMemberInfo.isUseShippingOff() : false;
            // read baseInfo.paidMemberInfo.shippingTimes
            int baseInfoPaidMemberInfoShippingTimes = (baseInfoPaidMemberInfo != null) ? baseInfoPaidMemberInfo.getShippingTimes() : 0;
            // read baseInfo.validCoupons.shippingCouponInfo
            baseInfoValidCouponsShippingCouponInfo = (baseInfoValidCoupons != null) ? baseInfoValidCoupons.getShippingCouponInfo() : null;
            // read "-" + baseInfo.paidMemberInfo.shippingAmountFormatted
            savePmShippingText = ("-" + baseInfoPaidMemberInfoShippingAmountFormatted);
            // read baseInfo.validCoupons.shippingCouponInfo.buyShippingInfo
            com.yz.bag.bean.BuyShippingInfo baseInfoValidCouponsShippingCouponInfoBuyShippingInfo = (baseInfoValidCouponsShippingCouponInfo != null) ? baseInfoValidCouponsShippingCouponInfo.getBuyShippingInfo() : null;
            // read baseInfo.validCoupons.shippingCouponInfo.buyShippingInfo.info
            com.yz.bag.bean.Info baseInfoValidCouponsShippingCouponInfoBuyShippingInfoInfo = (baseInfoValidCouponsShippingCouponInfoBuyShippingInfo != null) ? baseInfoValidCouponsShippingCouponInfoBuyShippingInfo.getInfo() : null;
            // read (("Use Shipping Fee Off: " + baseInfo.paidMemberInfo.usePmShippingCount) + "/") + baseInfo.paidMemberInfo.shippingTimes
            usePmShippingText = ((("Use Shipping Fee Off: " + baseInfoPaidMemberInfoUsePmShippingCount) + ("/")) + baseInfoPaidMemberInfoShippingTimes);
            // read baseInfo.validCoupons.shippingCouponInfo.buyShippingInfo.info.amountFormatted
            baseInfoValidCouponsShippingCouponInfoBuyShippingInfoInfoAmountFormatted = (baseInfoValidCouponsShippingCouponInfoBuyShippingInfoInfo != null) ? baseInfoValidCouponsShippingCouponInfoBuyShippingInfoInfo.getAmountFormatted() : null;
        }
        java.lang.String addressAddressLine2 = null;
        boolean addressAddressLine2IsNull = false;
        java.lang.String addressAddressLine1WithSpace = null;
        java.lang.String addressFirstName = null;
        java.lang.String addressEmail = null;
        java.lang.String addressCountryInfo = null;
        java.lang.String addressTel = null;
        // A null address leaves every value null except the line-1 text, which concatenation turns
        // into "null ".
        if ((dirtyFlags & 0x140L) != 0) {
            // read address.firstName
            addressFirstName = (address) != (null) ? address.getFirstName() : null;
            // read address.email
            addressEmail = (address) != (null) ? address.getEmail() : null;
            // read address.addressLine2
            addressAddressLine2 = (address) != (null) ? address.getAddressLine2() : null;
            // read address.countryInfo
            addressCountryInfo = (address) != (null) ? address.getCountryInfo() : null;
            // read address.tel
            addressTel = (address) != (null) ? address.getTel() : null;
            // read address.addressLine1
            java.lang.String addressAddressLine1 = (address) != (null) ? address.getAddressLine1() : null;
            // read address.addressLine2 == null
            addressAddressLine2IsNull = (addressAddressLine2) == (null);
            // read address.addressLine1 + " "
            addressAddressLine1WithSpace = (addressAddressLine1) + (" ");
            // Local branch record for the line-2 test: 0x4000 when it is null, 0x2000 otherwise.
            if ((dirtyFlags & 0x140L) != 0) {
                if (addressAddressLine2IsNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }

        // Example: addressLine1 "12 Main St" with a null addressLine2 gives "12 Main St " with a
        // trailing space. With addressLine2 "Apt 4" it gives "12 Main St Apt 4".
        if ((dirtyFlags & 0x140L) != 0) {
            // read address.addressLine1 + " " + (address.addressLine2 == null ? "" : address.addressLine2)
            addressText = (addressAddressLine1WithSpace) + ((addressAddressLine2IsNull ? "" : addressAddressLine2));
        }
        // View writes start only after every value has been computed. Each group is guarded by the
        // same mask as the block that computed its values, so the unset defaults of a skipped
        // block are never written.
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressCountryView, addressCountryInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, addressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactEmailView, addressEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, addressTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, addressFirstName);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.bagAppcompatimageview.setVisibility(goodsActiveImgVisibility);
            // Both image views go through BindingAdapters.loadImage with the same arguments except
            // the final flag. The active-image url is passed on even when it is null.
            com.yz.base.view.BindingAdapters.loadImage(this.bagAppcompatimageview, limitedOfferGoodsProductInfoGoodsActiveImg, false, false, 0.0F, false, null, false);
            com.yz.base.view.BindingAdapters.loadImage(this.goodsImageView, limitedOfferGoodsProductInfoGoodsImg, false, false, 0.0F, false, null, true);
            // The pick checkbox is checked only when selected is greater than 0.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pickCheckBox, limitedOfferGoodsSelectedGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickGoodsFinalPriceView, limitedOfferGoodsProductInfoGoodsPriceFormated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickGoodsMarketPriceView, limitedOfferGoodsProductInfoShopPriceFormated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickGoodsNameView, limitedOfferGoodsProductInfoGoodsName);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The coupon info is handed to the include, which applies it in its own pass, run by
            // executeBindingsOn at the end.
            this.includeShippingCoupon.setShippingCouponInfo(baseInfoValidCouponsShippingCouponInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.savePmShippingView, savePmShippingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingCouponValueView, baseInfoValidCouponsShippingCouponInfoBuyShippingInfoInfoAmountFormatted);
            // The same checkbox gets both its checked state and its label from paidMemberInfo.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.usePmShippingCheckBox, baseInfoPaidMemberInfoUseShippingOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usePmShippingCheckBox, usePmShippingText);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // Only the include uses viewHelper.
            this.includeShippingCoupon.setViewHelper(viewHelper);
        }
        // Parts that depend on no variable: click listeners and text styles are applied only on a
        // full refresh, meaning the first pass or any invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            this.limitedOfferGoodsLayout.setOnClickListener(this.limitedOfferClickListener);
            this.changeInfoTextView.setOnClickListener(this.changeInfoClickListener);
            com.yz.base.view.BindingAdapters.setUnderline(this.changeInfoTextView, true);
            this.changeInfoLinkTextView.setOnClickListener(this.changeInfoLinkClickListener);
            com.yz.base.view.BindingAdapters.setUnderline(this.changeInfoLinkTextView, true);
            this.shippingLayoutTextView.setOnClickListener(this.shippingLayoutClickListener);
            com.yz.base.view.BindingAdapters.setUnderline(this.shippingLayoutTextView, true);
            com.yz.base.view.BindingAdapters.setHorizontalLine(this.pickGoodsMarketPriceView, true);
            this.questionMarkButton.setOnClickListener(this.pickOneMoreTipsClickListener);
            com.yz.base.view.BindingAdapters.setTextBold(this.usePmShippingCheckBox, true);
        }
        // Name, fee text and fee colour all come from the shipping-method block above.
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingFeeView, shippingMethodShippingFeeFormated);
            this.shippingFeeView.setTextColor(shippingFeeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingMethodNameView, shippingMethodShippingName);
        }
        // Runs the include's pending bindings now, so its coupon info and view helper are applied
        // in the same pass as this layout.
        executeBindingsOn(includeShippingCoupon);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.yz.bag.checkout.CheckoutActivity clickHandler = mClickHandler;
        // The handler is read once into a local, so a setClickHandler call during dispatch cannot
        // swap it partway through. With no handler, clicks do nothing.
        if (clickHandler == null) {
            return;
        }
        // Ids 1 and 2 are the two change-information views and share one action. Id 3 is the
        // shipping-layout text, 4 the question-mark button and 5 the limited-offer layout. Any
        // other id is ignored.
        switch (sourceId) {
            case 1:
            case 2:
                clickHandler.onClickChangeInformation();
                break;
            case 3:
                clickHandler.showShippingLayout();
                break;
            case 4:
                clickHandler.showPickOneMoreTips();
                break;
            case 5:
                clickHandler.onLimitedOfferCheckChanged();
                break;
        }
    }
}
