/*
 * Fills an address list row from an Address. setItem stores the item and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings later takes and clears
 * the dirty mask under a lock, builds the name, street, detail, default-label and phone texts from
 * the item, and writes them into the views. Bits 0x4 to 0x80 are only OR-ed into the local copy
 * during that pass, to record which branch of each null or default test was taken. Bit 0x80 then
 * decides whether the mobile number is fetched.
 */
package com.yz.address.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.address.BR;
import com.yz.address.R;

public class ItemAddressViewBindingImpl extends ItemAddressViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider and the delete button have ids but no bound values, so they are mapped into
        // slots 7 and 8 of the bindings array, where the constructor picks them up for the
        // superclass fields.
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.delete_address_button, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * the first binding pass can run.
     */
    private long mDirtyFlags = -1L;
    public ItemAddressViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a 9-slot array: slots 0 to 6 come from
        // tagged views and slots 7 and 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAddressViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. Slot mapping: 4 detail, 1 name, 3 street, 6 default
        // radio button, 8 delete, 7 divider, 5 email.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // mapBindings located these views through their tags, so the tags are cleared once the
        // views are held in fields.
        this.addressDetailView.setTag(null);
        this.addressNameView.setTag(null);
        this.addressView.setTag(null);
        this.defaultCheckBox.setTag(null);
        this.emailView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Sets bit 0x2, so the first pass runs both the item block (mask 0x3) and the bold styling
        // (mask 0x2).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing, because 0x2 alone already satisfies every 0x3 check, so a
        // pending 0x1 adds nothing.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a setItem or invalidateAll has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is handled; for example, any other id returns false and leaves mItem
        // untouched.
        if (BR.item == variableId) {
            setItem((com.yz.router.bean.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.yz.router.bean.Address Item) {
        // The item is stored before bit 0x1 is set, so the rebind that follows reads the new
        // value.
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
        // Copying and zeroing the mask under the lock means a setItem that lands mid-pass sets a
        // fresh bit and gets its own pass instead of being lost.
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
        java.lang.String itemEmail = null;
        java.lang.String itemCountryName = null;
        java.lang.String itemMobile = null;
        int itemDefault = 0;
        boolean itemIsDefault = false;
        boolean itemProvinceNameIsNull = false;
        boolean itemAddressLine2IsNull = false;
        java.lang.String defaultText = null;
        java.lang.String addressText = null;
        java.lang.String addressDetailText = null;

        // 0x3 matches either a new item (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item every string stays null and Java concatenation prints it as
                // "null", so the name shows "null null"; the default value stays 0, which gives
                // "Set As Default Address".
                if (item != null) {
                    // read item.provinceName
                    itemProvinceName = item.getProvinceName();
                    // read item.cityName
                    itemCityName = item.getCityName();
                    // read item.firstName
                    itemFirstName = item.getFirstName();
                    // read item.addressLine1
                    itemAddressLine1 = item.getAddressLine1();
                    // read item.default
                    itemDefault = item.isDefault();
                    // read item.addressLine2
                    itemAddressLine2 = item.getAddressLine2();
                    // read item.zipcode
                    itemZipcode = item.getZipcode();
                    // read item.lastName
                    itemLastName = item.getLastName();
                    // read item.tel
                    itemTel = item.getTel();
                    // read item.email
                    itemEmail = item.getEmail();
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
                // read item.default > 0
                itemIsDefault = (itemDefault) > (0);
                // read item.addressLine2 == null
                itemAddressLine2IsNull = (itemAddressLine2) == (null);
            // Bit 0x80 means province is null and 0x40 means it is present; only 0x80 is tested
            // again, to gate the mobile read.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemProvinceNameIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Bit 0x8 marks a default address (value above 0) and 0x4 a non-default one.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsDefault) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // Bit 0x20 marks a null addressLine2 and 0x10 a present one.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemAddressLine2IsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read item.firstName + " " + item.lastName
                itemFullName = ((itemFirstNameSpace) + (itemLastName));
                // read item.default > 0 ? "Default Address" : "Set As Default Address"
                defaultText = (itemIsDefault) ? ("Default Address") : ("Set As Default Address");
        }
        // For example, addressLine1 "12 Main St" with a null addressLine2 gives "12 Main St " with
        // a trailing space.
        if ((dirtyFlags & 0x3L) != 0) {
                // read item.addressLine1 + " " + (item.addressLine2 == null ? "" : item.addressLine2)
                addressText = ((itemAddressLine1Space) + ((itemAddressLine2IsNull) ? ("") : (itemAddressLine2)));
        }
        // Mobile is fetched only when province is null; otherwise itemMobile stays null and the
        // detail text uses the province.
        if ((dirtyFlags & 0x80L) != 0) {
                if (item != null) {
                    // read item.mobile
                    itemMobile = item.getMobile();
                }
        }
        // For example, city "Lyon", a null province, mobile "0600", country "France" and zipcode
        // "69001" give "Lyon 0600, France, 69001".
        if ((dirtyFlags & 0x3L) != 0) {
                // the mobile number stands in for a missing province
                addressDetailText = ((((((itemCityNameSpace) + ((itemProvinceNameIsNull) ? (itemMobile) : (itemProvinceName))) + (", ")) + (itemCountryName)) + (", ")) + (itemZipcode));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetailView, addressDetailText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressNameView, itemFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, addressText);
            // The checked state and the label both derive from the same isDefault > 0 test, so
            // they always agree.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.defaultCheckBox, itemIsDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.defaultCheckBox, defaultText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, itemEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTel);
        }
        // Runs only on bit 0x2, so the bold name style is applied at creation or after
        // invalidateAll, never on a plain setItem.
        if ((dirtyFlags & 0x2L) != 0) {
            com.yz.base.view.BindingAdapters.setTextBold(this.addressNameView, true);
        }
    }
}
