/*
 * Maps goods tag names to badge drawables and shows GoodsInfo rows in a RecyclerView, with a
 * chosen item layout and load-more support. Every row uses one view type: it comes from the
 * constructor and, when left at 2, may become 3 or 4 once the adapter is attached to a plain
 * linear list. convert either binds a whole row or, for a payload, refreshes only its dynamic,
 * color or favorite part. Taps open ad links, the detail page or the cart flow. Favorite and
 * color-swatch taps call goodsRepository in lifecycleScope, then patch the item and its row.
 */
package com.yz.goods.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.util.getItemView
import com.yz.analytics.FacebookAnalytics
import com.yz.base.utils.ToastUtil
import com.yz.common.link.DynamicLink
import com.yz.common.utils.RuleUtil
import com.yz.goods.R
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.PresaleInfo
import com.yz.goods.bean.SameStyle
import com.yz.push.PushManager
import com.yz.router.providers.getUserProvider
import com.yz.router.providers.isLogin
import com.yz.router.providers.login
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * A null showTagName yields TagType.UNKNOWN. Lowercasing lets "New In" and "NEW IN" both match
 * "new in" below.
 */
fun GoodsInfo.getTagType(): String {
    return showTagName?.lowercase()?: TagType.UNKNOWN
}

/**
 * 获得商标资源
 */
@DrawableRes
fun GoodsInfo.getTagResourceId(): Int {
    // Matches the lowercased tag; for example, "Flash Sale" becomes "flash sale" and picks
    // R.mipmap.flash_sale. The TagType values "specials", "clearance" and "unknown" have no branch
    // and fall to else.
    val tagStr = when(getTagType()) {
        "new in" -> {
            R.mipmap.new_in
        }
        "sale" -> {
            R.mipmap.sale
        }
        "pre-order!" -> {
            R.mipmap.pre_order
        }
        "final sale" -> {
            R.mipmap.final_sale
        }
        "flash sale" -> {
            R.mipmap.flash_sale
        }
        "24h dispatch" -> {
            R.mipmap.dispatch_24h
        }
        "points sale" -> {
            R.mipmap.point_sale
        }
        "special offer" -> {
            R.mipmap.special_offer
        }
        else -> {
            // 0 is never a valid Android resource id, so callers can read it as "no badge".
            0
        }
    }
    return tagStr
}

/**
 * viewType picks the row layout (see GoodsItemViewType). layoutResId is read only for types
 * outside 1 to 6, and a value of 0 or less there falls back to the simple layout.
 */
