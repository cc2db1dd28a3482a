/*
 * Holds typed references to the views of the account screen layout, including three nested
 * bindings for included item layouts, and the AccountFragment variable the layout binds. A
 * concrete subclass finds the views and passes them to the constructor, which copies each one into
 * a final field, so callers read fields instead of calling findViewById. Every static inflate and
 * bind overload ends in the library's inflateInternal or bind with
 * R.layout.account_fragment_account, so the object returned is that concrete subclass. The
 * fragment variable is read through getFragment and written through the abstract setFragment.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.account.AccountFragment;
import com.yz.account.R;
import com.yz.base.view.TextBannerView;
import com.yz.common.view.badge.BadgeImageLayout;
import com.yz.common.view.text.ClickableTextView;

public abstract class AccountFragmentAccountBinding extends ViewDataBinding {

    /**
     * Each badge view has a LinearLayoutCompat with the same prefix (after sales, pending,
     * processing, review, shipped, ticket). The badge is held as its own field, so it can be
     * reached without searching inside its row.
     */
    @NonNull
    public final BadgeImageLayout afterSalesBadgeView;

    @NonNull
    public final LinearLayoutCompat afterSalesLayout;

    @NonNull
    public final AppCompatTextView amountView;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final AppCompatImageView clubImageView;

    @NonNull
    public final AppCompatTextView expiredPointsMsgView;

    @NonNull
    public final AppCompatButton getButton;

    /**
     * These three are bindings of included layouts, not views. Their own fields give the views
     * inside each include, and getRoot() gives the include's root.
     */
    @NonNull
    public final AccountLayoutTopItemBinding includeBalanceLayout;

    @NonNull
    public final AccountLayoutTopItemBinding includeCouponLayout;

    @NonNull
    public final AccountLayoutTopItemBinding includePointsLayout;

    @NonNull
    public final AppCompatTextView joinInClubView;

    @NonNull
    public final ConstraintLayout layoutWishlist;

    /**
     * The like and wishlist sections each have a radio button and a RecyclerView in separate
     * fields. Nothing in this class links a button to its list.
     */
    @NonNull
    public final AppCompatRadioButton likeButton;

    @NonNull
    public final RecyclerView likeRecyclerView;

    /**
     * Declared as plain View, so anything beyond View methods needs a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayoutCompat livechatLayout;

    @NonNull
    public final AppCompatTextView loginButton;

    @NonNull
    public final LinearLayoutCompat messengerLayout;

    @NonNull
    public final ConstraintLayout myOrderLayout;

    @NonNull
    public final AppCompatTextView myOrderTitleView;

    @NonNull
    public final ConstraintLayout myServiceLayout;

    @NonNull
    public final AppCompatTextView myServiceTitleView;

    @NonNull
    public final ConstraintLayout myWalletLayout;

    @NonNull
    public final AppCompatTextView myWalletTitleView;

    /**
     * The scroll container for the page content. It is held so callers can scroll or read the
     * position without a lookup.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references. This means the
     * not-purchased and purchased sets can each be shown or hidden with a single call rather than
     * one call per view.
     */
    @NonNull
    public final Group notPurchasedGroup;

    @NonNull
    public final TextBannerView notifyBannerTextView;

    @NonNull
    public final AppCompatTextView offView;

    @NonNull
    public final ConstraintLayout paidMemberLayout;

    @NonNull
    public final AppCompatImageView paidMemberQuestionView;

    @NonNull
    public final AppCompatTextView paidMemberShippingView;

    @NonNull
    public final AppCompatTextView paidMemberTipsView;

    @NonNull
    public final BadgeImageLayout pendingBadgeView;

    @NonNull
    public final LinearLayoutCompat pendingLayout;

    @NonNull
    public final BadgeImageLayout processingBadgeView;

    @NonNull
    public final LinearLayoutCompat processingLayout;

    @NonNull
    public final Group purchasedGroup;

    @NonNull
    public final ClickableTextView questionLayout;

    /**
     * A third list, separate from likeRecyclerView and wishlistRecyclerView, so each one needs its
     * own adapter and layout manager.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BadgeImageLayout reviewBadgeView;

    @NonNull
    public final LinearLayoutCompat reviewLayout;

    @NonNull
    public final AppCompatTextView savedExtraValueView;

    @NonNull
    public final AppCompatTextView savedExtraView;

    @NonNull
    public final AppCompatImageButton settingButton;

    @NonNull
    public final BadgeImageLayout shippedBadgeView;

    @NonNull
    public final LinearLayoutCompat shippedLayout;

    @NonNull
    public final BadgeImageLayout ticketBadgeView;

    @NonNull
    public final LinearLayoutCompat ticketLayout;

    @NonNull
    public final AppCompatTextView titleRecommendView;

    @NonNull
    public final LinearLayoutCompat topNotifyLayout;

    @NonNull
    public final AppCompatTextView validDaysView;

    @NonNull
    public final ClickableTextView viewAllOrderView;

    @NonNull
    public final AppCompatRadioButton wishlistButton;

    @NonNull
    public final RecyclerView wishlistRecyclerView;

    @Bindable
    protected AccountFragment mFragment;

    /**
     * Parameters follow the same alphabetical order as the fields. Many share a type
     * (AppCompatTextView, LinearLayoutCompat, BadgeImageLayout), so two swapped arguments would
     * still compile but point a field at the wrong view.
     */
    protected AccountFragmentAccountBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount,
                                            BadgeImageLayout afterSalesBadgeView,
                                            LinearLayoutCompat afterSalesLayout,
                                            AppCompatTextView amountView,
                                            AppCompatImageButton closeButton,
                                            AppCompatImageView clubImageView,
                                            AppCompatTextView expiredPointsMsgView,
                                            AppCompatButton getButton,
                                            AccountLayoutTopItemBinding includeBalanceLayout,
                                            AccountLayoutTopItemBinding includeCouponLayout,
                                            AccountLayoutTopItemBinding includePointsLayout,
                                            AppCompatTextView joinInClubView,
                                            ConstraintLayout layoutWishlist,
                                            AppCompatRadioButton likeButton,
                                            RecyclerView likeRecyclerView, View line,
                                            LinearLayoutCompat livechatLayout,
                                            AppCompatTextView loginButton,
                                            LinearLayoutCompat messengerLayout,
                                            ConstraintLayout myOrderLayout,
                                            AppCompatTextView myOrderTitleView,
                                            ConstraintLayout myServiceLayout,
                                            AppCompatTextView myServiceTitleView,
                                            ConstraintLayout myWalletLayout,
                                            AppCompatTextView myWalletTitleView,
                                            NestedScrollView nestedScrollView,
                                            Group notPurchasedGroup,
                                            TextBannerView notifyBannerTextView,
                                            AppCompatTextView offView,
                                            ConstraintLayout paidMemberLayout,
                                            AppCompatImageView paidMemberQuestionView,
                                            AppCompatTextView paidMemberShippingView,
                                            AppCompatTextView paidMemberTipsView,
                                            BadgeImageLayout pendingBadgeView,
                                            LinearLayoutCompat pendingLayout,
                                            BadgeImageLayout processingBadgeView,
                                            LinearLayoutCompat processingLayout,
                                            Group purchasedGroup,
                                            ClickableTextView questionLayout,
                                            RecyclerView recyclerView,
                                            BadgeImageLayout reviewBadgeView,
                                            LinearLayoutCompat reviewLayout,
                                            AppCompatTextView savedExtraValueView,
                                            AppCompatTextView savedExtraView,
                                            AppCompatImageButton settingButton,
                                            BadgeImageLayout shippedBadgeView,
                                            LinearLayoutCompat shippedLayout,
                                            BadgeImageLayout ticketBadgeView,
                                            LinearLayoutCompat ticketLayout,
                                            AppCompatTextView titleRecommendView,
                                            LinearLayoutCompat topNotifyLayout,
                                            AppCompatTextView validDaysView,
                                            ClickableTextView viewAllOrderView,
                                            AppCompatRadioButton wishlistButton,
                                            RecyclerView wishlistRecyclerView) {
        // The base receives the root and the observed local field count before any field is
        // assigned, since its constructor runs first.
        super(_bindingComponent, _root, _localFieldCount);
        this.afterSalesBadgeView = afterSalesBadgeView;
        this.afterSalesLayout = afterSalesLayout;
        this.amountView = amountView;
        this.closeButton = closeButton;
        this.clubImageView = clubImageView;
        this.expiredPointsMsgView = expiredPointsMsgView;
        this.getButton = getButton;
        // The three included bindings are stored as given, so their views are reached through
        // these objects rather than through fields of this class.
        this.includeBalanceLayout = includeBalanceLayout;
        this.includeCouponLayout = includeCouponLayout;
        this.includePointsLayout = includePointsLayout;
        this.joinInClubView = joinInClubView;
        this.layoutWishlist = layoutWishlist;
        this.likeButton = likeButton;
        this.likeRecyclerView = likeRecyclerView;
        this.line = line;
        this.livechatLayout = livechatLayout;
        this.loginButton = loginButton;
        this.messengerLayout = messengerLayout;
        this.myOrderLayout = myOrderLayout;
        this.myOrderTitleView = myOrderTitleView;
        this.myServiceLayout = myServiceLayout;
        this.myServiceTitleView = myServiceTitleView;
        this.myWalletLayout = myWalletLayout;
        this.myWalletTitleView = myWalletTitleView;
        this.nestedScrollView = nestedScrollView;
        this.notPurchasedGroup = notPurchasedGroup;
        this.notifyBannerTextView = notifyBannerTextView;
        this.offView = offView;
        this.paidMemberLayout = paidMemberLayout;
        this.paidMemberQuestionView = paidMemberQuestionView;
        this.paidMemberShippingView = paidMemberShippingView;
        this.paidMemberTipsView = paidMemberTipsView;
        this.pendingBadgeView = pendingBadgeView;
        this.pendingLayout = pendingLayout;
        this.processingBadgeView = processingBadgeView;
        this.processingLayout = processingLayout;
        this.purchasedGroup = purchasedGroup;
        this.questionLayout = questionLayout;
        this.recyclerView = recyclerView;
        this.reviewBadgeView = reviewBadgeView;
        this.reviewLayout = reviewLayout;
        this.savedExtraValueView = savedExtraValueView;
        this.savedExtraView = savedExtraView;
        this.settingButton = settingButton;
        this.shippedBadgeView = shippedBadgeView;
        this.shippedLayout = shippedLayout;
        this.ticketBadgeView = ticketBadgeView;
        this.ticketLayout = ticketLayout;
        this.titleRecommendView = titleRecommendView;
        this.topNotifyLayout = topNotifyLayout;
        this.validDaysView = validDaysView;
        this.viewAllOrderView = viewAllOrderView;
        this.wishlistButton = wishlistButton;
        this.wishlistRecyclerView = wishlistRecyclerView;
    }

    /**
     * Abstract, so the concrete subclass supplies the body. getFragment reads mFragment directly
     * and sees a new fragment only once that field has been assigned.
     */
    public abstract void setFragment(@Nullable AccountFragment fragment);

    @Nullable
    public AccountFragment getFragment() {
        // Returns null until mFragment is assigned; no lookup or default is attempted.
        return mFragment;
    }

    @NonNull
    public static AccountFragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any binding adapters registered through it apply to this
        // layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountFragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root and root supplies layout
        // params. With false, root is used only for those params.
        return ViewDataBinding.<AccountFragmentAccountBinding>inflateInternal(inflater, R.layout.account_fragment_account, root, attachToRoot, component);
    }

    @NonNull
    public static AccountFragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form passes no parent, which means the layout_ attributes of the
        // root element are ignored.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountFragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null root and false attach mean the caller must add the returned root view to a
        // parent itself.
        return ViewDataBinding.<AccountFragmentAccountBinding>inflateInternal(inflater, R.layout.account_fragment_account, null, false, component);
    }

    public static AccountFragmentAccountBinding bind(@NonNull View view) {
        // For a view already inflated from account_fragment_account, such as a fragment view
        // created earlier.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountFragmentAccountBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns the binding stored on view, or builds one for it. The cast then
        // assumes view really came from account_fragment_account.
        return (AccountFragmentAccountBinding)bind(component, view, R.layout.account_fragment_account);
    }
}
