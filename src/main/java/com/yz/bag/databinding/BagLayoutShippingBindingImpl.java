/*
 * Binds the checkout shipping section to five variables: an address, a view helper, a click
 * handler, a shipping insurance object and bag base info. It also forwards coupon data and the
 * helper to an included coupon binding. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later copies and clears those bits and updates only the
 * view groups whose mask matches. Four click listeners created in the constructor route through
 * _internalCallbackOnClick by id and read the current handler fields at click time, while the
 * included binding follows this one for invalidation, pending state and lifecycle owner.
 */
package com.yz.bag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.bag.BR;

/**
 * The flag bits used throughout are 0x1 for a change in the included coupon binding, 0x2 address,
 * 0x4 viewHelper, 0x8 clickHandler, 0x10 shippingInsurance, 0x20 baseInfo and 0x40 full
 * invalidation. The bits 0x80/0x100 and 0x200/0x400 are set only in the local copy inside
 * executeBindings, to record which side of a conditional was taken.
 */
public class BagLayoutShippingBindingImpl extends BagLayoutShippingBinding implements com.yz.bag.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: the root container at slot 0 holds the coupon layout,
     * whose binding lands at slot 18 of the 29-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"bag_layout_shipping_coupon"},
            new int[] {18},
            new int[] {com.yz.bag.R.layout.bag_layout_shipping_coupon});
        // Maps the ids of views that have no binding expressions to fixed slots 19 to 28, so
        // mapBindings places them where the private constructor reads them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yz.bag.R.id.contact_title_view, 19);
        sViewsWithIds.put(com.yz.bag.R.id.divider1, 20);
        sViewsWithIds.put(com.yz.bag.R.id.shipping_address_view, 21);
        sViewsWithIds.put(com.yz.bag.R.id.divider2, 22);
        sViewsWithIds.put(com.yz.bag.R.id.shipping_method_title_view, 23);
        sViewsWithIds.put(com.yz.bag.R.id.shipping_method_recycler_view, 24);
        sViewsWithIds.put(com.yz.bag.R.id.use_shipping_coupon_group, 25);
        sViewsWithIds.put(com.yz.bag.R.id.use_pm_shipping_group, 26);
        sViewsWithIds.put(com.yz.bag.R.id.divider3, 27);
        sViewsWithIds.put(com.yz.bag.R.id.divider4, 28);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Each listener carries an id from 1 to 4 that _internalCallbackOnClick switches on. They are
     * created once in the constructor and attached to views only during a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * Resolves the root's views into a 29-element array and passes it to the private constructor,
     * which casts each entry by its fixed index.
     */
    public BagLayoutShippingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private BagLayoutShippingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 of that table is the included
        // coupon binding registered below.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (com.yz.bag.databinding.BagLayoutShippingCouponBinding) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            );
        // Clearing the tags removes the markers the layout used to locate bound views, so the
        // views carry no leftover tag values.
        this.addressCountryView.setTag(null);
        this.addressView.setTag(null);
        this.contactEmailView.setTag(null);
        this.continuePaymentButton.setTag(null);
        // Registers the included binding as local field 0, so its changes arrive at onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.includeShippingCoupon);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatImageButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameView.setTag(null);
        this.preOrderShippingMessageView.setTag(null);
        this.preOrderTextView.setTag(null);
        this.savePmShippingView.setTag(null);
        this.saveShippingView.setTag(null);
        this.shippingInsuranceCheckBox.setTag(null);
        this.shippingLayout.setTag(null);
        this.usePmShippingCheckBox.setTag(null);
        this.useShippingCouponCheckBox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.yz.bag.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.yz.bag.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.yz.bag.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.yz.bag.generated.callback.OnClickListener(this, 4);
        // Sets the full-invalidation bit, so the first executeBindings pass applies listeners,
        // fixed styling and every variable-driven value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags. 0x40 alone matches every mask tested in
        // executeBindings (0x42, 0x50, 0x60, 0x40, 0x44), so older bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Invalidates the included binding as well, so its own views are fully rebound when
        // executeBindingsOn runs it.
        includeShippingCoupon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any of this binding's own bits is set, or if the included binding
            // still has unapplied changes.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare. For a known id, a value of
        // the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.address == variableId) {
            setAddress((com.yz.router.bean.Address) variable);
        }
        else if (BR.viewHelper == variableId) {
            setViewHelper((com.yz.bag.BagViewHelper) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.yz.bag.checkout.CheckoutActivity) variable);
        }
        else if (BR.shippingInsurance == variableId) {
            setShippingInsurance((com.yz.bag.bean.ShippingInsurance) variable);
        }
        else if (BR.baseInfo == variableId) {
            setBaseInfo((com.yz.bag.bean.BagBaseInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.yz.router.bean.Address Address) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // observers of the property, then schedule a rebind. Here bit 0x2 drives the address text
        // block.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }
    @Override
    public void setViewHelper(@Nullable com.yz.bag.BagViewHelper ViewHelper) {
        this.mViewHelper = ViewHelper;
        synchronized(this) {
            // Bit 0x4 only drives passing the helper to the included binding, while click id 3
            // reads mViewHelper directly at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewHelper);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.yz.bag.checkout.CheckoutActivity ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No executeBindings block tests 0x8. The listeners read mClickHandler when clicked,
            // so a new handler takes effect without reattaching them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setShippingInsurance(@Nullable com.yz.bag.bean.ShippingInsurance ShippingInsurance) {
        this.mShippingInsurance = ShippingInsurance;
        synchronized(this) {
            // Bit 0x10 drives the insurance fee text and the insurance checkbox.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.shippingInsurance);
        super.requestRebind();
    }
    @Override
    public void setBaseInfo(@Nullable com.yz.bag.bean.BagBaseInfo BaseInfo) {
        this.mBaseInfo = BaseInfo;
        synchronized(this) {
            // Bit 0x20 drives the presale, paid-member and coupon views and the coupon info handed
            // to the included binding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.baseInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding observing the same lifecycle owner as this one.
        includeShippingCoupon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeShippingCoupon((com.yz.bag.databinding.BagLayoutShippingCouponBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeShippingCoupon(com.yz.bag.databinding.BagLayoutShippingCouponBinding IncludeShippingCoupon, int fieldId) {
        // Only a whole-object change marks 0x1, and returning true tells the base class a rebind
        // is needed. Any other property id from the included binding returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so every view in this pass sees the same values even
        // if a setter runs meanwhile.
        com.yz.router.bean.Address address = mAddress;
        com.yz.bag.BagViewHelper viewHelper = mViewHelper;
        com.yz.bag.checkout.CheckoutActivity clickHandler = mClickHandler;
        com.yz.bag.bean.ShippingInsurance shippingInsurance = mShippingInsurance;
        com.yz.bag.bean.BagBaseInfo baseInfo = mBaseInfo;
        java.lang.String addressAddressLine1 = null;
        java.lang.String addressAddressLine2 = null;
        boolean addressAddressLine2JavaLangObjectNull = false;
        java.lang.String addressAddressLine1JavaLangString = null;
        java.lang.String addressText = null;
        java.lang.String addressEmail = null;
        java.lang.String addressTel = null;
        java.lang.String addressFirstName = null;
        java.lang.String addressCountryInfo = null;
        java.lang.Integer shippingInsuranceSelected = null;
        java.lang.String shippingInsuranceInsureFeeAmountFormated = null;
        boolean shippingInsuranceSelectedInt0 = false;
        com.yz.router.bean.PaidMemberInfo basePaidMemberInfo = null;
        com.yz.bag.bean.PresaleShipping basePresaleShipping = null;
        com.yz.bag.bean.ValidCoupons baseInfoValidCoupons = null;
        int basePaidMemberInfoShippingTimes = 0;
        int basePaidMemberInfoUsePmShippingCount = 0;
        java.lang.String basePaidMemberInfoShippingAmountFormatted = null;
        boolean basePaidMemberInfoUseShippingOff = false;
        java.lang.String basePresaleShippingPresaleShippingMessage = null;
        boolean textUtilsIsEmptyPresaleShippingMessage = false;
        int preOrderShippingMessageVisibility = 0;
        com.yz.bag.bean.ShippingCouponInfo baseInfoValidCouponsShippingCouponInfo = null;
        com.yz.bag.bean.CouponInfo chooseShippingInfo = null;
        int chooseShippingInfoSelected = 0;
        java.lang.String chooseShippingInfoYouHuiPriceFormat = null;
        java.lang.String chooseShippingInfoHbSn = null;
        boolean chooseShippingInfoSelectedInt0 = false;
        java.lang.String usePmShippingText = null;
        java.lang.String savePmShippingText = null;
        java.lang.String saveShippingText = null;
        java.lang.String useShippingCouponText = null;

        // Runs when the address changed or on full invalidation. With a null address, every
        // address part stays null.
        if ((dirtyFlags & 0x42L) != 0) {
            if (address != null) {
                // read address.email
                addressEmail = address.getEmail();
                // read address.addressLine2
                addressAddressLine2 = address.getAddressLine2();
                // read address.firstName
                addressFirstName = address.getFirstName();
                // read address.countryInfo
                addressCountryInfo = address.getCountryInfo();
                // read address.tel
                addressTel = address.getTel();
                // read address.addressLine1
                addressAddressLine1 = address.getAddressLine1();
            }


            // read address.addressLine2 == null
            addressAddressLine2JavaLangObjectNull = (addressAddressLine2) == (null);
            // read (address.addressLine1) + (" ")
            addressAddressLine1JavaLangString = (addressAddressLine1) + (" ");
            // Records in the local flags which branch the addressLine2 choice takes: 0x100 when it
            // is null, 0x80 otherwise.
            if((dirtyFlags & 0x42L) != 0) {
                if(addressAddressLine2JavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // safeUnbox turns a null selected value into 0, so a missing insurance object or null
        // selection leaves the box unchecked. For example, selected 2 gives true and selected 0
        // gives false.
        if ((dirtyFlags & 0x50L) != 0) {



            if (shippingInsurance != null) {
                // read shippingInsurance.selected
                shippingInsuranceSelected = shippingInsurance.getSelected();
                // read shippingInsurance.insureFeeAmountFormated
                shippingInsuranceInsureFeeAmountFormated = shippingInsurance.getInsureFeeAmountFormated();
            }


            // read shippingInsurance.selected > 0
            shippingInsuranceSelectedInt0 = androidx.databinding.ViewDataBinding.safeUnbox(shippingInsuranceSelected) > 0;
        }
        if ((dirtyFlags & 0x60L) != 0) {



            // Every nested read is guarded, so a null baseInfo or sub-object leaves counts at 0,
            // booleans false and strings null. For example, usePmShippingCount 1 with
            // shippingTimes 3 gives "Use Shipping Fee Off: 1/3", while a null baseInfo gives "Use
            // Shipping Fee Off: 0/0".
            if (baseInfo != null) {
                // read baseInfo.paidMemberInfo
                basePaidMemberInfo = baseInfo.getPaidMemberInfo();
                // read baseInfo.presaleShipping
                basePresaleShipping = baseInfo.getPresaleShipping();
                // read baseInfo.validCoupons
                baseInfoValidCoupons = baseInfo.getValidCoupons();
            }


                if (basePaidMemberInfo != null) {
                    // read baseInfo.paidMemberInfo.shippingTimes
                    basePaidMemberInfoShippingTimes = basePaidMemberInfo.getShippingTimes();
                    // read baseInfo.paidMemberInfo.usePmShippingCount
                    basePaidMemberInfoUsePmShippingCount = basePaidMemberInfo.getUsePmShippingCount();
                    // read baseInfo.paidMemberInfo.shippingAmountFormatted
                    basePaidMemberInfoShippingAmountFormatted = basePaidMemberInfo.getShippingAmountFormatted();
                    // read baseInfo.paidMemberInfo.useShippingOff
                    basePaidMemberInfoUseShippingOff = basePaidMemberInfo.isUseShippingOff();
                }


                if (basePresaleShipping != null) {
                    // read baseInfo.presaleShipping.presaleShippingMessage
                    basePresaleShippingPresaleShippingMessage = basePresaleShipping.getPresaleShippingMessage();
                }


                if (baseInfoValidCoupons != null) {
                    // read baseInfo.validCoupons.shippingCouponInfo
                    baseInfoValidCouponsShippingCouponInfo = baseInfoValidCoupons.getShippingCouponInfo();
                }
            // read ("-") + (baseInfo.paidMemberInfo.shippingAmountFormatted)
            savePmShippingText = ("-") + (basePaidMemberInfoShippingAmountFormatted);
            // read android.text.TextUtils.isEmpty(baseInfo.presaleShipping.presaleShippingMessage)
            textUtilsIsEmptyPresaleShippingMessage = android.text.TextUtils.isEmpty(basePresaleShippingPresaleShippingMessage);
            // Records the visibility branch in the local flags: 0x400 when the presale message is
            // empty, 0x200 when it has text.
            if((dirtyFlags & 0x60L) != 0) {
                if(textUtilsIsEmptyPresaleShippingMessage) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // chooseShippingInfo is read only when both validCoupons and shippingCouponInfo
                // exist. Otherwise selected stays 0 and the coupon checkbox ends up unchecked.
                if (baseInfoValidCouponsShippingCouponInfo != null) {
                    // read baseInfo.validCoupons.shippingCouponInfo.chooseShippingInfo
                    chooseShippingInfo = baseInfoValidCouponsShippingCouponInfo.getChooseShippingInfo();
                }

                if (chooseShippingInfo != null) {
                    // read baseInfo.validCoupons.shippingCouponInfo.chooseShippingInfo.selected
                    chooseShippingInfoSelected = chooseShippingInfo.getSelected();
                    // read baseInfo.validCoupons.shippingCouponInfo.chooseShippingInfo.youHuiPriceFormat
                    chooseShippingInfoYouHuiPriceFormat = chooseShippingInfo.getYouHuiPriceFormat();
                    // read baseInfo.validCoupons.shippingCouponInfo.chooseShippingInfo.hbSn
                    chooseShippingInfoHbSn = chooseShippingInfo.getHbSn();
                }
            // read ((("Use Shipping Fee Off: ") + (baseInfo.paidMemberInfo.usePmShippingCount)) + ("/")) + (baseInfo.paidMemberInfo.shippingTimes)
            usePmShippingText = ((("Use Shipping Fee Off: ") + (basePaidMemberInfoUsePmShippingCount)) + ("/")) + (basePaidMemberInfoShippingTimes);
            // read android.text.TextUtils.isEmpty(baseInfo.presaleShipping.presaleShippingMessage) ? View.GONE : View.VISIBLE
            preOrderShippingMessageVisibility = ((textUtilsIsEmptyPresaleShippingMessage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read baseInfo.validCoupons.shippingCouponInfo.chooseShippingInfo.selected > 0
            chooseShippingInfoSelectedInt0 = (chooseShippingInfoSelected) > (0);
            // read ("-") + (baseInfo.validCoupons.shippingCouponInfo.chooseShippingInfo.youHuiPriceFormat)
            saveShippingText = ("-") + (chooseShippingInfoYouHuiPriceFormat);
            // read ("Use Shipping Coupon: ") + (baseInfo.validCoupons.shippingCouponInfo.chooseShippingInfo.hbSn)
            useShippingCouponText = ("Use Shipping Coupon: ") + (chooseShippingInfoHbSn);
        }
        // Joins the two lines using the null test computed earlier. Line1 "12 Main St" with a null
        // line2 gives "12 Main St " (empty second part), and with line2 "Apt 4" gives "12 Main St
        // Apt 4".
        if ((dirtyFlags & 0x42L) != 0) {
            // read ((address.addressLine1) + (" ")) + (address.addressLine2 == null ? "" : address.addressLine2)
            addressText = (addressAddressLine1JavaLangString) + (((addressAddressLine2JavaLangObjectNull) ? ("") : (addressAddressLine2)));
        }
        // Address values go to five text views, with mboundView5 showing the telephone number and
        // nameView the first name.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressCountryView, addressCountryInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, addressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactEmailView, addressEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, addressTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, addressFirstName);
        }
        // Listeners and fixed styling depend on no variable, so they are applied only on full
        // invalidation, which the constructor triggers.
        if ((dirtyFlags & 0x40L) != 0) {

            // Ids map to views as follows: 4 is the continue button, 1 is mboundView1, 3 is
            // mboundView15 and 2 is mboundView3. The two text links are underlined and both
            // checkboxes are bolded.
            this.continuePaymentButton.setOnClickListener(mCallback14);
            this.mboundView1.setOnClickListener(mCallback11);
            com.yz.base.view.BindingAdapters.setUnderline(this.mboundView1, true);
            this.mboundView15.setOnClickListener(mCallback13);
            this.mboundView3.setOnClickListener(mCallback12);
            com.yz.base.view.BindingAdapters.setUnderline(this.mboundView3, true);
            com.yz.base.view.BindingAdapters.setTextBold(this.usePmShippingCheckBox, true);
            com.yz.base.view.BindingAdapters.setTextBold(this.useShippingCouponCheckBox, true);
        }
        // Hands the coupon info to the included binding; its views change only when
        // executeBindingsOn runs at the end of this pass.
        if ((dirtyFlags & 0x60L) != 0) {

            this.includeShippingCoupon.setShippingCouponInfo(baseInfoValidCouponsShippingCouponInfo);
            // The view is GONE when the presale message is null or empty, and VISIBLE otherwise.
            this.preOrderShippingMessageView.setVisibility(preOrderShippingMessageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preOrderTextView, basePresaleShippingPresaleShippingMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.savePmShippingView, savePmShippingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveShippingView, saveShippingText);
            // Each checkbox gets its checked state and label separately. The coupon box is checked
            // when the chosen coupon's selected value is above 0.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.usePmShippingCheckBox, basePaidMemberInfoUseShippingOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usePmShippingCheckBox, usePmShippingText);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.useShippingCouponCheckBox, chooseShippingInfoSelectedInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useShippingCouponCheckBox, useShippingCouponText);
        }
        // Forwards the helper only when it changed or everything was invalidated.
        if ((dirtyFlags & 0x44L) != 0) {

                this.includeShippingCoupon.setViewHelper(viewHelper);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The fee text and the insurance checkbox both come from the same shippingInsurance
            // snapshot taken above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, shippingInsuranceInsureFeeAmountFormated);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shippingInsuranceCheckBox, shippingInsuranceSelectedInt0);
        }
        // Runs the included binding's pending work after its variables were set above, so both
        // layouts update in the same pass.
        executeBindingsOn(includeShippingCoupon);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // shippingInsurance
        com.yz.bag.bean.ShippingInsurance shippingInsurance = mShippingInsurance;
        // viewHelper
        com.yz.bag.BagViewHelper viewHelper = mViewHelper;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.yz.bag.checkout.CheckoutActivity clickHandler = mClickHandler;



        // sourceId is the id each listener received in the constructor. A null handler or helper
        // turns the click into a no-op.
        switch(sourceId) {
            // Ids 1 and 2 both trigger the handler's change-information action.
            case 1: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickChangeInformation();
                }
                break;
            }
            case 2: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickChangeInformation();
                }
                break;
            }
            // Shows the insurance tips only when both the helper and the insurance object are set;
            // the tips text itself is passed as is, even if null.
            case 3: {
                // viewHelper != null
                boolean viewHelperJavaLangObjectNull = false;
                // shippingInsurance != null
                boolean shippingInsuranceJavaLangObjectNull = false;
                // shippingInsurance.tipsMsg
                java.lang.String shippingInsuranceTipsMsg = null;

                viewHelperJavaLangObjectNull = (viewHelper) != (null);
                if (viewHelperJavaLangObjectNull) {



                    shippingInsuranceJavaLangObjectNull = (shippingInsurance) != (null);
                    if (shippingInsuranceJavaLangObjectNull) {


                        // read shippingInsurance.tipsMsg
                        shippingInsuranceTipsMsg = shippingInsurance.getTipsMsg();

                        viewHelper.showTipsDialog(shippingInsuranceTipsMsg);
                    }
                }
                break;
            }
            // The continue button asks the handler to show the payment layout.
            case 4: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.showPaymentLayout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
