/*
 * Fills an address selection row from an Address, with name, street, detail and phone texts but no
 * email or default label. setItem sets dirty bit 0x1 and invalidateAll sets 0x2; executeBindings
 * snapshots and clears the mask under a lock, reads the item's fields, and writes the joined
 * strings into the views. During that pass, bits 0x4 to 0x20 are OR-ed into the local copy to
 * record the null tests on addressLine2 and province. Bit 0x20 decides whether the mobile number
 * is fetched.
 */
package com.yz.address.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.address.BR;
import com.yz.address.R;
import com.yz.router.bean.Address;

public class ItemSelectAddressViewBindingImpl extends ItemSelectAddressViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The check box, edit button and delete button carry no bound values, so they are reached
        // by id in slots 5, 6 and 7.
        sViewsWithIds.put(R.id.check_box, 5);
        sViewsWithIds.put(R.id.edit_button, 6);
        sViewsWithIds.put(R.id.delete_address_button, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    /**
     * The all-bits value lasts only until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemSelectAddressViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 8 slots: 0 to 4 come from tagged views and 5 to 7 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSelectAddressViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 4 detail, 1 name, 3 street, 5 check box, 7 delete, 6 edit; a local field
        // count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // These views were located through their tags by mapBindings, so the tags are cleared once
        // the views are stored in fields.
        this.addressDetailView.setTag(null);
        this.addressNameView.setTag(null);
        this.addressView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass fill the texts and also apply the bold name style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 outright suffices, since it satisfies every 0x3 check that 0x1
                // would.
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
        // Only the item id is handled; any other id returns false with mItem unchanged.
        if (BR.item == variableId) {
            setItem((com.yz.router.bean.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Address Item) {
        // The item is stored before bit 0x1 is set, so the pass that follows sees it.
        this.mItem = Item;
        synchronized(this) {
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
        // Zeroing under the lock means an update arriving mid-pass sets a fresh bit and triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.router.bean.Address item = mItem;
        java.lang.String itemProvinceName = null;
        java.lang.String itemCityName = null;
        java.lang.String itemCityNameSpace = null;
        java.lang.String itemFirstName = null;
        java.lang.String itemFirstNameSpace = null;
        java.lang.String itemLastName = null;
        java.lang.String itemFullName = null;
        java.lang.String itemAddressLine1 = null;
        java.lang.String itemAddressLine1Space = null;
        java.lang.String itemAddressLine2 = null;
        java.lang.String itemZipcode = null;
        java.lang.String itemTel = null;
        java.lang.String itemCountryName = null;
        java.lang.String itemMobile = null;
        boolean itemProvinceNameIsNull = false;
        boolean itemAddressLine2IsNull = false;
        java.lang.String addressText = null;
        java.lang.String addressDetailText = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item, all strings stay null and concatenate as "null", so the name
                // reads "null null".
                if (item != null) {
                    // read item.provinceName
                    itemProvinceName = item.getProvinceName();
                    // read item.cityName
                    itemCityName = item.getCityName();
                    // read item.firstName
                    itemFirstName = item.getFirstName();
                    // read item.addressLine1
                    itemAddressLine1 = item.getAddressLine1();
                    // read item.addressLine2
                    itemAddressLine2 = item.getAddressLine2();
                    // read item.zipcode
                    itemZipcode = item.getZipcode();
                    // read item.lastName
                    itemLastName = item.getLastName();
                    // read item.tel
                    itemTel = item.getTel();
                    // read item.countryName
                    itemCountryName = item.getCountryName();
                }


                // read item.provinceName == null
                itemProvinceNameIsNull = (itemProvinceName) == (null);
                // read item.cityName + " "
                itemCityNameSpace = ((itemCityName) + (" "));
                // read item.firstName + " "
                itemFirstNameSpace = ((itemFirstName) + (" "));
                // read item.addressLine1 + " "
                itemAddressLine1Space = ((itemAddressLine1) + (" "));
                // read item.addressLine2 == null
                itemAddressLine2IsNull = (itemAddressLine2) == (null);
            // Bit 0x20 marks a null province and 0x10 a present one; 0x20 later gates the mobile
            // read.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemProvinceNameIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Bit 0x8 marks a null addressLine2 and 0x4 a present one.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemAddressLine2IsNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read item.firstName + " " + item.lastName
                itemFullName = ((itemFirstNameSpace) + (itemLastName));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read item.addressLine1 + " " + (item.addressLine2 == null ? "" : item.addressLine2)
                addressText = ((itemAddressLine1Space) + ((itemAddressLine2IsNull) ? ("") : (itemAddressLine2)));
        }
        // Mobile is read only when province is null; otherwise it stays null and the province is
        // used.
        if ((dirtyFlags & 0x20L) != 0) {
                if (item != null) {
                    // read item.mobile
                    itemMobile = item.getMobile();
                }
        }
        // For example, city "Paris", province "IDF", country "France" and zipcode "75001" give
        // "Paris IDF, France, 75001".
        if ((dirtyFlags & 0x3L) != 0) {
                // the mobile number stands in for a missing province
                addressDetailText = ((((((itemCityNameSpace) + ((itemProvinceNameIsNull) ? (itemMobile) : (itemProvinceName))) + (", ")) + (itemCountryName)) + (", ")) + (itemZipcode));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetailView, addressDetailText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressNameView, itemFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, addressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTel);
        }
        // Triggered only by bit 0x2, so setItem alone never reapplies the bold style.
        if ((dirtyFlags & 0x2L) != 0) {
            com.yz.base.view.BindingAdapters.setTextBold(this.addressNameView, true);
        }
    }
}
