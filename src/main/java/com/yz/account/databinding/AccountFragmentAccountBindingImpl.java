/*
 * Binds the account screen's layout, nests three included top-item bindings and wires eight click
 * targets to methods of an AccountFragment. The public constructor calls mapBindings to fill a
 * 55-slot array, which the super constructor and boundView5 read by index, and then invalidateAll
 * marks the whole screen dirty. Pending work lives in mDirtyFlags, guarded by synchronized(this):
 * bits 0x1, 0x2 and 0x4 record changes in the balance, coupon and points includes, 0x8 a new
 * fragment, and 0x10 a full rebind. executeBindings consumes the flags, attaches listeners and
 * bold text only on a full rebind, and always forwards to the three includes. Clicks reach the
 * fragment through _internalCallbackOnClick, which reads the current fragment at click time.
 */
package com.yz.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.account.BR;
import com.yz.account.R;

/**
 * Implements the callback Listener so that each per-view OnClickListener built in the constructor
 * can call back into this binding with its own numeric source id.
 */
public class AccountFragmentAccountBindingImpl extends AccountFragmentAccountBinding implements com.yz.account.generated.callback.OnClickListener.Listener {

    /**
     * The view in slot 6 holds three account_layout_top_item includes, and their bindings land in
     * slots 12, 13 and 14 of the mapped array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15 to 54 so mapBindings can place the views it finds by id. Slots 0
     * to 14 hold the root at 0, the views whose tags the constructor clears, boundView5 at 5 and
     * the three includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 55 is the total slot count. It must equal the size passed to mapBindings in the public
        // constructor, and every index used here stays below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(55);
        sIncludes.setIncludes(6, new String[]{"account_layout_top_item", "account_layout_top_item", "account_layout_top_item"},
                new int[]{12, 13, 14},
                new int[]{R.layout.account_layout_top_item, R.layout.account_layout_top_item, R.layout.account_layout_top_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_button, 15);
        sViewsWithIds.put(R.id.top_notify_layout, 16);
        sViewsWithIds.put(R.id.notify_banner_text_view, 17);
        sViewsWithIds.put(R.id.get_button, 18);
        sViewsWithIds.put(R.id.close_button, 19);
        sViewsWithIds.put(R.id.my_order_layout, 20);
        sViewsWithIds.put(R.id.my_order_title_view, 21);
        sViewsWithIds.put(R.id.view_all_order_view, 22);
        sViewsWithIds.put(R.id.pending_layout, 23);
        sViewsWithIds.put(R.id.pending_badge_view, 24);
        sViewsWithIds.put(R.id.processing_layout, 25);
        sViewsWithIds.put(R.id.processing_badge_view, 26);
        sViewsWithIds.put(R.id.shipped_layout, 27);
        sViewsWithIds.put(R.id.shipped_badge_view, 28);
        sViewsWithIds.put(R.id.after_sales_layout, 29);
        sViewsWithIds.put(R.id.after_sales_badge_view, 30);
        sViewsWithIds.put(R.id.paid_member_layout, 31);
        sViewsWithIds.put(R.id.club_image_view, 32);
        sViewsWithIds.put(R.id.off_view, 33);
        sViewsWithIds.put(R.id.purchased_group, 34);
        sViewsWithIds.put(R.id.not_purchased_group, 35);
        sViewsWithIds.put(R.id.amount_view, 36);
        sViewsWithIds.put(R.id.valid_days_view, 37);
        sViewsWithIds.put(R.id.join_in_club_view, 38);
        sViewsWithIds.put(R.id.saved_extra_value_view, 39);
        sViewsWithIds.put(R.id.line, 40);
        sViewsWithIds.put(R.id.paid_member_tips_view, 41);
        sViewsWithIds.put(R.id.my_wallet_title_view, 42);
        sViewsWithIds.put(R.id.expired_points_msg_view, 43);
        sViewsWithIds.put(R.id.my_service_layout, 44);
        sViewsWithIds.put(R.id.my_service_title_view, 45);
        sViewsWithIds.put(R.id.ticket_badge_view, 46);
        sViewsWithIds.put(R.id.review_badge_view, 47);
        sViewsWithIds.put(R.id.layout_wishlist, 48);
        sViewsWithIds.put(R.id.wishlist_button, 49);
        sViewsWithIds.put(R.id.like_button, 50);
        sViewsWithIds.put(R.id.wishlist_recycler_view, 51);
        sViewsWithIds.put(R.id.like_recycler_view, 52);
        sViewsWithIds.put(R.id.title_recommend_view, 53);
        sViewsWithIds.put(R.id.recycler_view, 54);
    }

    /**
     * Eight listeners, one per clickable view. Each wraps this binding with a distinct source id
     * from 1 to 8, so a single switch in _internalCallbackOnClick dispatches all of them.
     */
    private final android.view.View.OnClickListener messengerClickListener;

