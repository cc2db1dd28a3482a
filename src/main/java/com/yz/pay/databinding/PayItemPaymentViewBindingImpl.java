/*
 * Binds one payment-method row. Calling setItem, or setVariable with BR.item, stores a
 * PaymentMethod, raises dirty flag 0x1 and requests a rebind. executeBindings later copies the
 * item's pay name into the text view, its icon source into the image view and its selected count
 * into the radio button. The constructor maps five views and calls invalidateAll, so the first
 * pass runs even when no item was set. mDirtyFlags is shared by the setters and executeBindings,
 * and each touch of it holds the object lock.
 */
package com.yz.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.pay.BR;

public class PayItemPaymentViewBindingImpl extends PayItemPaymentViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the flow layout is located by id, at index 4. Indexes 0 to 3 come from tagged
        // views, whose tags the constructor then clears.
        sViewsWithIds.put(com.yz.pay.R.id.flow_layout, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public PayItemPaymentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array: indexes 0 to 4, as cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PayItemPaymentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.yz.base.view.flow.CheckableFlowLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.paymentMethodIconView.setTag(null);
        this.paymentRadioButton.setTag(null);
        setRootTag(root);
        // Forces a first bind; with no item set, this writes a null name, a null icon source and
        // an unchecked button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone still passes the 0x3 mask in
                // executeBindings, so a pending item change is covered anyway.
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
        // Only the item id is accepted; any other id returns false. A value that is not a
        // PaymentMethod throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.yz.pay.bean.PaymentMethod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.yz.pay.bean.PaymentMethod Item) {
        // The field is stored before the flag is raised, so the pass that this flag triggers reads
        // the new item.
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
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter that runs during this pass
            // raises a fresh flag and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.pay.bean.PaymentMethod item = mItem;
        java.lang.String itemGetIconSrc = null;
        java.lang.String itemGetPayName = null;
        int itemGetSelected = 0;
        boolean androidDatabindingAdaptersCompoundButtonBindingAdapterSetCheckedItemGetSelectedInt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep their defaults: the text and the icon are bound
                // to null and selected stays 0.
                if (item != null) {
                    // read item.iconSrc
                    itemGetIconSrc = item.getIconSrc();
                    // read item.payName
                    itemGetPayName = item.getPayName();
                    // read item.selected
                    itemGetSelected = item.getSelected();
                }


                // read item.selected > 0
                androidDatabindingAdaptersCompoundButtonBindingAdapterSetCheckedItemGetSelectedInt0 = (itemGetSelected) > (0);
        }
        // Either flag passes the mask. For example, 0x1 & 0x3 = 0x1 and 0x2 & 0x3 = 0x2, so all
        // three views update.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemGetPayName);
            com.yz.base.view.BindingAdapters.loadImage(this.paymentMethodIconView, itemGetIconSrc, false, false, 0.0F, false, null, false);
            // Any count above zero checks the button. For example, selected 1 gives true, while 0
            // or a negative count gives false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.paymentRadioButton, androidDatabindingAdaptersCompoundButtonBindingAdapterSetCheckedItemGetSelectedInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
