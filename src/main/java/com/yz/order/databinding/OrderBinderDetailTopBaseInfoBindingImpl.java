/*
 * Binds an OrderDetail to the order detail top info layout. It finds the six views in the inflated
 * tree, keeps a bit mask of pending changes and copies order fields into the views. setOrder or
 * invalidateAll sets a bit and calls requestRebind. executeBindings later snapshots and clears the
 * mask under the instance lock, then updates only the views the set bits cover. The serial number,
 * date and shipping name go into text views, and the change-shipping flag drives the change
 * button's visibility. Both buttons get an underline on a full refresh.
 */
package com.yz.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.order.BR;

public class OrderBinderDetailTopBaseInfoBindingImpl extends OrderBinderDetailTopBaseInfoBinding {

    /**
     * Both are null because the layout has no included layouts and no views mapped by id alone.
     * mapBindings therefore finds all six views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Shows the shipping name. It has no public field, so only executeBindings writes to it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public OrderBinderDetailTopBaseInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of six slots, with slot 0 holding the root
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderBinderDetailTopBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the change button, 2 the copy button, 3 the date and 1 the serial number. Zero
        // local fields means no observable objects are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Each bound view's tag is reset to null once the view has been placed in the bindings
        // array.
        this.changeButton.setTag(null);
        this.copyButton.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.orderDateView.setTag(null);
        this.orderSnView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with the invalidate-all bit. The first
        // executeBindings then sets the texts, the visibility and the underlines.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending order bit. 0x2 alone still passes
                // the 0x3 test, so the order is read anyway.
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
        // Only the order variable id is accepted. Any other id returns false and changes nothing.
        if (BR.order == variableId) {
            setOrder((com.yz.order.bean.OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order is stored before bit 0x1 is raised, so a rebind that is already scheduled reads
     * the new value. notifyPropertyChanged then informs listeners of the order property.
     */
    public void setOrder(@Nullable com.yz.order.bean.OrderDetail Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A setOrder that arrives while the views
        // are being updated raises its bit again and requests another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.order.bean.OrderDetail order = mOrder;
        int orderAllowChangeShippingMethodChangeButtonAndroidVisibilityVISIBLEChangeButtonAndroidVisibilityGONE = 0;
        java.lang.String orderOrderDate = null;
        boolean orderAllowChangeShippingMethod = false;
        java.lang.String orderOrderSn = null;
        java.lang.String orderShippingName = null;

        // Either bit 0x1 (a new order) or bit 0x2 (invalidate all) causes the order fields to be
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order the defaults remain: the flag is false, so the change button
                // becomes GONE, and the three texts are set to null.
                if (order != null) {
                    // read order.allowChangeShippingMethod
                    orderAllowChangeShippingMethod = order.getAllowChangeShippingMethod();
                    // read order.orderDate
                    orderOrderDate = order.getOrderDate();
                    // read order.orderSn
                    orderOrderSn = order.getOrderSn();
                    // read order.shippingName
                    orderShippingName = order.getShippingName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderAllowChangeShippingMethod) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read order.allowChangeShippingMethod ? View.VISIBLE : View.GONE
                orderAllowChangeShippingMethodChangeButtonAndroidVisibilityVISIBLEChangeButtonAndroidVisibilityGONE = ((orderAllowChangeShippingMethod) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setOrder with allowChangeShippingMethod true, the mask is 0x1. The change
        // button becomes VISIBLE and the three texts update, but the underline block below is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            this.changeButton.setVisibility(orderAllowChangeShippingMethodChangeButtonAndroidVisibilityVISIBLEChangeButtonAndroidVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderShippingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDateView, orderOrderDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSnView, orderOrderSn);
        }
        // The underlines do not depend on the order. They are applied only after invalidateAll,
        // such as the call in the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            com.yz.base.view.BindingAdapters.setUnderline(this.changeButton, true);
            com.yz.base.view.BindingAdapters.setUnderline(this.copyButton, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): order.allowChangeShippingMethod is false
        flag 3 (0x8L): order.allowChangeShippingMethod is true
    flag mapping end*/
}
