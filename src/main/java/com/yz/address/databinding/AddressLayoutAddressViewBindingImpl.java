/*
 * Fills the address form from an Address. executeBindings copies the address's strings into eleven
 * edit texts. It shows the CPF and ID card inputs only when taxId or cardId is non-null, and lets
 * the province edit text take focus only when provinceName is null. The constructor maps the
 * inflated roots into a 30-slot array, gives the named views to the base class, tags the inputs
 * with step labels and queues a first bind. setAddress and invalidateAll set dirty bits under the
 * object's lock. executeBindings copies and clears those bits before it reads mAddress.
 */
package com.yz.address.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.yz.address.BR;
import com.yz.address.R;

public class AddressLayoutAddressViewBindingImpl extends AddressLayoutAddressViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only these three views are located by id, at indices 27 to 29. mapBindings fills the
        // other slots from the layout's binding tags, and the constructor's casts must use the
        // same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switch_button, 27);
        sViewsWithIds.put(R.id.title_off_text_view, 28);
        sViewsWithIds.put(R.id.message_off_text_view, 29);
    }
    // views
    @NonNull
    private final TextInputEditText mboundView11;
    /**
     * Like mboundView11, each of these edit texts is held only here. Its suffix is the bindings
     * index it was cast from, and executeBindings writes one Address string into each.
     */
    @NonNull
    private final TextInputEditText mboundView13;
    @NonNull
    private final TextInputEditText mboundView15;
    @NonNull
    private final TextInputEditText mboundView17;
    @NonNull
    private final TextInputEditText mboundView19;
    @NonNull
    private final TextInputEditText mboundView21;
    @NonNull
    private final TextInputEditText mboundView23;
    @NonNull
    private final TextInputEditText mboundView25;
    @NonNull
    private final TextInputEditText mboundView5;
    @NonNull
    private final TextInputEditText mboundView7;
    @NonNull
    private final TextInputEditText mboundView9;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The layout can have several top-level views, so all roots are mapped. 30 is the array
     * length, covering indices 0 to 29, the largest index cast below. roots[0] becomes the base
     * class's root. mDirtyFlags starts with every bit set, so a bind is pending even before
     * invalidateAll.
     */
    public AddressLayoutAddressViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 30, sIncludes, sViewsWithIds));
    }
    private AddressLayoutAddressViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Passes a local field count of 0, so no observable field is watched. Each cast takes a
        // fixed index, ordered to match the base constructor's alphabetical parameters.
        super(bindingComponent, roots[0], 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.yz.base.view.AutoLinkTextView) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.suke.widget.SwitchButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            );
        // These labels overwrite the tags the views carried while mapBindings ran. Lookups by tag
        // will see them, numbered from Step1 (emailView) to Step11 (cpfNumberView).
        this.addressLine1View.setTag("Step5::Address line 1");
        this.addressLine2View.setTag("Step6::Address line 2");
        // This label has no StepN:: prefix, unlike the input layouts.
        this.changeAddressTextView.setTag("Use a new address");
        this.cityView.setTag("Step7::City");
        this.countryTextView.setTag("Step2::Country/Region");
        this.cpfNumberView.setTag("Step11::CPF Number");
        this.emailView.setTag("Step1::Email");
        this.firstNameView.setTag("Step3::First Name");
        // Views without a label get a null tag, which clears the tag that was used during mapping.
        this.getOffLayout.setTag(null);
        this.idCardView.setTag(null);
        this.lastNameView.setTag("Step4::Last Name");
        this.mboundView11 = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.google.android.material.textfield.TextInputEditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (com.google.android.material.textfield.TextInputEditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (com.google.android.material.textfield.TextInputEditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (com.google.android.material.textfield.TextInputEditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (com.google.android.material.textfield.TextInputEditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (com.google.android.material.textfield.TextInputEditText) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.phoneNumberView.setTag("Step10::Phone number");
        this.provinceView.setTag("Step8::State/Province");
        this.titleContactInformationView.setTag(null);
        this.titleShippingAddressView.setTag(null);
        this.zipCodeView.setTag("Step9::Post/ZIP code");
        // Links every root view to this binding, not only roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind. executeBindings tests 0x3, so this bit and
                // setAddress's 0x1 lead to the same refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.address is accepted, and other ids return false. A non-null value that is not an
        // Address fails the cast with a ClassCastException.
        if (BR.address == variableId) {
            setAddress((com.yz.router.bean.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.yz.router.bean.Address address) {
        // The field is written before the lock is taken. executeBindings reads mAddress only after
        // it has copied the flags.
        this.mAddress = address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.address, then schedules executeBindings rather than running it
        // now.
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setAddress that arrives during
        // the bind then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults stand for a null address: all strings null and all conditions false until
        // the reads below.
        java.lang.String cardIdAddressName = null;
        java.lang.String provinceNameAddressName = null;
        java.lang.CharSequence addressNameProvinceName = null;
        com.yz.router.bean.Address address = mAddress;
        java.lang.String taxIdAddressName = null;
        java.lang.String countryNameAddressName = null;
        boolean addressTaxIdNotNull = false;
        boolean addressCardIdNotNull = false;
        java.lang.String cityNameAddressName = null;
        java.lang.String tellAddressName = null;
        java.lang.String mobileAddressName = null;
        boolean addressProvinceNameNull = false;
        java.lang.String lastNameAddressName = null;
        java.lang.String firstNameAddressName = null;
        java.lang.String addressLine1AddressName = null;
        java.lang.String zipcodeAddressName = null;
        java.lang.String addressLine2AddressName = null;
        int cpfNumberViewVisibility = 0;
        boolean addressMobileNull = false;
        int idCardViewVisibility = 0;

        // Bits 0x1 and 0x2 trigger the same work, because every bound value comes from address
        // alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null address every read stays null. That hides the CPF and ID card
                // inputs, makes the province edit text focusable and clears the texts.
                if (address != null) {
                    // read address.taxId
                    taxIdAddressName = address.getTaxId();
                    // read address.provinceName
                    provinceNameAddressName = address.getProvinceName();
                    // read address.cardId
                    cardIdAddressName = address.getCardId();
                    // read address.tel
                    tellAddressName = address.getTel();
                    // read address.zipcode
                    zipcodeAddressName = address.getZipcode();
                    // read address.addressLine1
                    addressLine1AddressName = address.getAddressLine1();
                    // read address.addressLine2
                    addressLine2AddressName = address.getAddressLine2();
                    // read address.lastName
                    lastNameAddressName = address.getLastName();
                    // read address.mobile
                    mobileAddressName = address.getMobile();
                    // read address.cityName
                    cityNameAddressName = address.getCityName();
                    // read address.firstName
                    firstNameAddressName = address.getFirstName();
                    // read address.countryName
                    countryNameAddressName = address.getCountryName();
                }


                // read address.taxId != null
                addressTaxIdNotNull = taxIdAddressName != null;
                // read address.provinceName == null
                addressProvinceNameNull = provinceNameAddressName == null;
                // read address.cardId != null
                addressCardIdNotNull = cardIdAddressName != null;
                // read address.mobile == null
                addressMobileNull = mobileAddressName == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(addressTaxIdNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read address.taxId != null ? View.VISIBLE : View.GONE
                cpfNumberViewVisibility = ((addressTaxIdNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(addressCardIdNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(addressMobileNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read address.cardId != null ? View.VISIBLE : View.GONE
                idCardViewVisibility = ((addressCardIdNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read address.mobile == null ? address.provinceName : address.mobile
                addressNameProvinceName = ((addressMobileNull) ? (provinceNameAddressName) : (mobileAddressName));
        }
        // With no dirty bits set the views are left untouched, so a rebind with nothing changed
        // does nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, taxId "123" with cardId null gives cpfNumberView VISIBLE and idCardView
            // GONE.
            this.cpfNumberView.setVisibility(cpfNumberViewVisibility);
            this.idCardView.setVisibility(idCardViewVisibility);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one. A null value counts as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, addressLine1AddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, addressLine2AddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, cityNameAddressName);
            // When provinceName is non-null, mboundView17 loses its cursor, focus and touch focus
            // and only displays text. When provinceName is null it can be edited.
            this.mboundView17.setCursorVisible(addressProvinceNameNull);
            this.mboundView17.setFocusable(addressProvinceNameNull);
            this.mboundView17.setFocusableInTouchMode(addressProvinceNameNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, addressNameProvinceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, zipcodeAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, tellAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, taxIdAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, cardIdAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, countryNameAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, firstNameAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, lastNameAddressName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change can arrive here.
        return false;
    }
}