    private final android.view.View.OnClickListener settingClickListener;

    private final android.view.View.OnClickListener reviewClickListener;

    private final android.view.View.OnClickListener livechatClickListener;

    private final android.view.View.OnClickListener paidMemberQuestionClickListener;

    private final android.view.View.OnClickListener ticketClickListener;

    private final android.view.View.OnClickListener boundView5ClickListener;

    private final android.view.View.OnClickListener questionClickListener;

    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView5;

    /**
     * mapBindings walks root once and returns the 55-slot array, which the private constructor
     * then unpacks by index.
     */
    public AccountFragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    /**
     * The 3 passed to super is the number of observed local fields, and it matches the three
     * include cases in onFieldChange. The casts must follow the parameter order of the
     * AccountFragmentAccountBinding constructor, so reordering either side puts the wrong slot
     * into a field.
     */
    private AccountFragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (com.yz.common.view.badge.BadgeImageLayout) bindings[30]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
                , (androidx.appcompat.widget.AppCompatButton) bindings[18]
                , (com.yz.account.databinding.AccountLayoutTopItemBinding) bindings[14]
                , (com.yz.account.databinding.AccountLayoutTopItemBinding) bindings[12]
                , (com.yz.account.databinding.AccountLayoutTopItemBinding) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[50]
                , (androidx.recyclerview.widget.RecyclerView) bindings[52]
                , (android.view.View) bindings[40]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (androidx.constraintlayout.widget.Group) bindings[35]
                , (com.yz.base.view.TextBannerView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
                , (com.yz.common.view.badge.BadgeImageLayout) bindings[24]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
                , (com.yz.common.view.badge.BadgeImageLayout) bindings[26]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
                , (androidx.constraintlayout.widget.Group) bindings[34]
                , (com.yz.common.view.text.ClickableTextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[54]
                , (com.yz.common.view.badge.BadgeImageLayout) bindings[47]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (com.yz.common.view.badge.BadgeImageLayout) bindings[28]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
                , (com.yz.common.view.badge.BadgeImageLayout) bindings[46]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
                , (com.yz.common.view.text.ClickableTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[49]
                , (androidx.recyclerview.widget.RecyclerView) bindings[51]
        );
        // The include bindings were already cast into fields by the super constructor; they are
        // registered here as contained children of this binding.
        setContainedBinding(this.includeBalanceLayout);
        setContainedBinding(this.includeCouponLayout);
        setContainedBinding(this.includePointsLayout);
        // Tags are cleared once each view sits in a field. The settings button below is the one
        // view given a fixed string tag instead.
        this.livechatLayout.setTag(null);
        // Slot 5 is kept only in this class and not in the base, because the click listener and
        // bold styling in executeBindings need a reference to it.
        this.boundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.boundView5.setTag(null);
        this.messengerLayout.setTag(null);
        this.myWalletLayout.setTag(null);
        this.nestedScrollView.setTag(null);
        this.paidMemberQuestionView.setTag(null);
        this.paidMemberShippingView.setTag(null);
        this.questionLayout.setTag(null);
        this.reviewLayout.setTag(null);
        this.savedExtraView.setTag(null);
        this.settingButton.setTag("My Account::Settings");
        this.ticketLayout.setTag(null);
        // Associates the root view with this binding.
        setRootTag(root);
        // listeners
        messengerClickListener = new com.yz.account.generated.callback.OnClickListener(this, 5);
        settingClickListener = new com.yz.account.generated.callback.OnClickListener(this, 1);
        reviewClickListener = new com.yz.account.generated.callback.OnClickListener(this, 8);
        livechatClickListener = new com.yz.account.generated.callback.OnClickListener(this, 6);
        paidMemberQuestionClickListener = new com.yz.account.generated.callback.OnClickListener(this, 2);
        ticketClickListener = new com.yz.account.generated.callback.OnClickListener(this, 7);
        boundView5ClickListener = new com.yz.account.generated.callback.OnClickListener(this, 3);
        questionClickListener = new com.yz.account.generated.callback.OnClickListener(this, 4);
        // Runs last so every field and listener exists before the first rebind is scheduled. It
        // also replaces the all-ones initial flag value, which is set before the constructor body
        // runs, with 0x10.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it, which drops any pending include or fragment bits.
     * Nothing is lost because executeBindings tests only 0x10. The includes are invalidated too,
     * and one rebind is requested for the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        includeCouponLayout.invalidateAll();
        includePointsLayout.invalidateAll();
        includeBalanceLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any of the three includes does, stopping
     * at the first hit. The lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCouponLayout.hasPendingBindings()) {
            return true;
        }
        if (includePointsLayout.hasPendingBindings()) {
            return true;
        }
        if (includeBalanceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.fragment is accepted; for any other id nothing is stored and false is returned. For
     * BR.fragment, null is accepted and clears the fragment, while a value of another type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.yz.account.AccountFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference first, then sets bit 0x8 and requests a rebind. Clicks read mFragment
     * when they happen and executeBindings never tests 0x8, so a new fragment is used on the next
     * click without the listeners being reattached.
     */
    @Override
    public void setFragment(@Nullable com.yz.account.AccountFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the three includes observe the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCouponLayout.setLifecycleOwner(lifecycleOwner);
        includePointsLayout.setLifecycleOwner(lifecycleOwner);
        includeBalanceLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps localFieldId 0 to the balance include, 1 to coupon and 2 to points, and returns that
     * handler's result; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(
            int localFieldId
            , Object object
            , int fieldId
    ) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeBalanceLayout((com.yz.account.databinding.AccountLayoutTopItemBinding) object, fieldId);
            case 1:
                return onChangeIncludeCouponLayout((com.yz.account.databinding.AccountLayoutTopItemBinding) object, fieldId);
            case 2:
                return onChangeIncludePointsLayout((com.yz.account.databinding.AccountLayoutTopItemBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) counts; it sets bit 0x1 and returns true, and any
     * specific field id returns false. For example, flags of 0x0 become 0x1 when the balance
     * include reports BR._all.
     */
    private boolean onChangeIncludeBalanceLayout(com.yz.account.databinding.AccountLayoutTopItemBinding IncludeBalanceLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the balance handler, using bit 0x2.
     */
    private boolean onChangeIncludeCouponLayout(com.yz.account.databinding.AccountLayoutTopItemBinding IncludeCouponLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the balance handler, using bit 0x4.
     */
    private boolean onChangeIncludePointsLayout(com.yz.account.databinding.AccountLayoutTopItemBinding IncludePointsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags in one locked step, so a change flagged while binding runs is
     * kept for the next pass instead of being wiped. Example: after the constructor the flags are
     * 0x10, so the first pass attaches all eight listeners and bolds three text views. A later
     * setFragment leaves 0x8, which skips that block and only forwards to the includes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.livechatLayout.setOnClickListener(this.livechatClickListener);
            this.boundView5.setOnClickListener(this.boundView5ClickListener);
            com.yz.base.view.BindingAdapters.setTextBold(this.boundView5, true);
            this.messengerLayout.setOnClickListener(this.messengerClickListener);
            this.paidMemberQuestionView.setOnClickListener(this.paidMemberQuestionClickListener);
            com.yz.base.view.BindingAdapters.setTextBold(this.paidMemberShippingView, true);
            this.questionLayout.setOnClickListener(this.questionClickListener);
            this.reviewLayout.setOnClickListener(this.reviewClickListener);
            com.yz.base.view.BindingAdapters.setTextBold(this.savedExtraView, true);
            this.settingButton.setOnClickListener(this.settingClickListener);
            this.ticketLayout.setOnClickListener(this.ticketClickListener);
        }
        // The includes are rebound on every pass, whatever bits were set, so their own pending
        // changes are flushed whenever this binding executes.
        executeBindingsOn(includeCouponLayout);
        executeBindingsOn(includePointsLayout);
        executeBindingsOn(includeBalanceLayout);
    }

    /**
     * Switches on the source id given to each listener in the constructor: 1 is the settings
     * button, 2 the paid member question view, 3 boundView5, 4 the question layout, 5 messenger, 6
     * live chat, 7 ticket and 8 review. Any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.yz.account.AccountFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                // When no fragment has been set, the click is dropped without error, and every
                // case below follows the same pattern.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.enterSettingActivity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.yz.account.AccountFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.showPaidMemberIntroduction();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.yz.account.AccountFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.viewMorePaidMember();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.yz.account.AccountFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClickQuestions();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.yz.account.AccountFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClickMessenger();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.yz.account.AccountFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClickLivechat();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.yz.account.AccountFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClickTickets();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.yz.account.AccountFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClickReview();
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
