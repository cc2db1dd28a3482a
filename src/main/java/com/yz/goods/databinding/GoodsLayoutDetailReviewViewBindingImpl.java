/*
 * Binds a product-detail section whose root LinearLayoutCompat holds two ExpandableLinearLayout
 * containers. One container wraps an included review binding and the other an included question
 * binding, and each section has an ItemSettingView. Callers set a GoodsDetailData and a
 * DetailViewHelper, and each setter marks a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then reads the goods comment and the "reviews" and "question" entries of the
 * data's link map, passes them and the helper into the two child bindings, and finally runs the
 * children's own pending bindings. Every read and reset of mDirtyFlags happens while holding this
 * object's lock.
 */
package com.yz.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.yz.goods.BR;
import com.yz.goods.R;
import com.yz.router.bean.DynamicURL;

public class GoodsLayoutDetailReviewViewBindingImpl extends GoodsLayoutDetailReviewViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots: 0 is the root, 1 and 2 the fold layouts, 3 and 4 the
        // included layouts, and 5 and 6 the views found by id. These indices must match the casts
        // in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The layout in slot 1 contains the review include, which is stored in slot 3. In the same
        // way, slot 2 contains the question include, stored in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"goods_layout_review"},
            new int[] {3},
            new int[] {R.layout.goods_layout_review});
        sIncludes.setIncludes(2, 
            new String[] {"goods_layout_question"},
            new int[] {4},
            new int[] {R.layout.goods_layout_question});
        // Views without binding expressions are found by resource id and placed into slots 5 and
        // 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_review_view, 5);
        sViewsWithIds.put(R.id.item_question_view, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public GoodsLayoutDetailReviewViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutDetailReviewViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves ids 0 and 1 for the two included bindings, and
        // onFieldChange maps those ids back to their change handlers.
        super(bindingComponent, root, 2
            , (com.yz.goods.databinding.GoodsLayoutQuestionBinding) bindings[4]
            , (com.yz.goods.databinding.GoodsLayoutReviewBinding) bindings[3]
            , (com.yz.common.view.ItemSettingView) bindings[6]
            , (com.yz.common.view.ItemSettingView) bindings[5]
            , (com.yz.common.view.layout.ExpandableLinearLayout) bindings[2]
            , (com.yz.common.view.layout.ExpandableLinearLayout) bindings[1]
            );
        // Marks both included bindings as belonging to this one; their pending bindings are later
        // run from executeBindings through executeBindingsOn.
        setContainedBinding(this.includeQuestionLayout);
        setContainedBinding(this.includeReviewLayout);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the markers that mapBindings used to find these views, which leaves their tags
        // free for other use.
        this.rootLayout.setTag(null);
        this.questionFoldLayout.setTag(null);
        this.reviewFoldLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with only the invalidate-all bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any other pending bits, because 0x10 on its
                // own already selects every block in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // Both children are invalidated as well, so a full rebind here also rebinds them in full.
        includeReviewLayout.invalidateAll();
        includeQuestionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work can also be pending in either child, so both children are checked after this
        // object's own flags.
        if (includeReviewLayout.hasPendingBindings()) {
            return true;
        }
        if (includeQuestionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id falls through and returns false, which tells the caller this
        // layout does not declare that variable.
        if (BR.info == variableId) {
            setInfo((com.yz.goods.bean.GoodsDetailData) variable);
        }
        else if (BR.viewHelper == variableId) {
            setViewHelper((com.yz.goods.detail.DetailViewHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.yz.goods.bean.GoodsDetailData Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x4 selects the info block in executeBindings. notifyPropertyChanged then tells
            // observers of this binding that info changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setViewHelper(@Nullable com.yz.goods.detail.DetailViewHelper ViewHelper) {
        this.mViewHelper = ViewHelper;
        synchronized(this) {
            // Bit 0x8 selects only the block that passes the helper to both children; info is not
            // read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewHelper);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded to both children so that anything they observe follows the same
        // lifecycle as this binding.
        includeReviewLayout.setLifecycleOwner(lifecycleOwner);
        includeQuestionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeReviewLayout((com.yz.goods.databinding.GoodsLayoutReviewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeQuestionLayout((com.yz.goods.databinding.GoodsLayoutQuestionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeReviewLayout(com.yz.goods.databinding.GoodsLayoutReviewBinding IncludeReviewLayout, int fieldId) {
        // Only a whole-object change (BR._all) of the review child sets bit 0x1. Any other field
        // id is reported back as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeQuestionLayout(com.yz.goods.databinding.GoodsLayoutQuestionBinding IncludeQuestionLayout, int fieldId) {
        // Same as the review handler, but a whole-object change of the question child sets bit
        // 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so setters that run during the bind
            // add bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.goods.bean.GoodsDetailData info = mInfo;
        com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;
        DynamicURL questionDynamicUrl = null;
        com.yz.goods.bean.Comment infoGoodsComment = null;
        DynamicURL reviewDynamicUrl = null;
        com.yz.goods.bean.GoodsInfo infoGoods = null;
        java.util.Map<java.lang.String,DynamicURL> infoLinkMap = null;

        // Mask 0x14 means info (0x4) or invalidate-all (0x10). For example, after only setInfo the
        // flags are 0x4: 0x4 & 0x14 is nonzero, so this block runs, while 0x4 & 0x18 is zero, so
        // the helper is not passed again.
        if ((dirtyFlags & 0x14L) != 0) {


                // A null info leaves the link map, the goods and the comment all null, and those
                // nulls are still passed to the children below.
                if (info != null) {
                    // read info.linkMap
                    infoLinkMap = info.getLinkMap();
                }
                // read info.goods
                infoGoods = ((info) != null) ? info.getGoods() : null;


                if (infoLinkMap != null) {
                    // A missing key gives null for that link. The map is read through a raw type
                    // and the result is cast to DynamicURL.
                    questionDynamicUrl = ((DynamicURL) ((java.util.Map)infoLinkMap).get("question"));
                    reviewDynamicUrl = ((DynamicURL) ((java.util.Map)infoLinkMap).get("reviews"));
                }
                if (infoGoods != null) {
                    // read info.goods.comment
                    infoGoodsComment = infoGoods.getComment();
                }
        }

        if ((dirtyFlags & 0x14L) != 0) {

                        includeQuestionLayout.setDynamicUrl(questionDynamicUrl);
                        includeReviewLayout.setComment(infoGoodsComment);
                        includeReviewLayout.setDynamicUrl(reviewDynamicUrl);
        }
        // Mask 0x18 means viewHelper (0x8) or invalidate-all (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

                        includeQuestionLayout.setViewHelper(viewHelper);
                        includeReviewLayout.setViewHelper(viewHelper);
        }
        // The children's bindings run after their variables are set, so they bind with the values
        // just passed. Bits 0x1 and 0x2 select no block in this method and only lead to this step.
        executeBindingsOn(includeReviewLayout);
        executeBindingsOn(includeQuestionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeReviewLayout
        flag 1 (0x2L): IncludeQuestionLayout
        flag 2 (0x4L): info
        flag 3 (0x8L): viewHelper
        flag 4 (0x10L): null
    flag mapping end*/
}
