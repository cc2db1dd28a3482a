/*
 * Drives the account screen: a login greeting, coupon, points and balance tiles, order badges, a
 * paid-member card, a rotating notification banner and three horizontal goods lists. initView
 * wires click handlers and adapters, and observe binds the view model's LiveData and two
 * LiveDataBus channels to those views. Collect toggles in the recently-viewed and may-like lists
 * are mirrored into the wishlist adapter, which shows at most five items plus a view-more footer
 * and auto-scrolls when it shows more than three. Guarded actions go through requireLogin, whose
 * isLoggingIn flag tells onResume to skip one refresh.
 */
package com.yz.account

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.yz.account.databinding.AccountFragmentAccountBinding
import com.yz.account.databinding.AccountLayoutEmptyViewBinding
import com.yz.account.databinding.AccountLayoutTopItemBinding
import com.yz.account.guide.AddPasswordDialogFragment
import com.yz.analytics.logEvent
import com.yz.base.bus.LiveDataBus
import com.yz.base.extend.toSpanned
import com.yz.base.utils.DisplayUtil
import com.yz.base.view.BaseFragment
import com.yz.base.view.span.CenterImageSpan
import com.yz.common.link.DynamicLink
import com.yz.common.utils.PatternUtil
import com.yz.common.view.CommonItemDecoration
import com.yz.common.view.badge.BadgeImageLayout
import com.yz.common.view.isDiff
import com.yz.common.view.text.ClickableTextView
import com.yz.goods.GoodsAnalyticsInterface
import com.yz.goods.adapter.BaseGoodsAdapter
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.dialog.PaidMemberIntroDialog
import com.yz.network.ApiService
import com.yz.router.bean.DynamicURL
import com.yz.router.bean.NotifyItemInfo
import com.yz.router.bean.Order
import com.yz.router.bean.PaidMemberInfo
import com.yz.router.bean.UserCenterInfo
import com.yz.router.bean.UserInfo
import com.yz.router.providers.getUserInfo
import com.yz.router.providers.getUserProvider
import com.yz.router.providers.isLogin
import com.yz.router.providers.login
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

/**
 * Implements GoodsAnalyticsInterface so each goods adapter can report under its own list label,
 * and getEventCategory and getPageCategory both return the same page key.
 */
