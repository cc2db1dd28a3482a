/*
 * Pushes goods and presale data into the goods-info views and routes clicks on the rating bar and
 * review count. Each setter stores its variable, sets one bit in mDirtyFlags under the object lock
 * and requests a rebind; executeBindings later takes and clears those bits and refreshes only the
 * view groups whose bits are set. Bit 0x10 marks a full rebind: invalidateAll sets it, the
 * constructor calls invalidateAll, and it also runs the one-time listener and text-style setup.
 * Clicks come in through two OnClickListener stubs, which call _internalCallbackOnClick with
 * source ids 1 and 2.
 */
package com.yz.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.BR;
import com.yz.goods.R;
import com.yz.goods.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that both click stubs call back into this binding with
 * their source id.
 */
public class GoodsLayoutBaseGoodsInfoBindingImpl extends GoodsLayoutBaseGoodsInfoBinding implements OnClickListener.Listener {

    /**
     * No included layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 11 to 20 for views that have an id but no bound expression;
     * slot 0 is the root, and slots 1 to 10 are views that mapBindings finds through their binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings[] indices that the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.final_price_view, 11);
        sViewsWithIds.put(R.id.discount_countdown_time_view, 12);
        sViewsWithIds.put(R.id.goods_name_view, 13);
        sViewsWithIds.put(R.id.share_button, 14);
        sViewsWithIds.put(R.id.pre_order_group, 15);
        sViewsWithIds.put(R.id.count_down_time_view, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.divider1, 18);
        sViewsWithIds.put(R.id.coupon_fold_layout, 19);
        sViewsWithIds.put(R.id.coupon_label_view, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback4 serves the rating bar with source id 1 and mCallback5 the review count with
     * source id 2; both are attached only during a full rebind.
     */
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Allocates 21 slots, one for each view that is bound or has an id, and lets mapBindings fill
     * them from the inflated tree before delegating.
     */
    public GoodsLayoutBaseGoodsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because no observable object is tracked, then casts each slot to the
     * type of the matching base-class parameter.
     */
    private GoodsLayoutBaseGoodsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yz.base.view.countdown.CountdownView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.yz.common.view.layout.ExpandableLinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.view.text.view.TagTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            );
        // Clears the binding tags that mapBindings used to find the bound views.
        this.couponCodeView.setTag(null);
        this.goodsAppOnlyDiscountLabelView.setTag(null);
        this.goodsDiscountView.setTag(null);
        this.goodsRatingbar.setTag(null);
        this.marketPriceView.setTag(null);
        // The root ConstraintLayout in slot 0 has no field in the base class, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multipleLabelView.setTag(null);
        this.preOrderRightText.setTag(null);
        this.progressBar.setTag(null);
        this.reviewCountView.setTag(null);
        this.salesActivityView.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view returns it
        // instead of building another.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        // Schedules the first bind with every view section refreshed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x10 alone passes the 0x11, 0x18 and
                // 0x10 tests in executeBindings, so every view section runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one set by a setter after the last pass, means a bind is still
        // owed.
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
        if (BR.presaleInfo == variableId) {
            setPresaleInfo((com.yz.goods.bean.PresaleInfo) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.yz.goods.bean.GoodsDetailData) variable);
        }
        else if (BR.viewHelper == variableId) {
            setViewHelper((com.yz.goods.detail.DetailViewHelper) variable);
        }
        else if (BR.goods == variableId) {
            setGoods((com.yz.goods.bean.GoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value first, marks its bit under the lock, then notifies and requests
     * a rebind. Bits from several setters accumulate, so setting goods and presaleInfo one after
     * the other can be handled in a single executeBindings pass.
     */
    public void setPresaleInfo(@Nullable com.yz.goods.bean.PresaleInfo PresaleInfo) {
        this.mPresaleInfo = PresaleInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presaleInfo);
        super.requestRebind();
    }
    /**
     * Bits 0x2 for info and 0x4 for viewHelper are tested by no section of executeBindings; these
     * values matter only when a click handler reads them.
     */
    public void setInfo(@Nullable com.yz.goods.bean.GoodsDetailData Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public void setViewHelper(@Nullable com.yz.goods.detail.DetailViewHelper ViewHelper) {
        this.mViewHelper = ViewHelper;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewHelper);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is inside the 0x18 mask, so a new goods value refreshes the price, discount, label,
     * rating, review and coupon views.
     */
    public void setGoods(@Nullable com.yz.goods.bean.GoodsInfo Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags in one locked step, so a setter that runs during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at the values a view receives when its source is null, such as 0 for
        // presale count and progress.
        int presaleInfoLeftNum = 0;
        int presaleInfoPercentNumber = 0;
        com.yz.goods.bean.PresaleInfo presaleInfo = mPresaleInfo;
        com.yz.goods.bean.GoodsDetailData info = mInfo;
        com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;
        java.lang.String goodsShowMarketPrice = null;
        com.yz.goods.bean.GoodsInfo goods = mGoods;
        java.lang.String presaleInfoLeftNumInt0CountStringBuilderEach0Num = null;
        com.yz.goods.bean.AppOnlyDiscountInfo goodsAppOnlyDiscount = null;
        java.lang.String goodsAppOnlyDiscountLabel = null;
        java.lang.String couponInfoCouponCode = null;
        java.lang.String StringBuilderGoodsShowDiscountOff0CountStringBuilderOFF = null;
        com.yz.goods.bean.Comment goodsComment = null;
        java.lang.String goodsShowDiscountOff = null;
        java.lang.String stringBuilderCouponInfoCodeCountStringBuilderCODE = null;
        float commentPoints = 0;
        int goodsAppOnlyDiscountDiscount = 0;
        com.yz.goods.bean.CouponInfo goodsCouponInfo = null;
        java.lang.String countStringBuilderReviewCount = null;
        boolean goodsAppOnlyDiscountDiscountGtInt0 = false;
        int commentCount = 0;
        boolean commentCountGtInt0 = false;
        int commentCountGtInt0StringBuilderReviewCountCount = 0;
        int goodsAppOnlyDiscountDiscountGtInt0StringBuilderZvalueGPercentCount = 0;
        java.lang.String StringBuilderGoodsShowDiscountOff0CountStringBuilderOFFStringBuilderCountStringBuilderReviewCount = null;

        // The presale section runs on bit 0x1 or a full rebind. For example, leftNum 3 gives "3
        // pc(s) to the goal"; with presaleInfo null the text reads "0 pc(s) to the goal" and the
        // progress is 0.
        if ((dirtyFlags & 0x11L) != 0) {



                if (presaleInfo != null) {
                    // read presaleInfo.leftNum
                    presaleInfoLeftNum = presaleInfo.getLeftNum();
                    // read presaleInfo.percentNumber
                    presaleInfoPercentNumber = presaleInfo.getPercentNumber();
                }


                // read (presaleInfo.leftNum) + (" pc(s) to the goal")
                presaleInfoLeftNumInt0CountStringBuilderEach0Num = (presaleInfoLeftNum) + (" pc(s) to the goal");
        }

        // The goods section runs on bit 0x8 or a full rebind; every nested read falls back to 0,
        // 0f or null when goods or the nested object is null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (goods != null) {
                    // read goods.showMarketPrice
                    goodsShowMarketPrice = goods.getShowMarketPrice();
                    // read goods.appOnlyDiscount
                    goodsAppOnlyDiscount = goods.getAppOnlyDiscount();
                    // read goods.comment
                    goodsComment = goods.getComment();
                    // read goods.showDiscountOff
                    goodsShowDiscountOff = goods.getShowDiscountOff();
                    // read goods.couponInfo
                    goodsCouponInfo = goods.getCouponInfo();
                }


                // read goods.appOnlyDiscount.discount
                goodsAppOnlyDiscountDiscount = goodsAppOnlyDiscount != null ? goodsAppOnlyDiscount.getDiscount() : 0;
                // read goods.appOnlyDiscount.label
                goodsAppOnlyDiscountLabel = goodsAppOnlyDiscount != null ? goodsAppOnlyDiscount.getLabel() : null;
                // read goods.comment.points
                commentPoints = goodsComment != null ? goodsComment.getPoints() : 0f;
                // read goods.comment.count
                commentCount = goodsComment != null ? goodsComment.getCount() : 0;
                // read goods.couponInfo.couponCode
                couponInfoCouponCode = goodsCouponInfo != null ? goodsCouponInfo.getCouponCode() : null;


                // read ("(") + goods.showDiscountOff
                StringBuilderGoodsShowDiscountOff0CountStringBuilderOFF = ("(") + (goodsShowDiscountOff);
                // read (goods.appOnlyDiscount.discount > 0)
                goodsAppOnlyDiscountDiscountGtInt0 = (goodsAppOnlyDiscountDiscount) > (0);
                // read (goods.comment.count > 0)
                commentCountGtInt0 = (commentCount) > (0);
                // read (("CODE : ") + (goods.couponInfo.couponCode))
                stringBuilderCouponInfoCodeCountStringBuilderCODE = (("CODE : ") + (couponInfoCouponCode));


                // Bits 0x20/0x40 record which side the discount test took, only in this pass's
                // local copy of the flags. Example: discount 15 makes the app-only label VISIBLE,
                // while 0 or a missing appOnlyDiscount hides it with GONE.
                if((dirtyFlags & 0x18L) != 0) {
                    if(goodsAppOnlyDiscountDiscountGtInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Example: comment count 5 gives "(5)" and shows both the rating bar and the
                // review count; count 0 gives "(0)" and hides both with GONE, so they take no
                // space.
                if((dirtyFlags & 0x18L) != 0) {
                    if(commentCountGtInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read (goods.appOnlyDiscount.discount > 0) ? (View.VISIBLE) : (View.GONE)
                goodsAppOnlyDiscountDiscountGtInt0StringBuilderZvalueGPercentCount = ((goodsAppOnlyDiscountDiscountGtInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (commentCountGtInt0) ? (View.VISIBLE) : (View.GONE)
                commentCountGtInt0StringBuilderReviewCountCount = (commentCountGtInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read ("(") + (goods.comment.count) + (")")
                countStringBuilderReviewCount = ("(") + (commentCount) + (")");


                // read (("(") + (goods.showDiscountOff)) + (" OFF)")
                StringBuilderGoodsShowDiscountOff0CountStringBuilderOFFStringBuilderCountStringBuilderReviewCount = (StringBuilderGoodsShowDiscountOff0CountStringBuilderOFF) + (" OFF)");
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Coupon code "A1" is shown as "CODE : A1".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponCodeView, stringBuilderCouponInfoCodeCountStringBuilderCODE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsAppOnlyDiscountLabelView, goodsAppOnlyDiscountLabel);
            this.goodsAppOnlyDiscountLabelView.setVisibility(goodsAppOnlyDiscountDiscountGtInt0StringBuilderZvalueGPercentCount);
            // showDiscountOff "30%" is shown as "(30% OFF)".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsDiscountView, StringBuilderGoodsShowDiscountOff0CountStringBuilderOFFStringBuilderCountStringBuilderReviewCount);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.goodsRatingbar, commentPoints);
            // The rating bar and the review count share one visibility value, so they appear and
            // disappear together.
            this.goodsRatingbar.setVisibility(commentCountGtInt0StringBuilderReviewCountCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketPriceView, goodsShowMarketPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewCountView, countStringBuilderReviewCount);
            this.reviewCountView.setVisibility(commentCountGtInt0StringBuilderReviewCountCount);
        }
        // Runs only on a full rebind: it attaches both click listeners, draws a horizontal line
        // through the market price, bolds two labels and underlines the review count. Setting a
        // variable never repeats this.
        if ((dirtyFlags & 0x10L) != 0) {

            this.goodsRatingbar.setOnClickListener(mCallback4);
            com.yz.base.view.BindingAdapters.setHorizontalLine(this.marketPriceView, true);
            com.yz.base.view.BindingAdapters.setTextBold(this.multipleLabelView, true);
            this.reviewCountView.setOnClickListener(mCallback5);
            com.yz.base.view.BindingAdapters.setUnderline(this.reviewCountView, true);
            com.yz.base.view.BindingAdapters.setTextBold(this.salesActivityView, true);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preOrderRightText, presaleInfoLeftNumInt0CountStringBuilderEach0Num);
            // percentNumber is passed through unchanged; ProgressBar clamps it to its own range,
            // so a value above its max shows as full.
            this.progressBar.setProgress(presaleInfoPercentNumber);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases open the "reviews" link with the title "Reviews"; id 1 comes from the rating
        // bar and id 2 from the review count. The fields are copied to locals first, so a setter
        // on another thread cannot swap them between the null checks and the use.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // info
                com.yz.goods.bean.GoodsDetailData info = mInfo;
                // viewHelper
                com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;
                // viewHelper != null
                boolean viewHelperJavaLangObjectNull = false;
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info.linkMap
                java.util.Map<java.lang.String, com.yz.router.bean.DynamicURL> infoLinkMap = null;
                // info.linkMap != null
                boolean infoLinkMapJavaLangObjectNull = false;
                // info.linkMap.get("reviews")
                com.yz.router.bean.DynamicURL infoLinkMapReviews = null;



                viewHelperJavaLangObjectNull = (viewHelper) != (null);
                infoJavaLangObjectNull = (info) != (null);


                // Nothing happens unless viewHelper, info and its link map are all non-null; a map
                // with no "reviews" key still calls open, passing a null link.
                if (viewHelperJavaLangObjectNull) {
                    if (infoJavaLangObjectNull) {



                        infoLinkMap = info.getLinkMap();

                        infoLinkMapJavaLangObjectNull = (infoLinkMap) != (null);
                        if (infoLinkMapJavaLangObjectNull) {




                            infoLinkMapReviews = infoLinkMap.get("reviews");

                            viewHelper.open(infoLinkMapReviews, "Reviews");
                        }
                    }
                }
                break;
            }
            // Same path as case 1, reached from the review count click.
            case 2: {
                // localize variables for thread safety
                // info
                com.yz.goods.bean.GoodsDetailData info = mInfo;
                // viewHelper
                com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;
                // info.linkMap
                java.util.Map<java.lang.String, com.yz.router.bean.DynamicURL> infoLinkMap = null;
                // viewHelper != null
                boolean viewHelperJavaLangObjectNull = false;
                // info != null
                boolean infoJavaLangObjectNull = false;
                // info.linkMap != null
                boolean infoLinkMapJavaLangObjectNull = false;
                // info.linkMap.get("reviews")
                com.yz.router.bean.DynamicURL infoLinkMapReviews = null;



                viewHelperJavaLangObjectNull = (viewHelper) != (null);
                infoJavaLangObjectNull = (info) != (null);


                if (viewHelperJavaLangObjectNull) {
                    if (infoJavaLangObjectNull) {



                        infoLinkMap = info.getLinkMap();

                        infoLinkMapJavaLangObjectNull = (infoLinkMap) != (null);
                        if (infoLinkMapJavaLangObjectNull) {




                            infoLinkMapReviews = infoLinkMap.get("reviews");

                            viewHelper.open(infoLinkMapReviews, "Reviews");
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presaleInfo
        flag 1 (0x2L): info
        flag 2 (0x4L): viewHelper
        flag 3 (0x8L): goods
        flag 4 (0x10L): null
        flag 5 (0x20L): (goods.appOnlyDiscount.discount > 0) false
        flag 6 (0x40L): (goods.appOnlyDiscount.discount > 0) true
        flag 7 (0x80L): (goods.comment.count > 0) false
        flag 8 (0x100L): (goods.comment.count > 0) true
    flag mapping end*/
}
