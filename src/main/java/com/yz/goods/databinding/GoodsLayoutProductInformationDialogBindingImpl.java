/*
 * Fills the product-information dialog. It shows the goods' final price, market price and
 * discount, and wires the close button and a second clickable text to the click handler. It passes
 * the view helper, model info and detail data down to three included section bindings. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind; executeBindings takes and
 * clears the flags under the lock, updates only the views whose bits are set, then runs the nested
 * bindings in the same pass. Invalidation, pending checks and the lifecycle owner are forwarded to
 * the three nested bindings.
 */
package com.yz.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.goods.BR;
import com.yz.goods.R;

public class GoodsLayoutProductInformationDialogBindingImpl extends GoodsLayoutProductInformationDialogBinding implements com.yz.goods.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots; the three included layouts are children of the view in slot 5, and
        // their bindings go to slots 7, 8 and 9 in the order shipping info, model wear, product
        // detail, matching the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(5, 
            new String[] {"goods_layout_shipping_info", "goods_layout_model_wear_view", "goods_layout_product_detail_view"},
            new int[] {7, 8, 9},
            new int[] {com.yz.goods.R.layout.goods_layout_shipping_info, com.yz.goods.R.layout.goods_layout_model_wear_view, com.yz.goods.R.layout.goods_layout_product_detail_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view and image list are found by id into slots 10 and 11; every other view is
        // located through its layout tag.
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.image_recycler_view, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    @NonNull
    private final com.yz.common.view.text.ClickableTextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public GoodsLayoutProductInformationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutProductInformationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, which onFieldChange numbers 0 for the detail section, 1 for
        // model wear and 2 for shipping.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.yz.goods.databinding.GoodsLayoutProductDetailViewBinding) bindings[9]
            , (com.yz.goods.databinding.GoodsLayoutModelWearViewBinding) bindings[8]
            , (com.yz.goods.databinding.GoodsLayoutShippingInfoBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.yz.common.view.HoverNestedScrollView) bindings[10]
            );
        this.closeButton.setTag(null);
        this.finalPriceView.setTag(null);
        // Links each nested binding to this one as its containing binding.
        setContainedBinding(this.includeDetailLayout);
        setContainedBinding(this.includeModelWearLayout);
        setContainedBinding(this.includePayLayout);
        this.marketPriceView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.yz.common.view.text.ClickableTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.yz.goods.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.yz.goods.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-bind bit; it lies above the eight mapped flags, and every mask
                // in executeBindings includes it, so one full pass refreshes every view and
                // section.
                mDirtyFlags = 0x100L;
        }
        // The nested bindings are invalidated as well, because their own state is not covered by
        // this binding's flags.
        includePayLayout.invalidateAll();
        includeModelWearLayout.invalidateAll();
        includeDetailLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if any nested binding still has some, even when this binding's own
        // flags are clear.
        if (includePayLayout.hasPendingBindings()) {
            return true;
        }
        if (includeModelWearLayout.hasPendingBindings()) {
            return true;
        }
        if (includeDetailLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a BR id to its setter; an unknown id returns false and changes nothing, and a
        // value of the wrong type fails at the cast.
        if (BR.modelInfo == variableId) {
            setModelInfo((com.yz.goods.bean.ModelInfo) variable);
        }
        else if (BR.viewHelper == variableId) {
            setViewHelper((com.yz.goods.detail.DetailViewHelper) variable);
        }
        else if (BR.goods == variableId) {
            setGoods((com.yz.goods.bean.GoodsInfo) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.yz.goods.detail.ProductInformationDialog) variable);
        }
        else if (BR.detailInfo == variableId) {
            setDetailInfo((com.yz.goods.bean.GoodsDetailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelInfo(@Nullable com.yz.goods.bean.ModelInfo ModelInfo) {
        this.mModelInfo = ModelInfo;
        synchronized(this) {
            // Bit 0x8 is tested only by the 0x108 mask, which forwards the model info to the
            // model-wear section.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.modelInfo);
        super.requestRebind();
    }
    @Override
    public void setViewHelper(@Nullable com.yz.goods.detail.DetailViewHelper ViewHelper) {
        this.mViewHelper = ViewHelper;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewHelper);
        super.requestRebind();
    }
    @Override
    public void setGoods(@Nullable com.yz.goods.bean.GoodsInfo Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.yz.goods.detail.ProductInformationDialog ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x40 appears in no mask in executeBindings: both click callbacks read
            // mClickHandler when the tap happens, so a new handler takes effect without rebinding
            // any view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setDetailInfo(@Nullable com.yz.goods.bean.GoodsDetailData DetailInfo) {
        this.mDetailInfo = DetailInfo;
        synchronized(this) {
            // Bit 0x80 is tested only by the 0x180 mask, which hands the detail data to the
            // shipping section through setInfo.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.detailInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the nested bindings share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includePayLayout.setLifecycleOwner(lifecycleOwner);
        includeModelWearLayout.setLifecycleOwner(lifecycleOwner);
        includeDetailLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the three included bindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeDetailLayout((com.yz.goods.databinding.GoodsLayoutProductDetailViewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeModelWearLayout((com.yz.goods.databinding.GoodsLayoutModelWearViewBinding) object, fieldId);
            case 2 :
                return onChangeIncludePayLayout((com.yz.goods.databinding.GoodsLayoutShippingInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeDetailLayout(com.yz.goods.databinding.GoodsLayoutProductDetailViewBinding IncludeDetailLayout, int fieldId) {
        // Only a whole-object notice (BR._all) marks this binding dirty; a property-level notice
        // from the child returns false. Bits 0x1, 0x2 and 0x4 appear in no mask below, so a pass
        // run for them alone updates no view here and only re-runs the nested bindings at its end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeModelWearLayout(com.yz.goods.databinding.GoodsLayoutModelWearViewBinding IncludeModelWearLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePayLayout(com.yz.goods.databinding.GoodsLayoutShippingInfoBinding IncludePayLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter called during the pass
            // sets fresh bits for the next pass rather than having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.yz.goods.bean.ModelInfo modelInfo = mModelInfo;
        com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;
        com.yz.goods.bean.GoodsInfo goods = mGoods;
        com.yz.goods.detail.ProductInformationDialog clickHandler = mClickHandler;
        java.lang.String goodsShowFinalPrice = null;
        java.lang.String goodsShowMarketPrice = null;
        com.yz.goods.bean.GoodsDetailData detailInfo = mDetailInfo;
        int goodsMarketPriceVisibility = 0;
        int goodsShowDiscountVisibility = 0;
        java.lang.String goodsShowDiscount = null;

        // 0x120 is the goods bit 0x20 plus the full-bind bit. Example: setGoods alone leaves the
        // flags at 0x20; 0x20 & 0x120 is nonzero, so all five goods values are read, while 0x20 &
        // 0x110 is zero and the view helper is not pushed again.
        if ((dirtyFlags & 0x120L) != 0) {

                // With null goods the texts stay null and both visibilities stay 0, which is
                // View.VISIBLE, so the price and discount views are shown empty rather than
                // hidden.
                if (goods != null) {
                    // read goods.showFinalPrice
                    goodsShowFinalPrice = goods.getShowFinalPrice();
                    // read goods.showMarketPrice
                    goodsShowMarketPrice = goods.getShowMarketPrice();
                    // read goods.marketPriceVisibility
                    goodsMarketPriceVisibility = goods.getMarketPriceVisibility();
                    // read goods.showDiscountVisibility
                    goodsShowDiscountVisibility = goods.getShowDiscountVisibility();
                    // read goods.showDiscount
                    goodsShowDiscount = goods.getShowDiscount();
                }
        }
        // The two click listeners and the setHorizontalLine call on the market price depend on no
        // variable, so they run only on a full bind.
        if ((dirtyFlags & 0x100L) != 0) {

            this.closeButton.setOnClickListener(mCallback3);
            com.yz.base.view.BindingAdapters.setHorizontalLine(this.marketPriceView, true);
            this.mboundView6.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finalPriceView, goodsShowFinalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketPriceView, goodsShowMarketPrice);
            this.marketPriceView.setVisibility(goodsMarketPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, goodsShowDiscount);
            this.mboundView4.setVisibility(goodsShowDiscountVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // All three sections receive the same helper instance whenever the helper bit or the
            // full-bind bit is set.
            this.includeDetailLayout.setViewHelper(viewHelper);
            this.includeModelWearLayout.setViewHelper(viewHelper);
            this.includePayLayout.setViewHelper(viewHelper);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.includeModelWearLayout.setModelInfo(modelInfo);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.includePayLayout.setInfo(detailInfo);
        }
        // The nested bindings run last, so the values just passed to them take effect in this same
        // pass.
        executeBindingsOn(includePayLayout);
        executeBindingsOn(includeModelWearLayout);
        executeBindingsOn(includeDetailLayout);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the ids given to mCallback3 (1) and mCallback4 (2); any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.yz.goods.detail.ProductInformationDialog clickHandler = mClickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // With no handler set, the tap on the close button is ignored.
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // goods
                com.yz.goods.bean.GoodsInfo goods = mGoods;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.yz.goods.detail.ProductInformationDialog clickHandler = mClickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    // goods is read at tap time and passed on even when null; only the handler is
                    // null-checked.
                    clickHandler.goToDetailPage(goods);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeDetailLayout
        flag 1 (0x2L): includeModelWearLayout
        flag 2 (0x4L): includePayLayout
        flag 3 (0x8L): modelInfo
        flag 4 (0x10L): viewHelper
        flag 5 (0x20L): goods
        flag 6 (0x40L): clickHandler
        flag 7 (0x80L): detailInfo
    flag mapping end*/
}
