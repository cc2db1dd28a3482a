/*
 * Binds a payment-summary layout to three inputs (a change-payment flag, a BagBaseInfo and a
 * payment name) by turning each input into text, visibility and text color on the mapped views.
 * Each setter stores its value, ORs a dirty bit under the object lock and requests a rebind.
 * executeBindings later takes a snapshot of the flag word and clears it, computes derived values
 * only for the inputs whose bits are set, and writes only the views that depend on those inputs.
 * The constructor calls invalidateAll, so the first pass fills every view. Rows collapse when
 * their item reports not shown, when a coupon, points or balance value is exactly "0.00", or when
 * a multiple-coupon or mix-match value is missing or "0.00".
 */
package com.yz.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.order.BR;
import com.yz.order.R;

/**
 * Holds the mapped views and the dirty-flag word. The three inputs (mAllowChangePayment,
 * mBaseInfo, mPayName) are not declared here but are written by the setters below, so they live in
 * the superclass.
 */
public class OrderBinderDetailPaymentInfoBindingImpl extends OrderBinderDetailPaymentInfoBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots in the bindings array. The eight ids listed land in
        // slots 41 to 48, which the constructor reads alongside slots 0 to 40.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payment_info_title_view, 41);
        sViewsWithIds.put(R.id.flow_layout, 42);
        sViewsWithIds.put(R.id.title_shipping_coupon_view, 43);
        sViewsWithIds.put(R.id.title_gst_view, 44);
        sViewsWithIds.put(R.id.gst_question_mark_view, 45);
        sViewsWithIds.put(R.id.will_get_point_view, 46);
        sViewsWithIds.put(R.id.tips_reward_points_button, 47);
        sViewsWithIds.put(R.id.suggest_text_view, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The Group at slot 15 and the groups at 18, 23, 26, 31 and 34 have no public field and are
     * used only for visibility in executeBindings. They toggle the VIP-savings, first-order,
     * mix-match, multiple-coupon, before-GST and GST rows respectively.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView18;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView23;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView26;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView31;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView34;
    /**
     * Text view at slot 35 that receives the GST label, while valueGstView receives the formatted
     * GST value.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView35;
    // runtime flag: 0x1 allowChangePayment, 0x2 baseInfo, 0x4 payName, 0x8 full rebind
    private long mDirtyFlags = -1;

    /**
     * Maps the root's view hierarchy into a 49-element array (slots 0 to 48) and passes that array
     * to the private constructor, which picks views out by slot.
     */
    public OrderBinderDetailPaymentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private OrderBinderDetailPaymentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed first is the count of observed local fields, which matches the empty switch
        // in onFieldChange. Each slot is then cast to the view type the superclass expects, in the
        // superclass's parameter order, so a view of the wrong type in a slot fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            );
        // Each view that the bindings write to has its tag reset to null. setRootTag then links
        // this binding to the root, and invalidateAll schedules the first full pass so no view
        // keeps its layout default.
        this.appOnlyCouponGroup.setTag(null);
        this.changePaymentMethodButton.setTag(null);
        // Slot 0 is the root ConstraintLayout; the remaining private fields come from the slots
        // that have no superclass field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.Group) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.Group) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView23 = (androidx.constraintlayout.widget.Group) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (androidx.constraintlayout.widget.Group) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView31 = (androidx.constraintlayout.widget.Group) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView34 = (androidx.constraintlayout.widget.Group) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (androidx.appcompat.widget.AppCompatTextView) bindings[35];
        this.mboundView35.setTag(null);
        this.paymentMethodTextView.setTag(null);
        this.shippingCouponGroup.setTag(null);
        this.shippingInsuranceGroup.setTag(null);
        this.titleAppOnlyCouponView.setTag(null);
        this.titleBalanceView.setTag(null);
        this.titleBeforeGstView.setTag(null);
        this.titleCostView.setTag(null);
        this.titleCouponView.setTag(null);
        this.titleFirstOrderView.setTag(null);
        this.titleInsuraceView.setTag(null);
        this.titleItemsView.setTag(null);
        this.titleMixMatchView.setTag(null);
        this.titleMultipleCouponView.setTag(null);
        this.titlePointsView.setTag(null);
        this.titleTotalView.setTag(null);
        this.titleVipView.setTag(null);
        this.valueAppOnlyCouponView.setTag(null);
        this.valueBalanceView.setTag(null);
        this.valueBeforeGstView.setTag(null);
        this.valueCostView.setTag(null);
        this.valueCouponView.setTag(null);
        this.valueFirstOrderView.setTag(null);
        this.valueGstView.setTag(null);
        this.valueInsuraceView.setTag(null);
        this.valueItemsView.setTag(null);
        this.valueMixMatchView.setTag(null);
        this.valueMultipleCouponView.setTag(null);
        this.valuePointsView.setTag(null);
        this.valueShippingCouponView.setTag(null);
        this.valueTotalView.setTag(null);
        this.valueVipView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than ORing it, which drops any pending per-variable bits. Nothing is
     * lost, because 0x8 falls inside every mask that executeBindings tests (0x8, 0x9, 0xa and
     * 0xc), so a full pass recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment a setter or invalidateAll sets a bit until executeBindings
     * takes the snapshot and zeroes the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and casts the value to the setter's declared type, so a value of the
     * wrong type throws ClassCastException. An unknown id changes nothing and returns false, which
     * tells the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.allowChangePayment == variableId) {
            setAllowChangePayment((java.lang.Boolean) variable);
        }
        else if (BR.baseInfo == variableId) {
            setBaseInfo((com.yz.bag.bean.BagBaseInfo) variable);
        }
        else if (BR.payName == variableId) {
            setPayName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify
     * listeners, then request a rebind. No view is touched here. For example,
     * setAllowChangePayment(true) sets 0x1, and the next pass matches mask 0x9, which only changes
     * the button's visibility.
     */
    @Override
    public void setAllowChangePayment(@Nullable java.lang.Boolean AllowChangePayment) {
        this.mAllowChangePayment = AllowChangePayment;
        synchronized(this) {
            // The lock keeps this OR from interleaving with the snapshot-and-clear in
            // executeBindings, so the bit is either seen by the running pass or left for the next
            // one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.allowChangePayment);
        super.requestRebind();
    }
    /**
     * Sets 0x2. Because onFieldChange reacts to no field, later changes made inside the same
     * BagBaseInfo object are not shown until this setter or invalidateAll runs again.
     */
    @Override
    public void setBaseInfo(@Nullable com.yz.bag.bean.BagBaseInfo BaseInfo) {
        this.mBaseInfo = BaseInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.baseInfo);
        super.requestRebind();
    }
    /**
     * Sets 0x4. A null name is allowed and is shown as the prefix alone.
     */
    @Override
    public void setPayName(@Nullable java.lang.String PayName) {
        this.mPayName = PayName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.payName);
        super.requestRebind();
    }

    /**
     * No observable field was registered (the superclass got a count of 0), so the switch has no
     * cases and the method returns false, never triggering a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Runs in three stages. It first snapshots the flags, then derives every displayed value for
     * the inputs whose masks match, and finally writes the views under the same masks. A view is
     * therefore only written when an input it depends on changed, and its value was computed in
     * the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a setter that runs during this pass sets a
        // fresh bit, which schedules another pass rather than being wiped out here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local so the whole pass works from one consistent set of
        // values, even if a setter replaces a field meanwhile.
        java.lang.Boolean allowChangePayment = mAllowChangePayment;
        com.yz.bag.bean.BagBaseInfo baseInfo = mBaseInfo;
        java.lang.String payName = mPayName;

        // The defaults (0, null and false) only matter when a mask does not match. Each value is
        // written to its view only under the same mask that computed it, so an uncomputed default
        // never reaches a view.
        int allowChangePaymentViewVISIBLEViewGONE = 0;
        java.lang.String paymentMethodText = null;

        // Child items of baseInfo; they stay null when baseInfo itself is null.
        com.yz.bag.bean.OrderDetailItem baseInfoFirstOrderPrice = null;
        com.yz.bag.bean.ShippingInsurance baseInfoShippingInsurance = null;
        com.yz.bag.bean.OrderDetailItem baseInfoVipSavePrice = null;
        com.yz.bag.bean.OrderDetailItem baseInfoUseCoupon = null;
        com.yz.bag.bean.OrderDetailItem baseInfoItemsTotal = null;
        com.yz.bag.bean.OrderDetailItem baseInfoUsePoints = null;
        com.yz.bag.bean.OrderDetailItem baseInfoAppOnlyCoupon = null;
        com.yz.bag.bean.OrderDetailItem baseInfoUseBalance = null;
        com.yz.bag.bean.OrderDetailItem baseInfoShippingCoupon = null;
        com.yz.bag.bean.OrderDetailItem baseInfoUseMultipleCoupon = null;
        com.yz.bag.bean.OrderDetailItem baseInfoShippingCostTotal = null;
        com.yz.bag.bean.OrderTotal baseInfoOrderTotal = null;
        com.yz.bag.bean.OrderDetailItem baseInfoUseMixMatch = null;
        com.yz.bag.bean.OrderDetailTaxItem baseInfoGstTax = null;

        boolean baseInfoFirstOrderPriceShow = false;
        java.lang.String baseInfoFirstOrderPriceLabel = null;
        java.lang.String baseInfoFirstOrderPriceValueFormated = null;
        boolean baseInfoShippingInsuranceShow = false;
        java.lang.String baseInfoShippingInsuranceLabel = null;
        java.lang.String baseInfoShippingInsuranceValueFormated = null;
        boolean baseInfoVipSavePriceShow = false;
        java.lang.String baseInfoVipSavePriceLabel = null;
        java.lang.String baseInfoVipSavePriceValueFormated = null;
        java.lang.String baseInfoUseCouponLabel = null;
        java.lang.String baseInfoUseCouponValue = null;
        java.lang.String baseInfoUseCouponValueFormated = null;
        java.lang.String baseInfoItemsTotalLabel = null;
        java.lang.String baseInfoItemsTotalValueFormated = null;
        java.lang.String baseInfoUsePointsLabel = null;
        java.lang.String baseInfoUsePointsValue = null;
        java.lang.String baseInfoUsePointsValueFormated = null;
        boolean baseInfoAppOnlyCouponShow = false;
        java.lang.String baseInfoAppOnlyCouponLabel = null;
        java.lang.String baseInfoAppOnlyCouponValueFormated = null;
        java.lang.String baseInfoUseBalanceLabel = null;
        java.lang.String baseInfoUseBalanceValue = null;
        java.lang.String baseInfoUseBalanceValueFormated = null;
        boolean baseInfoShippingCouponShow = false;
        java.lang.String baseInfoShippingCouponValueFormated = null;
        java.lang.String baseInfoUseMultipleCouponLabel = null;
        java.lang.String baseInfoUseMultipleCouponValue = null;
        java.lang.String baseInfoUseMultipleCouponValueFormated = null;
        java.lang.String baseInfoShippingCostTotalLabel = null;
        java.lang.String baseInfoShippingCostTotalValueFormated = null;
        java.lang.String baseInfoOrderTotalLabel = null;
        java.lang.String baseInfoOrderTotalValueFormated = null;
        java.lang.String baseInfoUseMixMatchLabel = null;
        java.lang.String baseInfoUseMixMatchValue = null;
        java.lang.String baseInfoUseMixMatchValueFormated = null;
        boolean baseInfoGstTaxShow = false;
        boolean baseInfoGstTaxShowBeforeGst = false;
        java.lang.String baseInfoGstTaxLabel = null;
        java.lang.String baseInfoGstTaxValueFormated = null;
        java.lang.String baseInfoGstTaxBeforeGstLabel = null;
        java.lang.String baseInfoGstTaxBeforeGstFormatted = null;

        // Visibility results, with View.VISIBLE, View.GONE or a resolved color stored as an int.
        int firstOrderPriceShowViewVISIBLEViewGONE = 0;
        int shippingInsuranceShowViewVISIBLEViewGONE = 0;
        int vipSavePriceShowViewVISIBLEViewGONE = 0;
        int appOnlyCouponShowViewVISIBLEViewGONE = 0;
        int shippingCouponShowViewVISIBLEViewGONE = 0;
        int gstTaxShowViewVISIBLEViewGONE = 0;
        int gstTaxShowBeforeGstViewVISIBLEViewGONE = 0;
        java.lang.String itemsTotalValueWithSign = null;
        boolean useCouponValueZero = false;
        boolean usePointsValueZero = false;
        boolean useBalanceValueZero = false;
        boolean useMultipleCouponValueNull = false;
        boolean useMixMatchValueNull = false;
        boolean shippingCostFree = false;
        int useCouponValueZeroViewGONEViewVISIBLE = 0;
        int usePointsValueZeroViewGONEViewVISIBLE = 0;
        int useBalanceValueZeroViewGONEViewVISIBLE = 0;
        int shippingCostTextColor = 0;
        boolean useMixMatchValueZero = false;
        boolean useMultipleCouponValueZero = false;
        int useMixMatchValueZeroViewGONEViewVISIBLE = 0;
        int useMultipleCouponValueZeroViewGONEViewVISIBLE = 0;

        // Mask 0x9 covers the allowChangePayment bit 0x1 plus the full-rebind bit 0x8. safeUnbox
        // turns a null Boolean into false, so a null flag hides the change-payment button.
        if ((dirtyFlags & 0x9L) != 0) {
            // read allowChangePayment.boolean
            boolean allowChangePaymentBoolean = androidx.databinding.ViewDataBinding.safeUnbox(allowChangePayment);
            if ((dirtyFlags & 0x9L) != 0) {
                if(allowChangePaymentBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // allowChangePayment.boolean ? VISIBLE : GONE
            allowChangePaymentViewVISIBLEViewGONE = ((allowChangePaymentBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Mask 0xa covers the baseInfo bit 0x2 or a full rebind. With baseInfo null every child
        // stays null: all labels and formatted values become null, every show-driven group is
        // GONE, and the multiple-coupon and mix-match groups are GONE because their values are
        // null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (baseInfo != null) {
                baseInfoFirstOrderPrice = baseInfo.getFirstOrderPrice();
                baseInfoShippingInsurance = baseInfo.getShippingInsurance();
                baseInfoVipSavePrice = baseInfo.getVipSavePrice();
                baseInfoUseCoupon = baseInfo.getUseCoupon();
                baseInfoItemsTotal = baseInfo.getItemsTotal();
                baseInfoUsePoints = baseInfo.getUsePoints();
                baseInfoAppOnlyCoupon = baseInfo.getAppOnlyCoupon();
                baseInfoUseBalance = baseInfo.getUseBalance();
                baseInfoShippingCoupon = baseInfo.getShippingCoupon();
                baseInfoUseMultipleCoupon = baseInfo.getUseMultipleCoupon();
                baseInfoShippingCostTotal = baseInfo.getShippingCostTotal();
                baseInfoOrderTotal = baseInfo.getOrderTotal();
                baseInfoUseMixMatch = baseInfo.getUseMixMatch();
                baseInfoGstTax = baseInfo.getGstTax();
            }

            // Each child is read only when non-null. A missing child leaves its show flag false
            // and its texts null, so a show-driven row is hidden rather than throwing.
            if (baseInfoFirstOrderPrice != null) {
                baseInfoFirstOrderPriceShow = baseInfoFirstOrderPrice.isShow();
                baseInfoFirstOrderPriceLabel = baseInfoFirstOrderPrice.getLabel();
                baseInfoFirstOrderPriceValueFormated = baseInfoFirstOrderPrice.getValueFormated();
            }
            // Bits ORed here and in the matching blocks below go only into the local dirtyFlags
            // copy and are never written back to mDirtyFlags.
            if ((dirtyFlags & 0xaL) != 0) {
                if(baseInfoFirstOrderPriceShow) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            if (baseInfoShippingInsurance != null) {
                baseInfoShippingInsuranceLabel = baseInfoShippingInsurance.getLabel();
                baseInfoShippingInsuranceValueFormated = baseInfoShippingInsurance.getValueFormated();
                baseInfoShippingInsuranceShow = baseInfoShippingInsurance.isShow();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(baseInfoShippingInsuranceShow) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }

            if (baseInfoVipSavePrice != null) {
                baseInfoVipSavePriceValueFormated = baseInfoVipSavePrice.getValueFormated();
                baseInfoVipSavePriceShow = baseInfoVipSavePrice.isShow();
                baseInfoVipSavePriceLabel = baseInfoVipSavePrice.getLabel();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(baseInfoVipSavePriceShow) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // The coupon, points and balance rows have no show flag. A missing item leaves the
            // value null, and since "0.00".equals(null) is false, such a row stays VISIBLE with
            // empty text.
            if (baseInfoUseCoupon != null) {
                baseInfoUseCouponLabel = baseInfoUseCoupon.getLabel();
                baseInfoUseCouponValue = baseInfoUseCoupon.getValue();
                baseInfoUseCouponValueFormated = baseInfoUseCoupon.getValueFormated();
            }

            if (baseInfoItemsTotal != null) {
                baseInfoItemsTotalLabel = baseInfoItemsTotal.getLabel();
                baseInfoItemsTotalValueFormated = baseInfoItemsTotal.getValueFormated();
            }

            if (baseInfoUsePoints != null) {
                baseInfoUsePointsValue = baseInfoUsePoints.getValue();
                baseInfoUsePointsLabel = baseInfoUsePoints.getLabel();
                baseInfoUsePointsValueFormated = baseInfoUsePoints.getValueFormated();
            }

            if (baseInfoAppOnlyCoupon != null) {
                baseInfoAppOnlyCouponValueFormated = baseInfoAppOnlyCoupon.getValueFormated();
                baseInfoAppOnlyCouponLabel = baseInfoAppOnlyCoupon.getLabel();
                baseInfoAppOnlyCouponShow = baseInfoAppOnlyCoupon.isShow();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(baseInfoAppOnlyCouponShow) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }

            if (baseInfoUseBalance != null) {
                baseInfoUseBalanceValueFormated = baseInfoUseBalance.getValueFormated();
                baseInfoUseBalanceValue = baseInfoUseBalance.getValue();
                baseInfoUseBalanceLabel = baseInfoUseBalance.getLabel();
            }

            if (baseInfoShippingCoupon != null) {
                baseInfoShippingCouponValueFormated = baseInfoShippingCoupon.getValueFormated();
                baseInfoShippingCouponShow = baseInfoShippingCoupon.isShow();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(baseInfoShippingCouponShow) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

            if (baseInfoUseMultipleCoupon != null) {
                baseInfoUseMultipleCouponValueFormated = baseInfoUseMultipleCoupon.getValueFormated();
                baseInfoUseMultipleCouponLabel = baseInfoUseMultipleCoupon.getLabel();
                baseInfoUseMultipleCouponValue = baseInfoUseMultipleCoupon.getValue();
            }

            if (baseInfoShippingCostTotal != null) {
                baseInfoShippingCostTotalValueFormated = baseInfoShippingCostTotal.getValueFormated();
                baseInfoShippingCostTotalLabel = baseInfoShippingCostTotal.getLabel();
            }

            if (baseInfoOrderTotal != null) {
                baseInfoOrderTotalLabel = baseInfoOrderTotal.getLabel();
                baseInfoOrderTotalValueFormated = baseInfoOrderTotal.getValueFormated();
            }

            if (baseInfoUseMixMatch != null) {
                baseInfoUseMixMatchLabel = baseInfoUseMixMatch.getLabel();
                baseInfoUseMixMatchValue = baseInfoUseMixMatch.getValue();
                baseInfoUseMixMatchValueFormated = baseInfoUseMixMatch.getValueFormated();
            }

            // GST is the only item that has two show flags: one for the GST row and one for the
            // before-GST row. Each flag drives its own group.
            if (baseInfoGstTax != null) {
                baseInfoGstTaxBeforeGstLabel = baseInfoGstTax.getBeforeGstLabel();
                baseInfoGstTaxLabel = baseInfoGstTax.getLabel();
                baseInfoGstTaxValueFormated = baseInfoGstTax.getValueFormated();
                baseInfoGstTaxShow = baseInfoGstTax.isShow();
                baseInfoGstTaxBeforeGstFormatted = baseInfoGstTax.getBeforeGstFormatted();
                baseInfoGstTaxShowBeforeGst = baseInfoGstTax.isShowBeforeGst();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(baseInfoGstTaxShow) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(baseInfoGstTaxShowBeforeGst) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

            // A true show flag maps to VISIBLE and a false one to GONE. GONE removes the row from
            // the ConstraintLayout's measurement, so the remaining rows close up instead of
            // leaving a blank gap.
            firstOrderPriceShowViewVISIBLEViewGONE = ((baseInfoFirstOrderPriceShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            shippingInsuranceShowViewVISIBLEViewGONE = ((baseInfoShippingInsuranceShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            vipSavePriceShowViewVISIBLEViewGONE = ((baseInfoVipSavePriceShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The zero test compares the raw value, not the formatted one, and it is an exact
            // string match. "0.00" hides the coupon row, while "0", "0.0" or null leave it
            // visible.
            useCouponValueZero = "0.00".equals(baseInfoUseCouponValue);
            // A non-null items total gets a leading plus sign. For example, "12.00" becomes
            // "+12.00".
            itemsTotalValueWithSign = (baseInfoItemsTotalValueFormated == null) ? null : "+" + baseInfoItemsTotalValueFormated;
            // Same exact "0.00" test for the points row; for example, a value of "0.00" leads to
            // GONE and "5.00" to VISIBLE.
            usePointsValueZero = "0.00".equals(baseInfoUsePointsValue);
            appOnlyCouponShowViewVISIBLEViewGONE = ((baseInfoAppOnlyCouponShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            useBalanceValueZero = "0.00".equals(baseInfoUseBalanceValue);
            shippingCouponShowViewVISIBLEViewGONE = ((baseInfoShippingCouponShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Null tests for the two rows whose missing value also counts as zero; these results
            // feed the override further down.
            useMultipleCouponValueNull = (baseInfoUseMultipleCouponValue == null);
            // The comparison ignores case, so "free", "FREE" and "Free" all match. A null or any
            // other text, such as "5.00", does not match and gets the primary text color.
            shippingCostFree = "free".equalsIgnoreCase(baseInfoShippingCostTotalValueFormated);
            useMixMatchValueNull = (baseInfoUseMixMatchValue == null);
            gstTaxShowViewVISIBLEViewGONE = ((baseInfoGstTaxShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            gstTaxShowBeforeGstViewVISIBLEViewGONE = ((baseInfoGstTaxShowBeforeGst) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if ((dirtyFlags & 0xaL) != 0) {
                if(useCouponValueZero) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(usePointsValueZero) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(useBalanceValueZero) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // The branch on the null test records 0x1000 when the multiple-coupon value is
            // present. The same happens with 0x10000 for mix-match just below. Of all the bits set
            // in these blocks, only these two are tested later in this pass.
            if ((dirtyFlags & 0xaL) != 0) {
                if(useMultipleCouponValueNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(shippingCostFree) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(useMixMatchValueNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // Here the mapping is inverted compared with the show flags: a zero value gives GONE
            // and any other value gives VISIBLE.
            useCouponValueZeroViewGONEViewVISIBLE = ((useCouponValueZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            usePointsValueZeroViewGONEViewVISIBLE = ((usePointsValueZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            useBalanceValueZeroViewGONEViewVISIBLE = ((useBalanceValueZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // a free shipping cost is highlighted in red
            if (shippingCostFree) {
                // The color is resolved against valueCostView, so it follows that view's context
                // and theme.
                shippingCostTextColor = getColorFromResource(valueCostView, R.color.base_red_color);
            }
            else {
                shippingCostTextColor = getColorFromResource(valueCostView, R.color.textColorPrimary);
            }
        }

        // Mask 0xc covers the payName bit 0x4 or a full rebind. A null name gives the bare text
        // "Payment method: ", and "Card" gives "Payment method: Card".
        if ((dirtyFlags & 0xcL) != 0) {
            paymentMethodText = "Payment method: " + (payName != null ? payName : "");
        }

        // 0x10000 was set earlier in this pass only when the mix-match value is non-null. So this
        // test runs only on a real value: "0.00" gives true and "1.50" gives false.
        if ((dirtyFlags & 0x10000L) != 0) {
            useMixMatchValueZero = "0.00".equals(baseInfoUseMixMatchValue);
        }
        // Likewise, 0x1000 marks a non-null multiple-coupon value, so the "0.00" test runs only
        // then.
        if ((dirtyFlags & 0x1000L) != 0) {
            useMultipleCouponValueZero = "0.00".equals(baseInfoUseMultipleCouponValue);
        }

        // After these overrides, each of the two flags is true for a null or "0.00" value and
        // false for any other string. For example, null or "0.00" gives GONE, while "2.00" gives
        // VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
            // a missing value hides the row like a zero value
            if (useMultipleCouponValueNull) {
                useMultipleCouponValueZero = true;
            }
            if (useMixMatchValueNull) {
                useMixMatchValueZero = true;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(useMultipleCouponValueZero) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(useMixMatchValueZero) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // These two visibilities drive the mix-match and multiple-coupon groups in place of an
            // isShow flag.
            useMultipleCouponValueZeroViewGONEViewVISIBLE = ((useMultipleCouponValueZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            useMixMatchValueZeroViewGONEViewVISIBLE = ((useMixMatchValueZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The underline is applied only on a full rebind, which the constructor triggers, because
        // later setters never set 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            com.yz.base.view.BindingAdapters.setUnderline(this.changePaymentMethodButton, true);
        }
        // The button's visibility follows the flag computed under the same mask 0x9, so a change
        // to baseInfo or payName leaves the button untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            this.changePaymentMethodButton.setVisibility(allowChangePaymentViewVISIBLEViewGONE);
        }
        // The payment-method text is rewritten only for payName changes or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentMethodTextView, paymentMethodText);
        }
        // Every baseInfo-driven view is written together. Even an unchanged row gets its text and
        // visibility set again whenever baseInfo is replaced.
        if ((dirtyFlags & 0xaL) != 0) {
            this.appOnlyCouponGroup.setVisibility(appOnlyCouponShowViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(vipSavePriceShowViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(firstOrderPriceShowViewVISIBLEViewGONE);
            // The mix-match and multiple-coupon groups use the zero-or-null visibility, while the
            // other groups use their item's show flag.
            this.mboundView23.setVisibility(useMixMatchValueZeroViewGONEViewVISIBLE);
            this.mboundView26.setVisibility(useMultipleCouponValueZeroViewGONEViewVISIBLE);
            this.mboundView31.setVisibility(gstTaxShowBeforeGstViewVISIBLEViewGONE);
            this.mboundView34.setVisibility(gstTaxShowViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // limits redundant relayouts on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, baseInfoGstTaxLabel);
            this.shippingCouponGroup.setVisibility(shippingCouponShowViewVISIBLEViewGONE);
            this.shippingInsuranceGroup.setVisibility(shippingInsuranceShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleAppOnlyCouponView, baseInfoAppOnlyCouponLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBalanceView, baseInfoUseBalanceLabel);
            // The balance, coupon and points rows have no group. Instead, the title and the value
            // view each receive the same zero-based visibility, so both must be updated together
            // when changing either one.
            this.titleBalanceView.setVisibility(useBalanceValueZeroViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBeforeGstView, baseInfoGstTaxBeforeGstLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleCostView, baseInfoShippingCostTotalLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleCouponView, baseInfoUseCouponLabel);
            this.titleCouponView.setVisibility(useCouponValueZeroViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleFirstOrderView, baseInfoFirstOrderPriceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInsuraceView, baseInfoShippingInsuranceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleItemsView, baseInfoItemsTotalLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleMixMatchView, baseInfoUseMixMatchLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleMultipleCouponView, baseInfoUseMultipleCouponLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titlePointsView, baseInfoUsePointsLabel);
            this.titlePointsView.setVisibility(usePointsValueZeroViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTotalView, baseInfoOrderTotalLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleVipView, baseInfoVipSavePriceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueAppOnlyCouponView, baseInfoAppOnlyCouponValueFormated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueBalanceView, baseInfoUseBalanceValueFormated);
            this.valueBalanceView.setVisibility(useBalanceValueZeroViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueBeforeGstView, baseInfoGstTaxBeforeGstFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueCostView, baseInfoShippingCostTotalValueFormated);
            // The color is set on every baseInfo pass, so a shipping value changing from "Free" to
            // a price goes back to the primary color.
            this.valueCostView.setTextColor(shippingCostTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueCouponView, baseInfoUseCouponValueFormated);
            this.valueCouponView.setVisibility(useCouponValueZeroViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueFirstOrderView, baseInfoFirstOrderPriceValueFormated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueGstView, baseInfoGstTaxValueFormated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueInsuraceView, baseInfoShippingInsuranceValueFormated);
            // The items total receives the plus-prefixed text, or null when the formatted value is
            // missing, which clears the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueItemsView, itemsTotalValueWithSign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueMixMatchView, baseInfoUseMixMatchValueFormated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueMultipleCouponView, baseInfoUseMultipleCouponValueFormated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valuePointsView, baseInfoUsePointsValueFormated);
            this.valuePointsView.setVisibility(usePointsValueZeroViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueShippingCouponView, baseInfoShippingCouponValueFormated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTotalView, baseInfoOrderTotalValueFormated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueVipView, baseInfoVipSavePriceValueFormated);
        }
    }
}