open class GoodsAdapter(
    private val lifecycleScope: LifecycleCoroutineScope? = null,
    viewType: Int = 2,
    private val layoutResId: Int = -1
) : BaseGoodsAdapter<GoodsViewHolder>(
    lifecycleScope,
    layoutResId
), LoadMoreModule {
    /**
     * The single view type returned for every position, so all rows in one adapter share a layout.
     */
    private var mItemViewType = 2
    /**
     * Passed to getGoodsBySameStyle. It is never reassigned in this class, so those requests
     * always send 0.
     */
    private var pageType = 0
    private var isHomeFlashSale = false
    /**
     * Keyed by the countdown's text view, so starting a new countdown on the same view cancels the
     * old job first.
     */
    private val countdownTimerJobMap: MutableMap<View, Job> = mutableMapOf()
    private var clickEventListener: OnClickEventListener? = null
    private var onCheckChangedListener: OnCheckChangedListener? = null

    init {
        // This flag is copied into each holder in onCreateDefViewHolder, so it must be set before
        // any holder is created.
        isShowRestockingLayout = true
        mItemViewType = viewType
        // Only these child ids reach the item-child click listener below; taps on other children
        // are not routed through it.
        addChildClickViewIds(
            R.id.goods_add_shopping_cart_button,
            R.id.goods_image_view,
            R.id.goods_multiple_info_label_view
        )
        setOnItemChildClickListener { _, view, position ->
            val item = getItem(position)
            when (view.id) {
                R.id.goods_image_view -> when {
                    // Ad rows with a null url ignore the tap; otherwise the click is logged before
                    // the link opens.
                    item.itemType == "ads" -> item.url?.let {
                        logAdClickEvent(item, position)
                        DynamicLink.open(it)
                    }

                    else -> enterGoodsDetailActivity(item)
                }

                R.id.goods_multiple_info_label_view -> {
                    val multipleInfo = item.multipleInfo
                    DynamicLink.open(multipleInfo?.url)
                }

                R.id.goods_add_shopping_cart_button -> {
                    // A positive goodsStatus opens the item's url instead of adding to the cart; a
                    // value of 0 or less adds the item directly.
                    if (item.goodsStatus > 0) {
                        DynamicLink.open(item.url)
                    } else addCart(item)
                }
            }
        }
    }

    fun setHomeFlashSale(isHomeFlashSale: Boolean) {
        this.isHomeFlashSale = isHomeFlashSale
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Type 2 means "resolve from the layout manager". Once it becomes 3 or 4, later
        // attachments keep that type. GridLayoutManager extends LinearLayoutManager, so grids are
        // excluded here and keep type 2.
        if (mItemViewType != 2) return
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager && layoutManager !is GridLayoutManager) {
            //如果不是网格布局的情况下，获取布局是垂直还是水平
            when (layoutManager.orientation) {
                //横向布局
                LinearLayoutManager.HORIZONTAL -> mItemViewType = 3

                //纵向布局
                LinearLayoutManager.VERTICAL -> mItemViewType = 4

                else -> {}
            }

        }
    }

    override fun getDefItemViewType(position: Int): Int {
        return mItemViewType
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        val view: View
        val holder: GoodsViewHolder

        // Types 1 to 6 map to fixed layouts. CUSTOM (0), or any other value, uses layoutResId; for
        // example, GoodsAdapter(viewType = 0, layoutResId = R.layout.x) inflates x, while the
        // default -1 gives item_simple_goods_view.
        when (viewType) {
            1 -> {
                view = parent.getItemView(R.layout.item_goods_view)
                holder = GoodsViewHolder(view)
            }

            2 -> {
                view = parent.getItemView(R.layout.item_simple_goods_view)
                holder = GoodsViewHolder(view)
            }

            3 -> {
                view = parent.getItemView(R.layout.item_simple_goods_horizontal_view)
                holder = GoodsViewHolder(view)
            }

            4 -> {
                view = parent.getItemView(R.layout.item_simple_goods_vertical_view)
                holder = GoodsViewHolder(view)
            }
            5 -> {
                view = parent.getItemView(R.layout.item_single_goods_view)
                holder = GoodsViewHolder(view)
            }
            6 -> {
                view = parent.getItemView(R.layout.item_only_price_goods_view)
                holder = GoodsViewHolder(view)
            }

            else -> if (layoutResId <= 0) {
                view = parent.getItemView(R.layout.item_simple_goods_view)
                holder = GoodsViewHolder(view)
            } else {
                view = parent.getItemView(layoutResId)
                holder = GoodsViewHolder(view)
            }
        }
        holder.isShowRestockingLayout = isShowRestockingLayout
        return holder
    }

    /**
     * An empty payload list means a full bind. Otherwise only payloads[0] is read, and an
     * unrecognised payload leaves the row unchanged.
     */
    override fun convert(holder: GoodsViewHolder, item: GoodsInfo, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            holder.initData(item)
            // Listeners are reattached on every full bind because holders are reused and the old
            // listener captured the previous item.
            setItemClickListener(holder, item)
            //如果已经曝光过，不再重复曝光。因为adapter刷新也会重新走convert方法。
            if (item.isExposed) {
                holder.imageView?.initExposureDataInRecyclerView(null, null)
            } else {
                holder.imageView?.initExposureDataInRecyclerView(item, this@GoodsAdapter)
            }
        } else {
            when (payloads[0]) {
                PAYLOAD_DYNAMIC -> holder.initDynamicData(item)
                PAYLOAD_COLOR_CHANGED -> {
                    holder.initOnColorChanged(item)
                    // A color change swaps a new GoodsInfo object into the list, so the listeners
                    // must be rebound to capture it.
                    setItemClickListener(holder, item)
                }

                PAYLOAD_COLLECT -> holder.setGoodsCollectState(item)
            }
        }
    }

    private fun setItemClickListener(holder: GoodsViewHolder, item: GoodsInfo) {
        // isPressed is true only for a user tap. Programmatic isChecked changes, such as the
        // uncheck before login or the revert after a failed request, therefore don't send another
        // request.
        holder.collectCheckBox?.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (compoundButton.isPressed) {
                clickEventListener?.onCollect(holder.collectCheckBox!!, item, isChecked)
                if (context.isLogin()) {
                    collect(holder.collectCheckBox!!, item, isChecked)
                } else {
                    // A logged-out user sees the box unchecked; after login succeeds, the request
                    // is sent and the box is rechecked. With no activity, only the uncheck
                    // happens.
                    compoundButton.isChecked = false
                    activity?.let { activity ->
                        context.login(activity) {
                            collect(holder.collectCheckBox!!, item, isChecked)
                            compoundButton.isChecked = true
                        }
                    }
                }
            }
        }

        holder.setOnColorItemClickListener { colorSpec ->
            selectSameStyle(holder, item, colorSpec)
        }
    }

    /**
     * Sets isCollect before the request so the item reflects the tap at once; a failed result
     * restores both the checkbox and isCollect. With a null lifecycleScope, isCollect still
     * changes but no request is made.
     */
    fun collect(
        collectCheckBox: AppCompatCheckBox,
        item: GoodsInfo,
        isChecked: Boolean
    ) {
        item.isCollect = if (isChecked) 1 else 0
        lifecycleScope?.launch {
            goodsRepository.collectGoods(
                item.goodsId,
                item.groupGoodsId > 0, isChecked
            ).flowOn(Dispatchers.Main).collect { result ->
                if (result.isSuccess) {
                    // The position comes from an identity lookup, so it is -1 if the item object
                    // was replaced in the meantime.
                    onCheckChangedListener?.onChanged(isChecked, getItemPosition(item), item)
                    if (isChecked) {
                        ToastUtil.show(R.string.goods_add_favorite_successfully, 1)
                        FacebookAnalytics.logAddedToWishlistEvent(
                            item.gaGoodsSn ?: "",
                            collectCheckBox.context.getUserProvider().getCurrency(),
                            item.getMatchPriceNumber()
                        )
                        // The notification permission check runs only after a successful add,
                        // never after a removal.
                        activity?.let {
                            PushManager.getInstance()
                                .checkNotificationPermission(it)
                        }
                    }
                } else {
                    ToastUtil.show(result.message)
                    collectCheckBox.isChecked = !isChecked
                    item.isCollect = if (!isChecked) 1 else 0
                }
            }
        }
    }

    /**
     * Replaces the row with the item fetched for the chosen color and keeps the old sameStyleList
     * so the swatches stay. A loading dialog is shown for the length of the request.
     */
    private fun selectSameStyle(
        holder: GoodsViewHolder,
        goodsInfo: GoodsInfo,
        colorSpec: SameStyle
    ) {
        clickEventListener?.onSelectColorStyle(goodsInfo, colorSpec)
        val job = lifecycleScope?.launch {
            goodsRepository.getGoodsBySameStyle(
                colorSpec.goodsId,
                colorSpec.groupGoodsId, pageType
            ).onStart {
                activity?.showLoadingDialog()
            }.onCompletion {
                activity?.dismissLoadingDialog()
            }.collect { result ->
                if (result.isSuccess) {
                    result.data?.goodsInfo?.let {
                        // The index is looked up after the response arrives, so a row removed in
                        // the meantime gives -1 and the range check skips the update.
                        val itemPosition = getItemPosition(goodsInfo)
                        it.sameStyleList = goodsInfo.sameStyleList
                        if (itemPosition in 0 until itemCount) {
                            data[itemPosition] = it
                            // This payload makes convert run initOnColorChanged instead of a full
                            // bind.
                            notifyItemChanged(itemPosition, PAYLOAD_COLOR_CHANGED)
                        }
                    }
                }
            }
        }
        handleJob(job)
    }

    /**
     * Compares by reference (===), unlike getItemIndex, which uses equals through indexOf; an
     * equal but distinct copy is found only by getItemIndex.
     */
    override fun getItemPosition(item: GoodsInfo?): Int {
        if (item == null || data.isEmpty()) return -1
        for ((index, goodsInfo) in data.withIndex()) {
            if (goodsInfo === item) {
                return index
            }
        }
        return -1
    }

    fun getItemIndex(item: GoodsInfo?): Int {
        return if (item == null || !data.any()) -1 else data.indexOf(item)
    }

    /**
     * Remaining time is endTimeStamp minus the current epoch seconds. For example, 90 shows 90, 89
     * … 0 one second apart, then 0 again; an end time already past skips the loop and shows 0 at
     * once.
     */
    private fun startCountdownTimer(countdownTextView: AppCompatTextView, presaleInfo: PresaleInfo) {
        val currentTime = System.currentTimeMillis() / 1000
        val remainTimeSeconds = presaleInfo.endTimeStamp - currentTime

        countdownTimerJobMap[countdownTextView]?.cancel()
        val job = lifecycleScope?.launch {
            for (i in remainTimeSeconds downTo 0) {
                countdownTextView.text = RuleUtil.formatCountdownTime(i)
                delay(1000)
            }
            countdownTextView.text = RuleUtil.formatCountdownTime(0)
        }
        job?.let {
            countdownTimerJobMap[countdownTextView] = it
        }
    }

    /**
     * Cancelling on both recycle and detach stops a countdown job from writing into a view that
     * now shows another item.
     */
    override fun onViewRecycled(holder: GoodsViewHolder) {
        super.onViewRecycled(holder)
        countdownTimerJobMap.remove(holder.itemView)?.cancel()
    }

    override fun onViewDetachedFromWindow(holder: GoodsViewHolder) {
        super.onViewDetachedFromWindow(holder)
        countdownTimerJobMap.remove(holder.itemView)?.cancel()
    }

    fun setOnClickEventListener(eventListener: OnClickEventListener? = null) {
        clickEventListener = eventListener
    }

    fun setOnCheckChangedListener(listener: OnCheckChangedListener?) {
        onCheckChangedListener = listener
    }

    /**
     * onCollect fires for every user toggle, before the login check and before the request's
     * result is known.
     */
    interface OnClickEventListener {
        fun onCollect(checkBox: AppCompatCheckBox, item: GoodsInfo?, checked: Boolean)
        fun onSelectColorStyle(goodsInfo: GoodsInfo, color: SameStyle)
    }

    /**
     * onChanged fires only after the server accepts a favorite change, and passes the item's
     * current index or -1.
     */
    interface OnCheckChangedListener {
        fun onChanged(isChecked: Boolean, position: Int, item: GoodsInfo)
    }
}