class AccountFragment :
    BaseFragment<AccountFragment, AccountFragmentAccountBinding, AccountViewModel>(),
    GoodsAnalyticsInterface {

    /**
     * Set by requireLogin just before it starts the login flow and cleared by the login callback.
     * onResume consumes it to skip one refresh, because that callback updates the login view and
     * refreshes on its own.
     */
    private var isLoggingIn = false
    /**
     * Pauses the wishlist auto-scroll loop without ending it. It is true while the page is paused
     * or while the list is not idle, for example during a user drag.
     */
    private var pauseScrollFlag = false
    /**
     * Loop condition for the auto-scroll coroutine. It becomes true only after the loop's initial
     * one-second delay and is cleared by stopWishlistScroll.
     */
    private var wishlistScrollFlag = false
    /**
     * The running auto-scroll coroutine, kept so that each new start can cancel the previous one.
     */
    private var wishlistScrollJob: Job? = null

    /**
     * Each adapter is created on first use and is tied to lifecycleScope. The lazy delegate takes
     * no lock.
     */
    private val recentlyViewedGoodsAdapter: GoodsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GoodsAdapter(lifecycleScope)
    }
    /**
     * Uses its own item layout for wishlist rows and holds at most five visible items. The rest
     * are reached through the view-more footer.
     */
    private val wishlistGoodsAdapter: GoodsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GoodsAdapter(
            lifecycleScope,
            0,
            R.layout.account_item_wishlist_goods_view
        )
    }
    private val mayLikeGoodsAdapter: GoodsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GoodsAdapter(lifecycleScope)
    }

    /**
     * Id last applied by updateLoginStateView. The value -1 never equals a real id or the 0 used
     * for logged out, so the first call always renders.
     */
    private var lastUserId = -1
    /**
     * Inflated once and reused. Whether it is attached is read from its parent.
     */
    private var viewMoreFooterView: ViewGroup? = null
    /**
     * Empty-view binding for the wishlist. changeWishlistEmptyMessage updates its text only while
     * its root is attached.
     */
    private var wishlistEmptyViewBinding: AccountLayoutEmptyViewBinding? = null

    fun setCollectCount(count: Any?) {
    }

    /**
     * Shared by the recently-viewed and may-like adapters. Checking an item inserts it at the head
     * of the wishlist and trims the visible list back to five; with five shown, the new item makes
     * six and the last one is dropped. Unchecking removes the item through cancelCollect if it is
     * shown. Otherwise it is removed only from the view model, and the footer is dropped once five
     * or fewer remain.
     */
    private val checkChangedListener = object : GoodsAdapter.OnCheckChangedListener {
        override fun onChanged(isChecked: Boolean, position: Int, item: GoodsInfo) {
            if (isChecked) {
                wishlistGoodsAdapter.addData(0, item)
                viewModel.addGoodsToWishlist(item)
                // Keeps the visible wishlist at no more than five rows after the insertion at
                // index 0.
                if (wishlistGoodsAdapter.data.size > 5) {
                    wishlistGoodsAdapter.removeAt(wishlistGoodsAdapter.data.size - 1)
                }
                // The footer depends on the view model's full count, not on the visible rows, so a
                // sixth item in total brings it in.
                if (viewModel.wishlistSize > 5) {
                    addViewMoreFooterView()
                }
            } else {
                val index = wishlistGoodsAdapter.getItemIndex(item)
                if (index >= 0) {
                    cancelCollect(index, item)
                } else {
                    viewModel.removeWishlistGoods(item)
                    if (viewModel.wishlistSize <= 5) {
                        removeViewMoreFooterView()
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.account_fragment_account
    }

    override fun initView() {
        // Hands this fragment to the binding so that layout expressions can reach its public
        // members.
        viewDataBinding.fragment = this

        initLoginButtonView()
        // Puts the three tiles in their icon state before any user centre data arrives.
        resetView()

        viewDataBinding.includeCouponLayout.layoutAccountItem.setOnClickListener {
            onClickCoupon()
        }
        viewDataBinding.includePointsLayout.layoutAccountItem.setOnClickListener {
            onClickPoints()
        }
        viewDataBinding.includeBalanceLayout.layoutAccountItem.setOnClickListener {
            onClickBalance()
        }

        initOrderView()

        initTopNotifyBanner()

        initRecentlyViewedRecyclerView()
        initWishlistRecyclerView()
        initLikeRecyclerView()
    }

    /**
     * Each listener reads its URL from the view model at click time rather than when the listener
     * is set up.
     */
    private fun initOrderView() {
        viewDataBinding.pendingLayout.setOnClickListener {
            performOrderItemOnClick(viewModel.pendingOrderCountInfo?.url)
        }
        viewDataBinding.processingLayout.setOnClickListener {
            performOrderItemOnClick(viewModel.processingOrderCountInfo?.url)
        }
        viewDataBinding.shippedLayout.setOnClickListener {
            performOrderItemOnClick(viewModel.shippedOrderCountInfo?.url)
        }
        viewDataBinding.afterSalesLayout.setOnClickListener {
            performOrderItemOnClick(viewModel.afterSalesOrderCountInfo?.url)
        }
        viewDataBinding.viewAllOrderView.setOnClickListener {
            performOrderItemOnClick(viewModel.myOrderCountInfo?.url)
        }
    }

    /**
     * The URL is opened only after login, and a null URL does nothing.
     */
    private fun performOrderItemOnClick(url: DynamicURL?) {
        requireLogin {
            if (url != null) {
                DynamicLink.open(url, true)
            }
        }
    }

    private fun initRecentlyViewedRecyclerView() {
        viewDataBinding.recyclerView.run {
            adapter = recentlyViewedGoodsAdapter

            val verticalSpace = DisplayUtil.getDimen(context, R.dimen.dp_6)
            // All three lists use the same decoration, built from 0 and the dp_6 dimension passed
            // twice.
            addItemDecoration(CommonItemDecoration(0, verticalSpace, verticalSpace))

            // Tags this adapter's analytics with the list label given here.
            recentlyViewedGoodsAdapter.setAnalyticsInterface(
                this@AccountFragment,
                "My_Account_Recently_Viewed"
            )
        }

        showEmptyRecentlyViewedView()
    }

    private fun initWishlistRecyclerView() {
        viewDataBinding.wishlistRecyclerView.run {
            adapter = wishlistGoodsAdapter

            val verticalSpace = DisplayUtil.getDimen(context, R.dimen.dp_6)
            addItemDecoration(CommonItemDecoration(0, verticalSpace, verticalSpace))

            wishlistGoodsAdapter.setAnalyticsInterface(
                this@AccountFragment,
                "My_Account_Wishlist"
            )
        }

        // Tapping the wishlist tab shows its list and unchecks the may-like tab. Unchecking does
        // nothing here, because the other tab's listener handles the switch.
        viewDataBinding.wishlistButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                showWishlistRecyclerView()
            }
        }
        showEmptyWishlistView()
        // Unchecking inside the wishlist removes the row, then clears the collect flag on the same
        // goods in the other two lists. Only the collect part is rebound, through PAYLOAD_COLLECT.
        // Checking here is ignored.
        wishlistGoodsAdapter.setOnCheckChangedListener(object :
            GoodsAdapter.OnCheckChangedListener {
            override fun onChanged(isChecked: Boolean, position: Int, item: GoodsInfo) {
                if (!isChecked) {
                    cancelCollect(position, item)
                    checkCollectState(recentlyViewedGoodsAdapter, item, 0)
                    checkCollectState(mayLikeGoodsAdapter, item, 0)
                }
            }
        })

        recentlyViewedGoodsAdapter.setOnCheckChangedListener(checkChangedListener)
        mayLikeGoodsAdapter.setOnCheckChangedListener(checkChangedListener)
    }

    /**
     * Looks the goods up in the given adapter. When found, it writes collectState and notifies a
     * partial change; a missing item (index -1) is skipped.
     */
    private fun checkCollectState(adapter: GoodsAdapter, item: GoodsInfo, collectState: Int) {
        adapter.getItemIndex(item).let {
            if (it >= 0) {
                adapter.getItem(it).isCollect = collectState
                adapter.notifyItemChanged(it, BaseGoodsAdapter.PAYLOAD_COLLECT)
            }
        }
    }

    /**
     * Removes the wishlist row at position, then drops the goods from the view model. Any item the
     * view model returns is appended to the end of the visible list with isCollect set to 1. A
     * negative position returns before anything changes. The footer is removed once the view
     * model's count is five or less.
     */
    private fun cancelCollect(position: Int, item: GoodsInfo) {
        if (position < 0) {
            return
        }
        wishlistGoodsAdapter.removeAt(position)
        val removed = viewModel.removeWishlistGoods(item)
        if (removed != null) {
            removed.isCollect = 1
            wishlistGoodsAdapter.addData(removed)
        }
        if (viewModel.wishlistSize <= 5) {
            removeViewMoreFooterView()
        }
    }

    private fun showWishlistRecyclerView() {
        viewDataBinding.wishlistRecyclerView.isVisible = true
        viewDataBinding.likeRecyclerView.isVisible = false
        viewDataBinding.likeButton.isChecked = false
    }

    private fun showEmptyWishlistView() {
        // An empty view that is already attached is kept as is, so repeated empty lists do not
        // inflate it again.
        if (wishlistEmptyViewBinding?.root?.parent != null) {
            return
        }

        // Enables the adapter's empty view, inflates a fresh binding and attaches it, then sets
        // the message that depends on login state.
        wishlistGoodsAdapter.isUseEmpty = true
        wishlistEmptyViewBinding =
            AccountLayoutEmptyViewBinding.inflate(layoutInflater)
        wishlistEmptyViewBinding?.emptyImageView?.setImageResource(R.mipmap.account_empty_wishlists)
        wishlistGoodsAdapter.setEmptyView(wishlistEmptyViewBinding!!.root)

        changeWishlistEmptyMessage()
    }

    private fun changeWishlistEmptyMessage() {
        // There is nothing to update while the empty view has no parent.
        if (wishlistEmptyViewBinding?.root?.parent == null) {
            return
        }

        // Logged-in users get the plain empty message. Others get a sign-in message whose
        // clickable span starts login with no follow-up action.
        if (requireContext().isLogin()) {
            wishlistEmptyViewBinding?.emptyMessageView?.setClickableText(getText(R.string.account_message_empty_wishlist))
                ?.effect()
        } else {
            wishlistEmptyViewBinding?.emptyMessageView?.setClickableText(
                getText(
                    R.string.account_message_sign_in_empty_wishlist
                )
            )
                ?.effect()
            wishlistEmptyViewBinding?.emptyMessageView?.addClickableSpan(
                object :
                    ClickableTextView.OnClickableListener() {
                    override fun onClick(widget: View) {
                        requireLogin()
                    }
                }
            )
        }
    }

    private fun showEmptyRecentlyViewedView() {
        // Inflates a new empty view on every call. It is called at init and whenever the
        // recently-viewed list arrives empty.
        recentlyViewedGoodsAdapter.isUseEmpty = true

        val emptyViewBinding = AccountLayoutEmptyViewBinding.inflate(layoutInflater)
        emptyViewBinding.emptyImageView.setImageResource(R.mipmap.account_empty_recently_view)
        emptyViewBinding.emptyMessageView.setText(R.string.account_message_empty_recently_viewed)

        recentlyViewedGoodsAdapter.setEmptyView(emptyViewBinding.root)
    }

    /**
     * Mirror of showWishlistRecyclerView: the two tabs act as a pair, each unchecking the other.
     */
    private fun showMayLikeRecyclerView() {
        viewDataBinding.wishlistRecyclerView.isVisible = false
        viewDataBinding.likeRecyclerView.isVisible = true
        viewDataBinding.wishlistButton.isChecked = false
    }

    private fun initLikeRecyclerView() {
        viewDataBinding.likeRecyclerView.run {
            adapter = mayLikeGoodsAdapter

            val verticalSpace = DisplayUtil.getDimen(context, R.dimen.dp_6)
            addItemDecoration(CommonItemDecoration(0, verticalSpace, verticalSpace))

            mayLikeGoodsAdapter.setAnalyticsInterface(
                this@AccountFragment,
                "My_Account_You_May_Also_Like"
            )
        }

        viewDataBinding.likeButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                showMayLikeRecyclerView()
            }
        }
    }

    /**
     * Puts all three tiles back to icon plus title. Used at init and when user centre data arrives
     * while logged out.
     */
    private fun resetView() {
        initTopButton(
            viewDataBinding.includeCouponLayout,
            R.mipmap.ic_coupon,
            R.string.title_coupons
        )
        initTopButton(
            viewDataBinding.includePointsLayout,
            R.mipmap.ic_points,
            R.string.title_points
        )
        initTopButton(
            viewDataBinding.includeBalanceLayout,
            R.mipmap.ic_balance,
            R.string.title_balance
        )
    }

    /**
     * Sets the title and the image when they are given, then the count text when it is given.
     * Count text replaces the image, which becomes INVISIBLE so that its space is kept. A null or
     * empty text always ends in the icon state: with text "" the text is written, but the image
     * returns and the count is hidden. Called with only text, the title and image resource stay as
     * set earlier.
     */
    private fun initTopButton(
        itemBinding: AccountLayoutTopItemBinding,
        @DrawableRes drawableRes: Int? = null,
        @StringRes stringRes: Int? = null,
        text: String? = null
    ) {
        if (stringRes != null) {
            itemBinding.titleText.setText(stringRes)
        }
        if (drawableRes != null) {
            itemBinding.couponImageView.setImageResource(drawableRes)
            itemBinding.couponImageView.visibility = View.VISIBLE
            itemBinding.couponCountText.visibility = View.GONE
        }
        if (text != null) {
            itemBinding.couponCountText.text = text
            itemBinding.couponImageView.visibility = View.INVISIBLE
            itemBinding.couponCountText.visibility = View.VISIBLE
        }

        if (text.isNullOrEmpty()) {
            itemBinding.couponImageView.visibility = View.VISIBLE
            itemBinding.couponCountText.visibility = View.GONE
        }
    }

    override fun observe() {
        // When logged out, the tiles go back to icons. When logged in, each tile shows its value
        // or falls back to its icon. The banner and the ticket badge update either way.
        viewModel.userCenterInfoLiveData.observe(this) { _userCenterInfo ->
            if (!requireContext().isLogin()) {
                resetView()
            } else {
                if (_userCenterInfo.payPoints.expiredMsg.isNullOrEmpty()) {
                    viewDataBinding.expiredPointsMsgView.isVisible = false
                } else {
                    viewDataBinding.expiredPointsMsgView.isVisible = true
                    viewDataBinding.expiredPointsMsgView.text = _userCenterInfo.payPoints.expiredMsg
                }

                // A null or zero count passes null, so the coupon tile shows its icon; 3 coupons
                // shows "3".
                val couponCount = _userCenterInfo.coupon.couponCount ?: 0
                initTopButton(
                    viewDataBinding.includeCouponLayout,
                    text = if (couponCount > 0) couponCount.toString() else null
                )

                val payPoints = _userCenterInfo.payPoints.payPoints ?: 0
                initTopButton(
                    viewDataBinding.includePointsLayout,
                    text = if (payPoints > 0) payPoints.toString() else null
                )

                // The balance string is shown when it does not parse as a number but is non-empty,
                // or when it parses to more than zero. For example, "12.50" is shown, while "0.00"
                // parses to 0.0 and leaves the icon. A value carrying a currency sign fails to
                // parse and is shown as received.
                val userMoney = _userCenterInfo.userMoney.userMoney
                val balance = userMoney?.toDoubleOrNull()
                var userMoneyText: String? = null
                when {
                    balance == null -> {
                        if (!_userCenterInfo.userMoney.userMoney.isNullOrEmpty()) {
                            userMoneyText = _userCenterInfo.userMoney.userMoney
                        }
                    }

                    balance > 0 -> {
                        userMoneyText = _userCenterInfo.userMoney.userMoney
                    }
                }
                initTopButton(
                    viewDataBinding.includeBalanceLayout,
                    text = userMoneyText
                )
            }

            updateTopNotifyBanner(_userCenterInfo)

            viewDataBinding.ticketBadgeView.setMessageNumber(_userCenterInfo.ticket.ticketCount)
        }

        viewModel.paidMemberInfoLiveData.observe(this) { paidMemberInfo ->
            setPaidMemberInfo(paidMemberInfo)
        }

        // The emitted value is unused; the badges read the per-status entries from the view model.
        viewModel.orderCountInfoLiveData.observe(this) {
            updateOrderCountView()
        }

        viewModel.mayLikeGoodsListLiveData.observe(this) {
            mayLikeGoodsAdapter.setList(it, null)
        }

        viewModel.wishlistGoodsListLiveData.observe(this) {
            setWishlistGoodsList(it)
        }

        // A null or empty list clears the adapter and inflates the recently-viewed empty view
        // again.
        viewModel.viewedGoodsListLiveData.observe(this) {
            if (it.isNullOrEmpty()) {
                recentlyViewedGoodsAdapter.setList(null)
                showEmptyRecentlyViewedView()
            } else {
                recentlyViewedGoodsAdapter.setList(it, null)
            }
        }

        // Login state changes reach updateLoginStateView, which ignores repeats of the same user
        // id.
        viewModel.userInfoLiveData.observeStick(this, this::updateLoginStateView)

        // A "currency" event reloads both the account data and the recommended goods.
        LiveDataBus.with("currency")
            .observe(this) {
                viewModel.refresh()
                viewModel.loadRecommendGoodsList()
            }

        // Sent after a password is added. The add-password banner entry is removed, which also
        // clears showAddPassword so it stays hidden, and then the user centre is reloaded.
        LiveDataBus.with("add_password")
            .observe(this) {
                removeNotify(3)
                viewModel.loadUserCenterInfo()
            }
    }

    /**
     * Null hides the whole card. Otherwise exactly one of the purchased and not-purchased groups
     * is shown. The purchased state shows savings, end date and shipping usage, and the other
     * shows price, validity and the shipping offer.
     */
    private fun setPaidMemberInfo(paidMemberInfo: PaidMemberInfo?) {
        if (paidMemberInfo == null) {
            viewDataBinding.paidMemberLayout.visibility = View.GONE
        } else {
            viewDataBinding.paidMemberLayout.visibility = View.VISIBLE

            viewDataBinding.offView.text = getString(
                R.string.account_text_paid_member_off_every_order,
                paidMemberInfo.off
            ).toSpanned()
            if (paidMemberInfo.isPurchased) {
                viewDataBinding.purchasedGroup.visibility = View.VISIBLE
                viewDataBinding.notPurchasedGroup.visibility = View.GONE

                viewDataBinding.savedExtraValueView.text = paidMemberInfo.saveAmountFormatted
                viewDataBinding.paidMemberTipsView.text = getString(
                    R.string.account_message_paid_member_end_date,
                    paidMemberInfo.endDate
                )
                viewDataBinding.paidMemberShippingView.text =
                    getString(
                        R.string.account_text_paid_member_shipping_fee,
                        paidMemberInfo.shippingAmountFormatted,
                        paidMemberInfo.usePmShippingCount,
                        paidMemberInfo.shippingTimes
                    )
            } else {
                viewDataBinding.purchasedGroup.visibility = View.GONE
                viewDataBinding.notPurchasedGroup.visibility = View.VISIBLE

                viewDataBinding.paidMemberTipsView.setText(R.string.account_message_paid_member_coupon_together)

                viewDataBinding.amountView.text = paidMemberInfo.amountFormatted

                // For example, validDays 30 gives "/30 DAYS".
                viewDataBinding.validDaysView.text = "/${paidMemberInfo.validDays} DAYS"

                viewDataBinding.paidMemberShippingView.text =
                    getString(
                        R.string.goods_text_paid_member_shipping_fee,
                        paidMemberInfo.shippingAmountFormatted,
                        paidMemberInfo.shippingTimes
                    )
            }
        }
    }

    /**
     * Does nothing while the LiveData has no value yet.
     */
    fun showPaidMemberIntroduction() {
        val paidMemberInfo = viewModel.paidMemberInfoLiveData.value
        if (paidMemberInfo != null) {
            PaidMemberIntroDialog()
                .setPaidMemberInfo(paidMemberInfo)
                .setTitle(R.string.goods_title_join_rosewe_club_in_my_bag)
                .showAllowingStateLoss(childFragmentManager, "paid_member")
        }
    }

    /**
     * Requires login before opening the paid member URL.
     */
    fun viewMorePaidMember() {
        requireLogin {
            DynamicLink.open(viewModel.paidMemberURL)
        }
    }

    private fun updateOrderCountView() {
        setOrderItemView(viewDataBinding.pendingBadgeView, viewModel.pendingOrderCountInfo)
        setOrderItemView(
            viewDataBinding.processingBadgeView,
            viewModel.processingOrderCountInfo
        )
        setOrderItemView(viewDataBinding.shippedBadgeView, viewModel.shippedOrderCountInfo)
        setOrderItemView(
            viewDataBinding.afterSalesBadgeView,
            viewModel.afterSalesOrderCountInfo
        )
    }

    /**
     * A missing status entry or a null count shows 0 on its badge.
     */
    private fun setOrderItemView(badgeView: BadgeImageLayout, orderCountInfo: Order?) {
        val count = orderCountInfo?.orderCount ?: 0
        badgeView.setMessageNumber(count)
    }


    /**
     * Empty input shows the wishlist empty view and drops every footer. Otherwise, more than five
     * items adds the view-more footer and shows the first five; for eight items the footer appears
     * and five rows remain. When the visible data matches the new sublist under
     * goodsPriceComparator, the method returns without resetting the list or restarting the
     * scroll. More than three shown items start the auto-scroll.
     */
    private fun setWishlistGoodsList(goodsList: MutableList<GoodsInfo>?) {
        if (goodsList.isNullOrEmpty()) {
            showEmptyWishlistView()
            wishlistGoodsAdapter.setList(null)
            wishlistGoodsAdapter.removeAllFooterView()
        } else {
            val sublist: MutableList<GoodsInfo>
            if (goodsList.size > 5) {
                addViewMoreFooterView()
                sublist = goodsList.subList(0, 5)
            } else {
                removeViewMoreFooterView()
                sublist = goodsList
            }
            if (!wishlistGoodsAdapter.data.isDiff(
                    sublist,
                    viewModel.goodsPriceComparator
                )
            ) {
                return
            }
            wishlistGoodsAdapter.setList(sublist, null)
            if (sublist.size > 3) {
                startWishlistScroll()
            }
        }
    }

    /**
     * The footer is inflated without a parent, given an underlined button and wired to open the
     * full wishlist page. The parent check stops the same view from being added twice.
     */
    private fun addViewMoreFooterView() {
        if (viewMoreFooterView == null) {
            viewMoreFooterView =
                layoutInflater.inflate(R.layout.common_footer_view, null) as ViewGroup
            val viewMoreButton = viewMoreFooterView?.findViewById<TextView>(R.id.view_more_button)
            viewMoreButton?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            viewMoreFooterView?.setOnClickListener {
                onClickWishlist()
            }
        }
        if (viewMoreFooterView?.parent == null) {
            wishlistGoodsAdapter.addFooterView(viewMoreFooterView!!, 0, LinearLayout.HORIZONTAL)
        }
    }

    /**
     * Removes every footer, which in this code is only the view-more footer, and only while it is
     * attached.
     */
    private fun removeViewMoreFooterView() {
        if (viewMoreFooterView?.parent != null) {
            wishlistGoodsAdapter.removeAllFooterView()
        }
    }

    /**
     * Restarts the carousel: any previous job is cancelled, and the loop begins after one second.
     * Every three seconds it scrolls one list width in the current direction, flipping when that
     * side cannot scroll further. Direction starts at -1, so the first pass finds the left edge,
     * flips to 1 and moves right. While paused, the loop sleeps seven seconds and checks again.
     */
    private fun startWishlistScroll() {
        stopWishlistScroll()
        wishlistScrollJob = lifecycleScope.launch {
            delay(1000)
            wishlistScrollFlag = true
            // The listener pauses the loop whenever the list is not idle, such as while the user
            // drags it.
            viewDataBinding.wishlistRecyclerView.addOnScrollListener(wishlistScrollListener)
            var direction = -1
            while (wishlistScrollFlag) {
                if (pauseScrollFlag) {
                    delay(7000)
                    continue
                }
                delay(3000)

                // The edge check runs before each scroll, so the direction flips at either end
                // instead of pushing past it.
                if (direction > 0) {
                    if (!viewDataBinding.wishlistRecyclerView.canScrollHorizontally(1)) {
                        direction = -1
                    }
                } else {
                    if (!viewDataBinding.wishlistRecyclerView.canScrollHorizontally(-1)) {
                        direction = 1
                    }
                }
                if (direction > 0) {
                    viewDataBinding.wishlistRecyclerView.smoothScrollBy(
                        viewDataBinding.wishlistRecyclerView.measuredWidth, 0
                    )
                } else {
                    viewDataBinding.wishlistRecyclerView.smoothScrollBy(
                        -viewDataBinding.wishlistRecyclerView.measuredWidth, 0
                    )
                }
            }
        }
    }

    /**
     * Clears the loop flag, detaches the pause listener and cancels the job. A null job is
     * skipped.
     */
    private fun stopWishlistScroll() {
        wishlistScrollFlag = false
        viewDataBinding.wishlistRecyclerView.removeOnScrollListener(wishlistScrollListener)
        wishlistScrollJob?.cancel()
    }

    /**
     * Maps the list's scroll state to pauseScrollFlag: any state other than idle pauses the loop,
     * and a return to idle resumes it.
     */
    private var wishlistScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                pauseScrollFlag = (newState != RecyclerView.SCROLL_STATE_IDLE)
            }
        }

    /**
     * Null user info or a null id counts as 0, the logged-out state. Only a change of id redraws:
     * ids above 0 get the greeting, and anything else gets the sign-in text.
     */
    private fun updateLoginStateView(userInfo: UserInfo?) {
        val userId = userInfo?.userId ?: 0
        if (lastUserId == userId) {
            return
        }
        lastUserId = userId
        if (userId > 0) {
            setLoginStateView(userInfo!!)
        } else {
            setLogoutStateView()
        }
    }

    private fun initLoginButtonView() {
        // LinkMovementMethod lets clickable spans in the button text receive taps.
        viewDataBinding.loginButton.movementMethod = LinkMovementMethod.getInstance()
        viewDataBinding.loginButton.setOnClickListener(loginButtonClickListener)
    }

    /**
     * Ignores clicks when the button is not in the pressed state, and while the user provider's
     * isAutoGoogleLoginning flag is set. Otherwise it logs the tap and starts login with no
     * follow-up action.
     */
    private val loginButtonClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            if (!viewDataBinding.loginButton.isPressed) {
                return
            }

            // Reads that flag through this module's UserProvider type.
            val userProvider = requireContext().getUserProvider() as UserProvider
            if (userProvider.isAutoGoogleLoginning) {
                return
            }
            logActionEvent("My Account::SIGN IN / REGISTER")

            requireLogin()
        }
    }

    /**
     * Restores the sign-in text and the click listener that setLoginStateView removes.
     */
    private fun setLogoutStateView() {
        changeWishlistEmptyMessage()
        viewDataBinding.loginButton.text =
            resources.getString(R.string.account_text_sign_in_create_account_right)
        viewDataBinding.loginButton.setOnClickListener(loginButtonClickListener)
    }

    /**
     * Removes the login click listener while a user is shown, then builds the greeting.
     */
    private fun setLoginStateView(userInfo: UserInfo) {
        changeWishlistEmptyMessage()

        viewDataBinding.loginButton.setOnClickListener(null)

        val nickName = userInfo.let {
            it.userName ?: it.email ?: ""
        }.let {
            if (PatternUtil.isEmail(it)) {
                it.split("@")[0]
            } else {
                it
            }
        }
        val loginName = "Hi, $nickName"
        // Ranks 0 to 3 map to icons, with a null rank treated as 0. Any other rank yields 0, which
        // gives the plain greeting.
        val icon = when (userInfo.userRank ?: 0) {
            0 -> R.mipmap.vip0
            1 -> R.mipmap.vip1
            2 -> R.mipmap.vip2
            3 -> R.mipmap.vip3
            else -> 0
        }
        if (icon > 0) {
            // the trailing placeholder character is replaced by the rank icon
            val text = SpannableString("${loginName}a")
            val imageSpan = CenterImageSpan(requireContext(), icon)
            imageSpan.setMarginHorizontal(resources.getDimensionPixelSize(R.dimen.dp_16), 0)
            // The image span covers exactly the final placeholder character, so the icon appears
            // after the name.
            text.setSpan(imageSpan, text.length - 1, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            text.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                    }
                },
                text.length - 1,
                text.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            viewDataBinding.loginButton.text = text
        } else {
            viewDataBinding.loginButton.text = loginName
        }
    }

    /**
     * Each resume clears any temporary API token and refreshes unless a login has just finished.
     * It also restarts the trackers of all three adapters and lets the wishlist carousel run
     * again.
     */
    override fun onResume() {
        super.onResume()

        ApiService.getInstance().tryRemoveTempToken()

        // Consumes the flag set by requireLogin, so returning from the login screen does not
        // trigger a second refresh.
        if (isLoggingIn) {
            isLoggingIn = false
        } else {
            updateLoginStateView(viewModel.userInfo)

            viewModel.refresh()
        }

        recentlyViewedGoodsAdapter.restartTracker()
        wishlistGoodsAdapter.restartTracker()
        mayLikeGoodsAdapter.restartTracker()

        pauseScrollFlag = false
    }

    override fun onPause() {
        super.onPause()

        // The carousel loop stays alive but waits in seven-second steps until the page resumes.
        pauseScrollFlag = true
    }

    /**
     * Each tile handler logs the tap with the tile title, then opens the matching view model URL
     * after login. A null URL does nothing.
     */
    private fun onClickCoupon() {
        logActionEvent("My Account::${getString(R.string.title_coupons)}")
        requireLogin {
            val url = viewModel.couponURL
            if (url != null) {
                DynamicLink.open(url, true)
            }
        }
    }

    private fun onClickPoints() {
        logActionEvent("My Account::${getString(R.string.title_points)}")
        requireLogin {
            val url = viewModel.payPointsURL
            if (url != null) {
                DynamicLink.open(url, true)
            }
        }
    }

    private fun onClickBalance() {
        logActionEvent("My Account::${getString(R.string.title_balance)}")
        requireLogin {
            val url = viewModel.balanceURL
            if (url != null) {
                DynamicLink.open(url, true)
            }
        }
    }

    /**
     * Opens settings without requiring login and passes whether the account has no password.
     */
    fun enterSettingActivity() {
        logActionEvent("My Account::Settings")

        ARouter.getInstance()
            .build("/account/setting")
            .withBoolean("isPasswordEmpty", viewModel.isPasswordEmpty)
            .navigation(activity)
    }

    /**
     * Opens the wishlist page without a login check. The view-more footer also calls this.
     */
    fun onClickWishlist() {
        logActionEvent("My Account::${getString(R.string.account_text_my_wishlists)}")

        ARouter.getInstance()
            .build("/goods/wishlist")
            .navigation(activity)
    }

    fun onClickOrder() {
        logActionEvent("My Account::${getString(R.string.account_text_my_orders)}")
        requireLogin {
            val url = viewModel.orderURL
            if (url != null) {
                DynamicLink.open(url, true)
            }
        }
    }

    /**
     * Opens a deep link rather than a dynamic link and does not require login.
     */
    fun onClickMessenger() {
        logActionEvent("My Account::${getString(R.string.account_text_messenger)}")

        val messengerURL = viewModel.messengerURL
        if (messengerURL != null) {
            DynamicLink.openDeepLink(messengerURL)
        }
    }

    fun onClickLivechat() {
        logActionEvent("My Account::${getString(R.string.account_text_my_livechat)}")
        requireLogin {
            ARouter.getInstance()
                .build("/account/livechat")
                .navigation()
        }
    }

    fun onClickTickets() {
        logActionEvent("My Account::${getString(R.string.account_text_my_tickets)}")
        requireLogin {
            val ticketURL = viewModel.ticketURL
            if (ticketURL != null) {
                DynamicLink.open(ticketURL, true)
            }
        }
    }

    fun onClickReview() {
        logActionEvent("My Account::${getString(R.string.account_text_my_pending_reviews)}")
        requireLogin {
            val commentURL = viewModel.commentURL
            if (commentURL != null) {
                DynamicLink.open(commentURL, true)
            }
        }
    }

    fun onClickQuestions() {
        logActionEvent("My Account::${getString(R.string.account_text_my_questions)}")
        requireLogin {
            val inQueryURL = viewModel.inQueryURL
            if (inQueryURL != null) {
                DynamicLink.open(inQueryURL, true)
            }
        }
    }

    /**
     * When logged in, the action runs at once. Otherwise isLoggingIn is raised and login starts.
     * Its callback clears the flag, redraws the login state from the user info now held by the
     * context, refreshes the view model for the new user, and only then runs the action, so
     * guarded clicks continue after login.
     */
    private fun requireLogin(action: (() -> Unit)? = null) {
        val context = requireContext()
        if (context.isLogin()) {
            action?.invoke()
        } else {
            isLoggingIn = true
            context.login(
                this,
                true
            ) {
                isLoggingIn = false
                updateLoginStateView(context.getUserInfo())
                viewModel.refreshByLoginSuccess()

                action?.invoke()
            }
        }
    }

    /**
     * Every page grouping parameter uses the same page key.
     */
    override fun setPageParameters(parametersBuilder: ParametersBuilder) {
        super.setPageParameters(parametersBuilder)

        parametersBuilder.apply {
            param("pageCategory", "My_Account")
            param("page_group1", "My_Account")
            param("page_group2", "My_Account")
            param("page_group3", "My_Account")
        }
    }

    override fun getEventCategory(): String {
        return "My_Account"
    }

    override fun getPageCategory(): String {
        return "My_Account"
    }

    override fun getViewModelKClass(): KClass<AccountViewModel> = AccountViewModel::class

    override fun getScreenName(): String {
        return "个人账户页面"
    }

    /**
     * Every action event is sent under one event name and one category, with the caller's label
     * and action.
     */
    override fun logActionEvent(label: String, eventAction: String) {
        logEvent(
            "My_Account_event",
            "My_Account",
            eventAction,
            label
        )
    }

    // 通知提示框

    private fun initTopNotifyBanner() {
        // The banner text view rotates through notifyContentList. Its current index also indexes
        // notifyDataList, because both lists are filled and trimmed in step.
        viewDataBinding.notifyBannerTextView.setAutoSize(true)
        viewDataBinding.getButton.setOnClickListener {
            val currentPosition = viewDataBinding.notifyBannerTextView.getCurrentIndex()
            val item = notifyDataList.getOrNull(currentPosition)
            if (item != null) {
                // The type selects the action: 0 opens the review page, 1 opens the profile screen
                // with profileGift set, 2 opens the daily check-in URL, and 3 shows the
                // add-password dialog. The add-password entry is removed only after the
                // "add_password" bus event.
                when (item.type) {
                    // review for points
                    0 -> {
                        logActionEvent("Review::Info::Get")

                        val notifyUrl = "https://m.shop.example//user.php?act=review_goods&type=1"
                        DynamicLink.open("", notifyUrl, true)
                    }

                    // complete profile
                    1 -> {
                        logActionEvent("Review::Personal Information::Get")

                        ARouter.getInstance()
                            .build("/account/profile")
                            .withInt("profileGift", 1)
                            .navigation(this.requireActivity())
                    }

                    // daily check-in
                    2 -> {
                        logActionEvent("Check-In::Info::Get")
                        val url = viewModel.dailyCheckInURL
                        DynamicLink.open(url)
                    }

                    // add password
                    3 -> {
                        logActionEvent("Add-Password::Info::Get")
                        AddPasswordDialogFragment().show(childFragmentManager, "add_password")
                    }
                }
            }
        }
        viewDataBinding.closeButton.setOnClickListener {
            // Only a pressed close button dismisses the current entry. Through the show flags, the
            // dismissal lasts for this fragment instance.
            if (!it.isPressed) {
                return@setOnClickListener
            }

            val currentPosition = viewDataBinding.notifyBannerTextView.getCurrentIndex()
            val item = notifyDataList.getOrNull(currentPosition)
            if (item != null) {
                removeNotify(item.type)
            }
        }
    }

    /**
     * 每个弹窗只显示一次
     */
    private var showGetPoints = true
    /**
     * Each show flag is cleared by removeNotify when the user closes that entry type. From then
     * on, updateTopNotifyBanner skips that type.
     */
    private var showImprovePersonalInfo = true
    private var showDailyCheckIn = true

    // 默认显示一次
    private var showAddPassword = true

    /**
     * notifyDataList and notifyContentList are parallel: entry i of one belongs to entry i of the
     * other, so every add and remove must touch both.
     */
    private val notifyDataList: MutableList<NotifyItemInfo> by lazy(LazyThreadSafetyMode.NONE) {
        mutableListOf()
    }
    private val notifyContentList: MutableList<CharSequence> by lazy(LazyThreadSafetyMode.NONE) {
        mutableListOf()
    }

    /**
     * Removes the first entry of the given type from both lists and redraws. An absent type
     * returns without logging or clearing its flag. Otherwise the close is logged and the type's
     * show flag is cleared.
     */
    private fun removeNotify(type: Int) {
        val index = notifyDataList.indexOfFirst {
            it.type == type
        }
        if (index < 0) {
            return
        }
        notifyDataList.removeAt(index)
        notifyContentList.removeAt(index)
        refreshNotifyBannerState()

        when (type) {
            0 -> {
                logActionEvent("Review::Info::Close")
                showGetPoints = false
            }

            1 -> {
                logActionEvent("Review::Personal Information::Close")
                showImprovePersonalInfo = false
            }

            2 -> {
                logActionEvent("Check-In::Info::Close")
                showDailyCheckIn = false
            }

            3 -> {
                logActionEvent("Add-Password::Info::Close")
                showAddPassword = false
            }
        }
    }

    /**
     * Rebuilds both lists from the user centre data in the fixed order 0, 1, 2, 3, skipping any
     * type the user closed. For example, two pending reviews plus daily check-in tips give types
     * [0, 2]. The banner redraws only when the new entry list differs from a snapshot taken before
     * clearing.
     */
    private fun updateTopNotifyBanner(userCenterInfo: UserCenterInfo) {
        // The review badge updates whether or not the points entry is shown.
        viewDataBinding.reviewBadgeView.setMessageNumber(userCenterInfo.comment.pendingReviewCount)

        // The snapshot must be copied before clearing, because notifyDataList is cleared and
        // refilled in place.
        val oldDataList = mutableListOf<NotifyItemInfo>()
        oldDataList.addAll(notifyDataList)

        notifyDataList.clear()
        notifyContentList.clear()

        /**
         * 获取积分：审评数量大于0
         */
        if (showGetPoints && userCenterInfo.comment.pendingReviewCount > 0) {
            notifyDataList.add(
                NotifyItemInfo(0)
            )
            notifyContentList.add(
                getString(R.string.account_text_review_get_points).toSpanned()
            )
        }

        /**
         * 完善个人信息提示
         */
        val profileGift = userCenterInfo.profileGift
        if (profileGift != null && showImprovePersonalInfo && userCenterInfo.isShowPersonalInfoNotify) {
            // The type field of the received object is overwritten, so that clicks and closes can
            // dispatch on it; the same is done for types 2 and 3.
            profileGift.type = 1
            notifyDataList.add(profileGift)
            notifyContentList.add(profileGift.tips ?: "")
        }

        /**
         * 每日签到
         */
        val dailyCheckIn = userCenterInfo.dailyCheckIn
        if (dailyCheckIn != null && showDailyCheckIn && !dailyCheckIn.tips.isNullOrEmpty()) {
            dailyCheckIn.type = 2
            notifyDataList.add(dailyCheckIn)
            notifyContentList.add(dailyCheckIn.tips ?: "")
        }

        /**
         * 添加密码
         */
        val addPassword = userCenterInfo.addPassword
        if (addPassword != null && showAddPassword && !addPassword.tips.isNullOrEmpty()) {
            addPassword.type = 3
            notifyDataList.add(addPassword)
            notifyContentList.add(addPassword.tips ?: "")
        }

        if (oldDataList.isDiff(notifyDataList)) {
            refreshNotifyBannerState()
        }
    }

    /**
     * Empties the banner and allows the add-password entry again. Other closed types stay
     * suppressed.
     */
    private fun hideNotifyBanner() {
        showAddPassword = true
        notifyDataList.clear()
        notifyContentList.clear()
        refreshNotifyBannerState()
    }

    /**
     * Pushes the current contents to the rotating text view and hides the whole banner layout when
     * there is nothing to show.
     */
    private fun refreshNotifyBannerState() {
        viewDataBinding.notifyBannerTextView.setData(notifyContentList)
        viewDataBinding.topNotifyLayout.visibility =
            if (notifyContentList.isEmpty()) View.GONE else View.VISIBLE
    }
}
