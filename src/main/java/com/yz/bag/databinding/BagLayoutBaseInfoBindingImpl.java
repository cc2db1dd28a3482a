/*
 * Fills a bag summary layout of label and value rows from a BagBaseInfo and sends two info-icon
 * clicks to a BagViewHelper. setBaseInfo, setViewHelper and invalidateAll record bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later copies and clears those
 * bits, reads each row item from the current bag info, and decides row visibility from show flags,
 * exact "0.00" values or null values. It then writes text, visibility and the shipping-cost color
 * to the views. The click listeners are attached on a full invalidation; when tapped they call
 * _internalCallbackOnClick with id 1 or 2, which reads the bag info at that moment and asks the
 * helper to show a tips dialog.
 */
package com.yz.bag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.bag.BR;
import com.yz.bag.R;

/**
 * Implements the callback listener interface so that both click listeners built in the constructor
 * report back into _internalCallbackOnClick, each with its own id.
 */
public class BagLayoutBaseInfoBindingImpl extends BagLayoutBaseInfoBinding implements com.yz.bag.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared for this binding, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array; the
     * entries below fill slots 41 to 45.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once in the static initializer and only read by the public constructor's
        // mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 41 to 45 follow the highest slot used by views with expressions (40), so the array
        // size passed to mapBindings is 46, covering indices 0 to 45.
        sViewsWithIds.put(R.id.will_get_point_view, 41);
        sViewsWithIds.put(R.id.title_shipping_coupon_view, 42);
        sViewsWithIds.put(R.id.title_discount_view, 43);
        sViewsWithIds.put(R.id.title_first_order_view, 44);
        sViewsWithIds.put(R.id.title_gst_view, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group whose visibility comes from the mix-match result (slot 22).
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView22;
    /**
     * Group whose visibility comes from the multiple-coupon result (slot 25).
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView25;
    /**
     * Text view that receives the GST tax label.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView36;
    /**
     * Image view that gets the listener with callback id 2, which opens the GST tip.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView37;
    /**
     * Group shown only when the paid-member item's show flag is true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Listener carrying id 1 (reward-points tips); mCallback19 above carries id 2 (GST tip).
     */
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Lets mapBindings walk the inflated root and collect 46 view slots, then hands that array to
     * the private constructor.
     */
    public BagLayoutBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views collected by mapBindings. Each cast must match the view type at that slot
     * in the layout, or a ClassCastException is thrown here.
     */
    private BagLayoutBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed first tells the base class that this binding observes no local fields,
        // which matches onFieldChange returning false. The views follow in the parameter order of
        // the BagLayoutBaseInfoBinding constructor.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            );
        // Clears the tag of each view that has a binding expression once it has been captured, so
        // the layout's binding tags don't stay on the views.
        this.appOnlyCouponGroup.setTag(null);
        this.beforeGstGroup.setTag(null);
        this.discountGroup.setTag(null);
        this.firstOrderGroup.setTag(null);
        this.gstGroup.setTag(null);
        // The root ConstraintLayout and five other bound views are held only by this class, so
        // they are read from the bindings array here instead of through the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView22 = (androidx.constraintlayout.widget.Group) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (androidx.constraintlayout.widget.Group) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView36 = (androidx.appcompat.widget.AppCompatTextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (androidx.appcompat.widget.AppCompatImageView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.shippingCouponGroup.setTag(null);
        this.tipsRewardPointsButton.setTag(null);
        this.titleAppOnlyCouponView.setTag(null);
        this.titleBalanceView.setTag(null);
        this.titleBeforeGstView.setTag(null);
        this.titleClubView.setTag(null);
        this.titleCostView.setTag(null);
        this.titleCouponView.setTag(null);
        this.titleInsuraceView.setTag(null);
        this.titleMixMatchView.setTag(null);
        this.titleMultipleCouponView.setTag(null);
        this.titlePointsView.setTag(null);
        this.titleSubtotalView.setTag(null);
        this.titleTotalView.setTag(null);
        this.valueAppOnlyCouponView.setTag(null);
        this.valueBalanceView.setTag(null);
        this.valueBeforeGstView.setTag(null);
        this.valueClubView.setTag(null);
        this.valueCostView.setTag(null);
        this.valueCouponView.setTag(null);
        this.valueDiscountView.setTag(null);
        this.valueFirstOrderView.setTag(null);
        this.valueGstView.setTag(null);
        this.valueInsuraceView.setTag(null);
        this.valueMixMatchView.setTag(null);
        this.valueMultipleCouponView.setTag(null);
        this.valuePointsView.setTag(null);
        this.valueShippingCouponView.setTag(null);
        this.valueSubtotalView.setTag(null);
        this.valueTotalView.setTag(null);
        // Marks the root view as belonging to this binding, so the binding can be found again from
        // the root.
        setRootTag(root);
        // listeners
        mCallback19 = new com.yz.bag.generated.callback.OnClickListener(this, 2);
        // Both listeners forward to _internalCallbackOnClick. The second argument is the id that
        // picks the branch there: 2 for the GST tip icon and 1 for the reward-points button.
        mCallback18 = new com.yz.bag.generated.callback.OnClickListener(this, 1);
        // Runs last, after the fields and listeners exist. The first executeBindings pass then
        // sees bit 0x4, so it both attaches the listeners and fills every row.
        invalidateAll();
    }

    /**
     * Forces a complete rebind. Bit 0x4 passes both the 0x6 mask that guards every text and
     * visibility write and the 0x4 mask that attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR, so earlier bits, including the all-ones initial
                // value, are replaced. Nothing is lost, because 0x4 alone makes every block run.
                mDirtyFlags = 0x4L;
        }
        // Called outside the lock; it schedules a later executeBindings pass.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, even bit 0x1 alone, although that leads to a binding pass
     * that changes no view.
     */
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use, so a flag set from another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the matching typed setter. The cast throws a ClassCastException if a
     * value of the wrong type arrives for a known id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewHelper == variableId) {
            setViewHelper((com.yz.bag.BagViewHelper) variable);
        }
        else if (BR.baseInfo == variableId) {
            setBaseInfo((com.yz.bag.bean.BagBaseInfo) variable);
        }
        else {
            // Unknown ids are not applied and are reported with false, so the caller can tell the
            // variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 only. No text or visibility write checks that bit, so a new helper changes
     * nothing on screen. It matters only at click time, when _internalCallbackOnClick reads
     * mViewHelper.
     */
    @Override
    public void setViewHelper(@Nullable com.yz.bag.BagViewHelper ViewHelper) {
        // The field is written before the lock is taken; both executeBindings and the click
        // handler copy it to a local before using it.
        this.mViewHelper = ViewHelper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that viewHelper changed, then schedules a rebind.
        notifyPropertyChanged(BR.viewHelper);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which matches the 0x6 mask in executeBindings, so every row's text, visibility
     * and color is recomputed from the new info. Passing null leaves every label and value null
     * and hides each row that depends on a show flag or a null value.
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
     * Returns false for every id, so no change inside the bag info objects marks this binding
     * dirty. New data takes effect only through setBaseInfo or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits, reads each item of the bag info into locals, derives
     * flags and visibilities, then writes all views in one block. Locals start as null or false,
     * and those are the values the views get for any item that is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset in one locked step. A setter called while this method runs
        // therefore sets fresh bits and causes another pass, instead of having its bits wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once so the whole pass uses the same helper and info, even if a setter replaces
        // them midway.
        com.yz.bag.BagViewHelper viewHelper = mViewHelper;
        com.yz.bag.bean.BagBaseInfo baseInfo = mBaseInfo;
        com.yz.bag.bean.ShippingInsurance shippingInsurance = null;
        com.yz.bag.bean.OrderDetailItem useCoupon = null;
        com.yz.bag.bean.OrderDetailItem itemsTotal = null;
        com.yz.bag.bean.OrderDetailItem usePoints = null;
        com.yz.bag.bean.OrderDetailItem appOnlyCoupon = null;
        com.yz.bag.bean.OrderDetailItem discount = null;
        com.yz.bag.bean.OrderDetailItem useBalance = null;
        com.yz.bag.bean.OrderDetailItem shippingCoupon = null;
        com.yz.bag.bean.OrderDetailItem useMultipleCoupon = null;
        com.yz.bag.bean.OrderDetailItem firstOrder = null;
        com.yz.bag.bean.OrderDetailItem shippingCostTotal = null;
        com.yz.bag.bean.OrderTotal orderTotal = null;
        com.yz.bag.bean.OrderDetailItem paidMemberAmount = null;
        com.yz.bag.bean.OrderDetailItem useMixMatch = null;
        com.yz.bag.bean.OrderDetailTaxItem gstTax = null;
        java.lang.String insuranceLabel = null;
        java.lang.String insuranceValueFormatted = null;
        java.lang.String couponLabel = null;
        java.lang.String couponValue = null;
        java.lang.String couponValueFormatted = null;
        java.lang.String itemsTotalLabel = null;
        java.lang.String itemsTotalValueFormatted = null;
        java.lang.String pointsValue = null;
        java.lang.String pointsLabel = null;
        java.lang.String pointsValueFormatted = null;
        java.lang.String appOnlyCouponValueFormatted = null;
        java.lang.String appOnlyCouponLabel = null;
        java.lang.String discountValue = null;
        java.lang.String discountValueFormatted = null;
        java.lang.String balanceValueFormatted = null;
        java.lang.String balanceValue = null;
        java.lang.String balanceLabel = null;
        java.lang.String shippingCouponValueFormatted = null;
        java.lang.String multipleCouponValueFormatted = null;
        java.lang.String multipleCouponLabel = null;
        java.lang.String multipleCouponValue = null;
        java.lang.String firstOrderValue = null;
        java.lang.String firstOrderValueFormatted = null;
        java.lang.String shippingCostValueFormatted = null;
        java.lang.String shippingCostLabel = null;
        java.lang.String orderTotalLabel = null;
        java.lang.String orderTotalValueFormatted = null;
        java.lang.String paidMemberLabel = null;
        java.lang.String paidMemberValueFormatted = null;
        java.lang.String mixMatchLabel = null;
        java.lang.String mixMatchValue = null;
        java.lang.String mixMatchValueFormatted = null;
        java.lang.String beforeGstLabel = null;
        java.lang.String gstLabel = null;
        java.lang.String gstValueFormatted = null;
        java.lang.String beforeGstFormatted = null;
        boolean appOnlyCouponShow = false;
        boolean shippingCouponShow = false;
        boolean paidMemberShow = false;
        boolean gstShow = false;
        boolean couponValueZero = false;
        boolean pointsValueZero = false;
        boolean discountValueZero = false;
        boolean balanceValueZero = false;
        boolean firstOrderValueZero = false;
        boolean shippingCostIsFree = false;
        boolean multipleCouponValueNull = false;
        boolean mixMatchValueNull = false;
        boolean multipleCouponValueZero = false;
        boolean mixMatchValueZero = false;
        boolean multipleCouponHidden = false;
        boolean mixMatchHidden = false;
        int appOnlyCouponGroupVisibility = 0;
        int shippingCouponGroupVisibility = 0;
        int paidMemberGroupVisibility = 0;
        int gstGroupVisibility = 0;
        int couponVisibility = 0;
        int pointsVisibility = 0;
        int discountGroupVisibility = 0;
        int balanceVisibility = 0;
        int firstOrderGroupVisibility = 0;
        int shippingCostTextColor = 0;
        int multipleCouponGroupVisibility = 0;
        int mixMatchGroupVisibility = 0;

        // Entered when bit 0x2 (setBaseInfo) or bit 0x4 (invalidateAll) is set; bit 0x1 alone
        // skips all of this.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bag info every item stays null, so the null checks below leave
                // labels null and show flags false.
                if (baseInfo != null) {
                    // read baseInfo.shippingInsurance
                    shippingInsurance = baseInfo.getShippingInsurance();
                    // read baseInfo.useCoupon
                    useCoupon = baseInfo.getUseCoupon();
                    // read baseInfo.itemsTotal
                    itemsTotal = baseInfo.getItemsTotal();
                    // read baseInfo.usePoints
                    usePoints = baseInfo.getUsePoints();
                    // read baseInfo.appOnlyCoupon
                    appOnlyCoupon = baseInfo.getAppOnlyCoupon();
                    // read baseInfo.discount
                    discount = baseInfo.getDiscount();
                    // read baseInfo.useBalance
                    useBalance = baseInfo.getUseBalance();
                    // read baseInfo.shippingCoupon
                    shippingCoupon = baseInfo.getShippingCoupon();
                    // read baseInfo.useMultipleCoupon
                    useMultipleCoupon = baseInfo.getUseMultipleCoupon();
                    // read baseInfo.firstOrder
                    firstOrder = baseInfo.getFirstOrder();
                    // read baseInfo.shippingCostTotal
                    shippingCostTotal = baseInfo.getShippingCostTotal();
                    // read baseInfo.orderTotal
                    orderTotal = baseInfo.getOrderTotal();
                    // read baseInfo.paidMemberAmount
                    paidMemberAmount = baseInfo.getPaidMemberAmount();
                    // read baseInfo.useMixMatch
                    useMixMatch = baseInfo.getUseMixMatch();
                    // read baseInfo.gstTax
                    gstTax = baseInfo.getGstTax();
                }


                // Each item is read only when non-null. A null item leaves its label and formatted
                // value null, so its text views end up showing no text.
                if (shippingInsurance != null) {
                    // read baseInfo.shippingInsurance.label
                    insuranceLabel = shippingInsurance.getLabel();
                    // read baseInfo.shippingInsurance.valueFormated
                    insuranceValueFormatted = shippingInsurance.getValueFormated();
                }


                // The raw coupon value is kept apart from its formatted text because only the raw
                // value decides whether the coupon title and value are shown.
                if (useCoupon != null) {
                    // read baseInfo.useCoupon.label
                    couponLabel = useCoupon.getLabel();
                    // read baseInfo.useCoupon.value
                    couponValue = useCoupon.getValue();
                    // read baseInfo.useCoupon.valueFormated
                    couponValueFormatted = useCoupon.getValueFormated();
                }


                // The subtotal, insurance, shipping cost and total rows get text only; no
                // visibility is ever derived for them here.
                if (itemsTotal != null) {
                    // read baseInfo.itemsTotal.label
                    itemsTotalLabel = itemsTotal.getLabel();
                    // read baseInfo.itemsTotal.valueFormated
                    itemsTotalValueFormatted = itemsTotal.getValueFormated();
                }


                if (usePoints != null) {
                    // read baseInfo.usePoints.value
                    pointsValue = usePoints.getValue();
                    // read baseInfo.usePoints.label
                    pointsLabel = usePoints.getLabel();
                    // read baseInfo.usePoints.valueFormated
                    pointsValueFormatted = usePoints.getValueFormated();
                }


                // The app-only coupon row is shown or hidden by its show flag, not by its value.
                if (appOnlyCoupon != null) {
                    // read baseInfo.appOnlyCoupon.valueFormated
                    appOnlyCouponValueFormatted = appOnlyCoupon.getValueFormated();
                    // read baseInfo.appOnlyCoupon.label
                    appOnlyCouponLabel = appOnlyCoupon.getLabel();
                    // read baseInfo.appOnlyCoupon.show
                    appOnlyCouponShow = appOnlyCoupon.isShow();
                }
            // Records which side of the show test was taken as a bit in the local copy only. Like
            // most of these branch bits, it is not read again in this method.
            if((dirtyFlags & 0x6L) != 0) {
                if(appOnlyCouponShow) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }


                // Only the value and formatted value are read for discount; no label text is bound
                // for this row.
                if (discount != null) {
                    // read baseInfo.discount.value
                    discountValue = discount.getValue();
                    // read baseInfo.discount.valueFormated
                    discountValueFormatted = discount.getValueFormated();
                }


                if (useBalance != null) {
                    // read baseInfo.useBalance.valueFormated
                    balanceValueFormatted = useBalance.getValueFormated();
                    // read baseInfo.useBalance.value
                    balanceValue = useBalance.getValue();
                    // read baseInfo.useBalance.label
                    balanceLabel = useBalance.getLabel();
                }


                // Only the formatted value and show flag are read; the shipping-coupon title gets
                // no text from this binding.
                if (shippingCoupon != null) {
                    // read baseInfo.shippingCoupon.valueFormated
                    shippingCouponValueFormatted = shippingCoupon.getValueFormated();
                    // read baseInfo.shippingCoupon.show
                    shippingCouponShow = shippingCoupon.isShow();
                }
            // A null shippingCoupon leaves shippingCouponShow false, so the else branch runs and
            // the group becomes GONE.
            if((dirtyFlags & 0x6L) != 0) {
                if(shippingCouponShow) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // The raw value is kept so that a null value can hide the multiple-coupon row
                // whatever its label says.
                if (useMultipleCoupon != null) {
                    // read baseInfo.useMultipleCoupon.valueFormated
                    multipleCouponValueFormatted = useMultipleCoupon.getValueFormated();
                    // read baseInfo.useMultipleCoupon.label
                    multipleCouponLabel = useMultipleCoupon.getLabel();
                    // read baseInfo.useMultipleCoupon.value
                    multipleCouponValue = useMultipleCoupon.getValue();
                }


                // As with discount, no label is read for first order; only the raw value decides
                // whether its group is shown.
                if (firstOrder != null) {
                    // read baseInfo.firstOrder.value
                    firstOrderValue = firstOrder.getValue();
                    // read baseInfo.firstOrder.valueFormated
                    firstOrderValueFormatted = firstOrder.getValueFormated();
                }


                // The formatted text, not a numeric value, later decides the shipping cost color.
                if (shippingCostTotal != null) {
                    // read baseInfo.shippingCostTotal.valueFormated
                    shippingCostValueFormatted = shippingCostTotal.getValueFormated();
                    // read baseInfo.shippingCostTotal.label
                    shippingCostLabel = shippingCostTotal.getLabel();
                }


                if (orderTotal != null) {
                    // read baseInfo.orderTotal.label
                    orderTotalLabel = orderTotal.getLabel();
                    // read baseInfo.orderTotal.valueFormated
                    orderTotalValueFormatted = orderTotal.getValueFormated();
                }


                // A null paidMemberAmount leaves paidMemberShow false and its group GONE.
                if (paidMemberAmount != null) {
                    // read baseInfo.paidMemberAmount.label
                    paidMemberLabel = paidMemberAmount.getLabel();
                    // read baseInfo.paidMemberAmount.show
                    paidMemberShow = paidMemberAmount.isShow();
                    // read baseInfo.paidMemberAmount.valueFormated
                    paidMemberValueFormatted = paidMemberAmount.getValueFormated();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(paidMemberShow) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // Like the multiple coupon, the mix-match row depends on both a null test and a
                // zero test on its raw value.
                if (useMixMatch != null) {
                    // read baseInfo.useMixMatch.label
                    mixMatchLabel = useMixMatch.getLabel();
                    // read baseInfo.useMixMatch.value
                    mixMatchValue = useMixMatch.getValue();
                    // read baseInfo.useMixMatch.valueFormated
                    mixMatchValueFormatted = useMixMatch.getValueFormated();
                }


                // One tax item feeds two rows, the before-GST label and amount and the GST label
                // and amount, and its single show flag controls both.
                if (gstTax != null) {
                    // read baseInfo.gstTax.beforeGstLabel
                    beforeGstLabel = gstTax.getBeforeGstLabel();
                    // read baseInfo.gstTax.label
                    gstLabel = gstTax.getLabel();
                    // read baseInfo.gstTax.valueFormated
                    gstValueFormatted = gstTax.getValueFormated();
                    // read baseInfo.gstTax.show
                    gstShow = gstTax.isShow();
                    // read baseInfo.gstTax.beforeGstFormatted
                    beforeGstFormatted = gstTax.getBeforeGstFormatted();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(gstShow) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read "0.00".equals(couponValue)
                couponValueZero = "0.00".equals(couponValue);
                // read "0.00".equals(pointsValue)
                pointsValueZero = "0.00".equals(pointsValue);
                // read appOnlyCouponShow ? View.VISIBLE : View.GONE
                appOnlyCouponGroupVisibility = ((appOnlyCouponShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read "0.00".equals(discountValue)
                discountValueZero = "0.00".equals(discountValue);
                // read "0.00".equals(balanceValue)
                balanceValueZero = "0.00".equals(balanceValue);
                // read shippingCouponShow ? View.VISIBLE : View.GONE
                shippingCouponGroupVisibility = ((shippingCouponShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read multipleCouponValue == null
                multipleCouponValueNull = (multipleCouponValue == null);
                // read "0.00".equals(firstOrderValue)
                firstOrderValueZero = "0.00".equals(firstOrderValue);
                // read "free".equalsIgnoreCase(shippingCostValueFormatted)
                shippingCostIsFree = "free".equalsIgnoreCase(shippingCostValueFormatted);
                // read paidMemberShow ? View.VISIBLE : View.GONE
                paidMemberGroupVisibility = ((paidMemberShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mixMatchValue == null
                mixMatchValueNull = (mixMatchValue == null);
                // read gstShow ? View.VISIBLE : View.GONE
                gstGroupVisibility = ((gstShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Value tests compare whole strings, so only an exact "0.00" counts as zero; "0",
            // "0.0" or a null value keep the row visible. For example, couponValue "0.00" sets
            // couponValueZero, and both coupon views later become GONE.
            if((dirtyFlags & 0x6L) != 0) {
                if(couponValueZero) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(pointsValueZero) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // Discount and first order follow the same exact "0.00" rule, but they hide a whole
            // Group instead of separate title and value views.
            if((dirtyFlags & 0x6L) != 0) {
                if(discountValueZero) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(balanceValueZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // A non-null multiple-coupon value sets 0x200, the bit that lets its "0.00" test run
            // below.
            if((dirtyFlags & 0x6L) != 0) {
                if(multipleCouponValueNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(firstOrderValueZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The "free" test ignores case, so "FREE" or "Free" also turn the cost red; a null
            // formatted value does not match.
            if((dirtyFlags & 0x6L) != 0) {
                if(shippingCostIsFree) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // A non-null mix-match value sets 0x2000, which is read after this block to run its
            // zero test.
            if((dirtyFlags & 0x6L) != 0) {
                if(mixMatchValueNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }




                // read "0.00".equals(couponValue) ? View.GONE : View.VISIBLE
                couponVisibility = ((couponValueZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read "0.00".equals(pointsValue) ? View.GONE : View.VISIBLE
                pointsVisibility = ((pointsValueZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read "0.00".equals(discountValue) ? View.GONE : View.VISIBLE
                discountGroupVisibility = ((discountValueZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read "0.00".equals(balanceValue) ? View.GONE : View.VISIBLE
                balanceVisibility = ((balanceValueZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read "0.00".equals(firstOrderValue) ? View.GONE : View.VISIBLE
                firstOrderGroupVisibility = ((firstOrderValueZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read shippingCostIsFree ? getColor(valueCostView, R.color.base_red_color) : getColor(valueCostView, R.color.textColorPrimary)
                 shippingCostTextColor =(shippingCostIsFree)? (getColorFromResource(valueCostView, R.color.base_red_color)):(getColorFromResource(valueCostView, R.color.textColorPrimary));
        }
        // Runs only when mixMatchValue was non-null in this pass. Otherwise mixMatchValueZero
        // stays false, which is harmless because a null value already hides the row. Example:
        // "0.00" gives zero true, hidden true and the group GONE; "2.50" gives VISIBLE.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read "0.00".equals(mixMatchValue)
                mixMatchValueZero = "0.00".equals(mixMatchValue);
        }
        // The same guard for the multiple-coupon value, using bit 0x200 set above.
        if ((dirtyFlags & 0x200L) != 0) {

                // read "0.00".equals(multipleCouponValue)
                multipleCouponValueZero = "0.00".equals(multipleCouponValue);
        }
        // Combines the null tests and the guarded zero tests computed above, so this block has to
        // come after both of them.
        if ((dirtyFlags & 0x6L) != 0) {

                // a missing or zero value hides the row
                multipleCouponHidden = ((multipleCouponValueNull) ? (true) : (multipleCouponValueZero));
                mixMatchHidden = ((mixMatchValueNull) ? (true) : (mixMatchValueZero));
            // These two branch bits are not read again after being set here.
            if((dirtyFlags & 0x6L) != 0) {
                if(multipleCouponHidden) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(mixMatchHidden) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                // read multipleCouponHidden ? View.GONE : View.VISIBLE
                multipleCouponGroupVisibility = ((multipleCouponHidden)? (android.view.View.GONE):(android.view.View.VISIBLE));
                // read mixMatchHidden ? View.GONE : View.VISIBLE
                mixMatchGroupVisibility = ((mixMatchHidden)? (android.view.View.GONE):(android.view.View.VISIBLE));
        }
        // Every view write happens here, after all derived values are ready; the block runs on
        // both setBaseInfo and invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {

                this.appOnlyCouponGroup.setVisibility(appOnlyCouponGroupVisibility);
                // beforeGstGroup and gstGroup take the same gstGroupVisibility, so the before-GST
                // and GST rows appear or disappear together.
                this.beforeGstGroup.setVisibility(gstGroupVisibility);
                this.discountGroup.setVisibility(discountGroupVisibility);
                this.firstOrderGroup.setVisibility(firstOrderGroupVisibility);
                this.gstGroup.setVisibility(gstGroupVisibility);
                // mboundView22 holds the mix-match row and mboundView25 the multiple-coupon row;
                // both are hidden by null or "0.00" values, not by a show flag.
                this.mboundView22.setVisibility(mixMatchGroupVisibility);
                this.mboundView25.setVisibility(multipleCouponGroupVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, gstLabel);
                // The paid-member group follows the item's show flag alone, whatever its value.
                this.mboundView6.setVisibility(paidMemberGroupVisibility);
                this.shippingCouponGroup.setVisibility(shippingCouponGroupVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleAppOnlyCouponView, appOnlyCouponLabel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBalanceView, balanceLabel);
                // Balance, coupon and points hide their title and value views one by one, with the
                // same visibility value for both, instead of through a Group.
                this.titleBalanceView.setVisibility(balanceVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBeforeGstView, beforeGstLabel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleClubView, paidMemberLabel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleCostView, shippingCostLabel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleCouponView, couponLabel);
                this.titleCouponView.setVisibility(couponVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInsuraceView, insuranceLabel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleMixMatchView, mixMatchLabel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleMultipleCouponView, multipleCouponLabel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titlePointsView, pointsLabel);
                this.titlePointsView.setVisibility(pointsVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleSubtotalView, itemsTotalLabel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTotalView, orderTotalLabel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueAppOnlyCouponView, appOnlyCouponValueFormatted);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueBalanceView, balanceValueFormatted);
                this.valueBalanceView.setVisibility(balanceVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueBeforeGstView, beforeGstFormatted);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueClubView, paidMemberValueFormatted);
                // The shipping cost text is set before its color. The color is base_red_color when
                // the text reads "free" in any case, and textColorPrimary otherwise, resolved from
                // the value view's own context.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueCostView, shippingCostValueFormatted);
                this.valueCostView.setTextColor(shippingCostTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueCouponView, couponValueFormatted);
                this.valueCouponView.setVisibility(couponVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueDiscountView, discountValueFormatted);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueFirstOrderView, firstOrderValueFormatted);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueGstView, gstValueFormatted);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueInsuraceView, insuranceValueFormatted);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueMixMatchView, mixMatchValueFormatted);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueMultipleCouponView, multipleCouponValueFormatted);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valuePointsView, pointsValueFormatted);
                this.valuePointsView.setVisibility(pointsVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueShippingCouponView, shippingCouponValueFormatted);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueSubtotalView, itemsTotalValueFormatted);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTotalView, orderTotalValueFormatted);
        }

        // Only bit 0x4 reaches this block, so listeners are attached on the first pass after
        // construction and after any later invalidateAll, never on setter calls. They don't need
        // re-attaching, because they read the current fields when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView37.setOnClickListener(mCallback19);
            this.tipsRewardPointsButton.setOnClickListener(mCallback18);
        }
    }
    /**
     * Receives clicks from both listeners. The id given at construction picks the branch, and any
     * other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 2, the GST info icon. It reads the tax item at click time, so the tip matches the
            // latest setBaseInfo even if the views have not been rebound yet.
            case 2: {
                // localize variables for thread safety
                com.yz.bag.bean.BagBaseInfo baseInfo = mBaseInfo;
                com.yz.bag.BagViewHelper viewHelper = mViewHelper;

                // The click is ignored while the helper or the bag info is null, and also when the
                // bag info has no tax item.
                if (viewHelper != null && baseInfo != null) {

                    // read baseInfo.getGstTax()
                    com.yz.bag.bean.OrderDetailTaxItem gstTax = baseInfo.getGstTax();
                    if (gstTax != null) {
                        viewHelper.showTipsDialog(gstTax.getTip());
                    }
                }
                break;
            }
            // Id 1, the reward-points button. It shows the tips message from the bag info's
            // WillGetIntegralInfo, read at click time.
            case 1: {
                // localize variables for thread safety
                com.yz.bag.bean.BagBaseInfo baseInfo = mBaseInfo;
                com.yz.bag.BagViewHelper viewHelper = mViewHelper;

                // Same guards as the GST branch: a null helper, bag info or WillGetIntegralInfo
                // means the tap does nothing.
                if (viewHelper != null && baseInfo != null) {

                    // read baseInfo.getWillGetIntegralInfo()
                    com.yz.bag.bean.WillGetIntegralInfo willGetIntegralInfo = baseInfo.getWillGetIntegralInfo();
                    if (willGetIntegralInfo != null) {
                        viewHelper.showTipsDialog(willGetIntegralInfo.getTipsMsg());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
