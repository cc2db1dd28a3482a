/*
 * Binds a GoodsInfo to a product thumbnail row: an image view and a quantity label inside a
 * constraint layout root. Construction maps the three tagged views, clears their tags and calls
 * invalidateAll. setItem sets dirty bit 0x1 and requests a rebind. executeBindings takes and
 * clears the bits under the lock. On either bit it loads the goods image with an 8dp dimension
 * read from resources and shows the quantity as "x" followed by the number.
 */
package com.yz.bag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.BR;

public class BagItemProductViewBindingImpl extends BagItemProductViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public BagItemProductViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three tagged views: index 0 is the root, 1 the image and 2 the quantity label.
        // No untagged id views exist, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BagItemProductViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones initial value with 0x2, so the first pass sees a
                // full refresh.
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
        if (BR.item == variableId) {
            setItem((com.yz.goods.bean.GoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.yz.goods.bean.GoodsInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any pending 0x2 from invalidateAll, so an item set before the first
            // pass still gets a full refresh.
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
            // Zeroing under the lock lets a concurrent setItem set a new bit, which schedules
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.goods.bean.GoodsInfo item = mItem;
        int itemGoodsNumber = 0;
        java.lang.String itemGoodsImg = null;
        java.lang.String javaLangStringXItemGoodsNumber = null;

        // Example: goodsNumber 3 gives "x3". A null item leaves goodsNumber at 0 and the image URL
        // null, which gives "x0" and a null image.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.goodsNumber
                    itemGoodsNumber = item.getGoodsNumber();
                    // read item.goodsImg
                    itemGoodsImg = item.getGoodsImg();
                }


                // read ("x") + (item.goodsNumber)
                javaLangStringXItemGoodsNumber = ("x") + (itemGoodsNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // getDimension turns the 8dp resource into pixels on every pass, so the value follows
            // the current screen density.
            com.yz.base.view.BindingAdapters.loadImage(this.imageView, itemGoodsImg, false, false, this.imageView.getResources().getDimension(com.yz.bag.R.dimen.dp_8), false, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringXItemGoodsNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
