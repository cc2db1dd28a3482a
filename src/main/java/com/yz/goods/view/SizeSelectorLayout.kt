/*
 * Shows a product's size choices as a single-choice flow of chips and, when one is picked, loads
 * and lists that size's spec details, with an optional stock label on top. SizeFlowAdapter
 * supplies the chips; the layout's selection callback drives getSizeInfo, whose repository flow is
 * collected on the IO dispatcher, with setSizeSpecContent updating the views on Main. Choosing a
 * sizing system in the variety dialog saves it in LocaleConfigManager and posts it on the
 * "variety" bus. The observer set up by setLifecycleOwner receives it, refreshes the title and
 * reloads every goods' sizes through setSizeInfo, which merges them back in with setSizeList.
 * Network work only runs once a LifecycleOwner is available, and the dialogs only show once a
 * FragmentManager has been given.
 */
package com.yz.goods.view

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.analytics.AnalyticsInterface
import com.yz.base.bus.LiveDataBus
import com.yz.base.utils.ToastUtil
import com.yz.base.utils.TypefaceUtil
import com.yz.base.view.flow.CheckableFlowLayout
import com.yz.common.link.DynamicLink
import com.yz.common.view.dialog.ActionMenu
import com.yz.common.view.dialog.CommonBottomMenuDialog
import com.yz.config.LocaleConfigManager
import com.yz.goods.R
import com.yz.goods.bean.Comment
import com.yz.goods.bean.SizeColorFilterInfo
import com.yz.goods.bean.SizeVarietyInfo
import com.yz.goods.bean.getSizePercentViewVisibility
import com.yz.goods.databinding.GoodsLayoutSizeSelectorViewBinding
import com.yz.goods.detail.SizeFlowAdapter
import com.yz.goods.dialog.BottomSizePercentDialog
import com.yz.goods.repository.GoodsRepository
import com.yz.router.bean.DynamicURL
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A size picker that also acts as the dismiss listener of its own variety dialog, so that
 * dismissing the dialog drops the cached instance.
 */
class SizeSelectorLayout : ConstraintLayout, DialogInterface.OnDismissListener {

    companion object {

        /**
         * 标准尺码
         */
        const val TYPE_NORMAL = 0

        /**
         * Key of the saved sizing-system value; the menu click in showSizeVarietyDialog stores the
         * same key, and titleText reads it as the suffix in brackets.
         */
        const val KEY_SIZE_VALUE = "size_value"
    }

    internal lateinit var viewBinding: GoodsLayoutSizeSelectorViewBinding
    /**
     * Lists the spec lines for the selected size, and gets the stock-number header while a label
     * is present.
     */
    private val sizeSpecContentAdapter: SizeSpecContentAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SizeSpecContentAdapter()
    }
    private val sizeFlowAdapter: SizeFlowAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SizeFlowAdapter()
    }
    private var sizeListener: OnSizeSelectedListener? = null
    private var logEventListener: OnLogEventListener? = null
    private var sizeVarietyList: List<SizeVarietyInfo>? = null
    private var comment: Comment? = null
    private var sizeReferenceURL: DynamicURL? = null
    /**
     * Built once and cached until recycle clears it, which happens on dismiss or on detach.
     */
    private var sizeSelectorDialog: CommonBottomMenuDialog? = null
    private var manager: FragmentManager? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var sizePercentDialog: BottomSizePercentDialog? = null
    private var goodsId: Int? = null
    internal var goodsGroupId: Int? = null
    internal var extendGoodsId: Int? = null
    /**
     * Request type for getSizeInfo; 0 is sent as 1.
     */
    private var extendType = 0
    /**
     * Kept so that setSizeInfo can pass the same type back into setSizeList after it reloads the
     * sizes.
     */
    internal var sizeType = 0
    private var analytics: AnalyticsInterface? = null
    internal val goodsRepository: GoodsRepository by lazy(LazyThreadSafetyMode.NONE) {
        GoodsRepository()
    }

    /**
     * Header row for the spec list, created the first time a stock label has to be shown and then
     * reused, so addHeaderView always gets the same view instance.
     */
    internal val stockNumberTextView: AppCompatTextView by lazy(LazyThreadSafetyMode.NONE) {
        val textView = AppCompatTextView(context)
        textView.setTextSize(10f)
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.textColorPrimary))
        textView.setTypeface(TypefaceUtil.DEFAULT_BOLD, Typeface.NORMAL)
        textView
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView()
    }

    fun setAnalyticsInterface(analyticsInterface: AnalyticsInterface) {
        analytics = analyticsInterface
    }

    private fun initView() {
        // Attaches to this layout (attachToRoot true), so the bound views are children of the
        // ConstraintLayout itself.
        viewBinding = GoodsLayoutSizeSelectorViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        viewBinding.clickHandler = this
        // Assigning the property to itself runs its setter, which shows the default title with the
        // saved size-system suffix.
        titleText = titleText
        // Hides the size-guide entry until a URL is given.
        setSizeReferenceURL(null)

        viewBinding.sizeContentView.adapter = sizeSpecContentAdapter
        viewBinding.sizeFlowLayout.setAdapter(sizeFlowAdapter)
        viewBinding.sizeFlowLayout.setOnItemStateChangedListener(object :
            CheckableFlowLayout.OnItemStateChangedListener {
            // Called for every chip whose checked state changes; the item's own selected flag is
            // kept in sync so that setSizeList can carry it over.
            override fun onChanged(view: View, position: Int, selected: Boolean) {
                val item = sizeFlowAdapter.getItem(position)
                item.selected = selected
                if (selected) {
                    getSizeInfo(item)
                    sizeListener?.onSizeSelected(this@SizeSelectorLayout, item, selected)
                } else {
                    // An unselect is only reported, and the details hidden, when nothing remains
                    // selected; a deselection that leaves another chip selected is not reported.
                    if (viewBinding.sizeFlowLayout.currentSelected < 0) {
                        sizeListener?.onSizeSelected(this@SizeSelectorLayout, item, selected)
                        resetView()
                    }
                }
            }
        })
    }

    private fun resetView() {
        viewBinding.sizeContentView.isVisible = false
    }

    /**
     * Clears the chip at the layout's current selection, if any; the unselect goes through the
     * listener above, which then hides the spec content.
     */
    fun resetSelector() {
        val currentSelected = viewBinding.sizeFlowLayout.currentSelected
        if (currentSelected >= 0) {
            viewBinding.sizeFlowLayout.unselect(currentSelected)
        }
    }

    fun getTitleView(): AppCompatTextView {
        return viewBinding.titleSizeView
    }

    fun setCancelable(cancelable: Boolean) {
        viewBinding.sizeFlowLayout.setCancelable(cancelable)
    }

    /**
     * Setting a blank or null value hides the title; otherwise it is shown as, for example,
     * "Size(US)", with "US" used when no size value has been saved.
     */
    var titleText: String? = "Size"
        set(value) {
            if (value.isNullOrBlank()) {
                viewBinding.titleSizeView.isVisible = false
            } else {
                viewBinding.titleSizeView.isVisible = true
                viewBinding.titleSizeView.text = value + "(" + LocaleConfigManager.getInstance()
                    .getString(KEY_SIZE_VALUE, "US") + ")"
            }
            field = value
        }

    fun setSizeReferenceURL(url: DynamicURL?) {
        if (url == null) {
            viewBinding.sizeReferenceView.isVisible = false
        } else {
            viewBinding.sizeReferenceView.isVisible = true
        }
        this.sizeReferenceURL = url
    }

    /**
     * Either rebuilds the chips or merges new data into the existing items. The merge path is
     * taken when isOverride is set, or when the new list has the same length and every old item
     * has an equal new one: old [7, 8, 9] against new [7, 8, 9] gives an intersection of 3, which
     * equals 3, so the items are merged.
     */
    fun setSizeList(
        sizeList: List<SizeColorFilterInfo>?,
        type: Int = 0,
        isOverride: Boolean = false,
        isReplaceAttr: Boolean = false,
    ) {
        sizeType = type
        // An empty or null list hides the whole selector.
        isVisible = !sizeList.isNullOrEmpty()
        val oldList = sizeFlowAdapter.getList()
        var isUpOverAll = isOverride
        if (sizeList != null && oldList.size == sizeList.size) {
            val intersectSize = oldList.intersect(sizeList.toSet()).size
            val oldSizeSize = oldList.size
            if (intersectSize == oldSizeSize) {
                isUpOverAll = true
            }
        }
        // Rebuild path: a chip flagged selected in the new data takes priority; if there is none,
        // the previously selected index is selected again; if neither exists, the details are
        // hidden.
        if (!isUpOverAll) {
            sizeFlowAdapter.setData(sizeList)
            val currentSelected = viewBinding.sizeFlowLayout.currentSelected
            val newSelected = sizeList?.indexOfFirst { it.selected } ?: -1
            if (newSelected >= 0) {
                viewBinding.sizeFlowLayout.select(newSelected)
            } else {
                if (currentSelected >= 0) {
                    // 保持之前的选中状态
                    viewBinding.sizeFlowLayout.select(currentSelected)
                } else {
                    resetView()
                }
            }
            return
        }

        // Old items that have no equal entry in the new list are left as they are.
        for ((index, item) in oldList.withIndex()) {
            if (sizeList.isNullOrEmpty()) {
                continue
            }
            val find = sizeList.find {
                it == item
            }
            find ?: continue
            // With isReplaceAttr the old object is kept and only its label and stock fields are
            // updated, so the selection state and identity are kept.
            if (isReplaceAttr) {
                item.stockNumberLabel = find.stockNumberLabel
                item.label = find.label
                item.isDisabled = find.isDisabled
                item.number = find.number
                item.fullLabel = find.fullLabel
                item.formatLabel = find.formatLabel
                item.stockShow = find.stockShow
                //可视化库存
                item.stockNumberLabel = find.stockNumberLabel
                //us尺码
                item.usNumber = find.usNumber
            } else {
                // Otherwise the new object takes the old one's place and inherits its selected
                // flag.
                oldList[index] = find
                find.selected = item.selected
            }
        }
        val currentSelected = viewBinding.sizeFlowLayout.currentSelected
        sizeFlowAdapter.setData(oldList)
        // Reselects the same index after the data is set again, so the user's choice survives the
        // refresh.
        viewBinding.sizeFlowLayout.select(currentSelected)
    }

    /**
     * Returns whether a size is selected, and can also prompt the user. A title of "Select" (any
     * case) gives "Please Select"; a title of "Size" gives "Please select Size"; a blank title
     * gives no toast.
     */
    fun checkSelectedState(alertToast: Boolean = true): Boolean {
        val selectedIndex = viewBinding.sizeFlowLayout.currentSelected
        if (alertToast && selectedIndex < 0) {
            val title = titleText
            if (!title.isNullOrBlank()) {
                if (title.equals("select", true)) {
                    ToastUtil.show("Please $title")
                } else {
                    ToastUtil.show("Please select $title")
                }
            }
        }
        return selectedIndex >= 0
    }

    /**
     * The manager stored here is what lets showSizeVarietyDialog and showSizePercentDialog show
     * anything.
     */
    fun setSizeVarietyList(manager: FragmentManager, sizeVarietyList: List<SizeVarietyInfo>?) {
        this.manager = manager
        this.sizeVarietyList = sizeVarietyList
    }

    /**
     * The selected chip's data, or null when nothing is selected.
     */
    val currentSelected: SizeColorFilterInfo? get() {
        val selectedIndex = viewBinding.sizeFlowLayout.currentSelected
        if (selectedIndex >= 0) {
            return sizeFlowAdapter.getItem(selectedIndex)
        }
        return null
    }

    fun showSizeVarietyDialog() {
        if (sizeSelectorDialog == null) {
            val varietyList = this.sizeVarietyList
            if (varietyList.isNullOrEmpty()) {
                return
            }
            // Entries with a null valX are skipped. The click handler filters the list the same
            // way, so the menu position maps to the right SizeVarietyInfo.
            val menus: MutableList<ActionMenu> = ArrayList()
            this@SizeSelectorLayout.sizeVarietyList?.forEach {
                val title = it.valX
                title ?: return@forEach
                menus.add(ActionMenu(title))
            }
            sizeSelectorDialog = CommonBottomMenuDialog.newInstance(
                null,
                menus,
                object : CommonBottomMenuDialog.OnMenuClickListener {
                    override fun onClickMenu(view: View, menu: ActionMenu, position: Int) {
                        val item = varietyList.filter { it.valX != null }[position]
                        // Saves the chosen system, then broadcasts it; the observer added in
                        // setLifecycleOwner reacts by calling setSizeVarietyInfo.
                        LocaleConfigManager.getInstance().put("size_id", item.sizeId)
                        LocaleConfigManager.getInstance().put("size_value", menu.title)
                        LiveDataBus.with<SizeVarietyInfo?>("variety")
                            .setData(item)
                    }
                })
            sizeSelectorDialog?.setOnDismissListener(this)
        }
        manager?.let {
            sizeSelectorDialog?.showAllowingStateLoss(it, "size_variety")
        }
    }

    /**
     * Reacts to a new sizing system only while the selector is visible: the title is redrawn so
     * the new suffix shows, and then the sizes are reloaded.
     */
    fun setSizeVarietyInfo(info: SizeVarietyInfo?) {
        if (!isVisible) {
            return
        }
        titleText = titleText
        info ?: return
        setSizeInfo(info)
    }

    fun setComment(comment: Comment?) {
        this.comment = comment
        // The extension on a nullable Comment decides whether the fit button shows.
        val percentVisibility: Int = comment.getSizePercentViewVisibility()
        viewBinding.showSizePercentButton.visibility = percentVisibility
        if (viewBinding.showSizePercentButton.visibility == VISIBLE) {
            val resources: Resources = resources
            // This line is only reached when the extension made the button visible. The label
            // becomes "Fit:" followed by the string for the comment's highest size percentage.
            this.viewBinding.showSizePercentButton.text =
                "Fit:" + resources.getString(comment!!.getMaxSizePercentStringId())
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recycle()
    }

    /**
     * Dismisses the variety dialog if it is showing and drops the reference, so the next
     * showSizeVarietyDialog builds a new one from the current list.
     */
    fun recycle() {
        if (sizeSelectorDialog != null && sizeSelectorDialog?.isVisible == true) {
            sizeSelectorDialog?.dismissAllowingStateLoss()
        }
        sizeSelectorDialog = null
    }

    fun openSizeReference() {
        // The event is logged even when no URL is set and nothing opens.
        logEventListener?.onOpenSizeGuide()
        val url = sizeReferenceURL ?: return
        DynamicLink.open(url)
    }

    /**
     * One dialog instance is reused; it gets the latest comment on each call before it is shown.
     */
    fun showSizePercentDialog() {
        logEventListener?.onClickTrueToSize()
        if (sizePercentDialog == null) {
            sizePercentDialog = BottomSizePercentDialog()
        }
        sizePercentDialog?.comment = comment
        manager?.let {
            sizePercentDialog?.show(it, "size_percent")
        }
    }

    /**
     * Fetches the spec details for a picked size. Nothing runs without a lifecycle owner, and the
     * request is cancelled along with that owner's scope.
     */
    private fun getSizeInfo(sizeInfo: SizeColorFilterInfo) {
        // The stock label is used only when stockShow is positive and the label has text;
        // otherwise the header is removed.
        val stockNumberLabel =
            if (sizeInfo.stockShow > 0 && sizeInfo.stockNumberLabel.isNullOrBlank().not()) {
                sizeInfo.stockNumberLabel
            } else {
                null
            }
        getLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.IO) {
            val type = if (extendType == 0) 1 else extendType
            // The item's own goodsId comes first, then the bound goodsId, then 0.
            val currentGoodsId = sizeInfo.goodsId ?: goodsId ?: 0
            val flowData =
                goodsRepository.getSizeInfo(
                    currentGoodsId,
                    sizeInfo.specId,
                    sizeInfo.label.orEmpty(),
                    type
                )
            flowData.collect {
                // Failed results are skipped, so the previous details stay on screen.
                if (!it.isSuccess) {
                    return@collect
                }
                setSizeSpecContent(it.data?.get("content_new"), stockNumberLabel)
                val showPriorityTag = it.data?.get("show_priority_tag")
                // The tag is read through its string form as a double and then truncated, so a
                // value of 1.0 is posted as 1; a value that is not numeric posts nothing.
                showPriorityTag?.toString()?.toDoubleOrNull()?.let { tag ->
                    LiveDataBus.with<Int>("showPriorityTag")
                        .postData(tag.toInt())
                }
                //加急发货时间数据
                val priorityShippingTime = it.data?.get("priority_shipping_time")?.toString()
                if (!priorityShippingTime.isNullOrEmpty()) {
                    LiveDataBus.with<String>("shipping")
                        .postData(priorityShippingTime)
                }
            }
        }
    }

    /**
     * Stores the ids used by later requests: goodsId is the fallback in getSizeInfo, and the group
     * and extend ids go into setSizeInfo.
     */
    fun bindGoods(goodsId: Int, goodsGroupId: Int? = 0, extendGoodsId: Int? = 0, extendType: Int) {
        this.goodsId = goodsId
        this.goodsGroupId = goodsGroupId
        this.extendGoodsId = extendGoodsId
        this.extendType = extendType
    }

    /**
     * Reloads sizes in a new sizing system for each distinct goods id found among the current
     * chips, keeping first-seen order: chips with ids [5, 5, null, 6] give [5, 6].
     */
    private fun setSizeInfo(sizeVarietyInfo: SizeVarietyInfo) {
        val list = sizeFlowAdapter.getList().toList()
        val selectedIds = ArrayList<Int>()
        list.forEach {
            if (it.goodsId == null) {
                return@forEach
            }
            if (selectedIds.contains(it.goodsId)) {
                return@forEach
            }
            selectedIds.add(it.goodsId!!)
        }
        getLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.IO) {
            // One request per id, all using the same size system.
            val flowList = selectedIds.map { goodsId ->
                goodsRepository.setSizeInfo(
                    goodsId,
                    goodsGroupId ?: 0, extendGoodsId ?: 0,
                    sizeVarietyInfo.sizeId
                )
            }
            // combine emits only after every flow has emitted once, and then again on each later
            // emission. The array follows the order of selectedIds, so index i belongs to
            // selectedIds[i].
            combine(flowList) {
                it
            }.onEach {
                val data = ArrayList<SizeColorFilterInfo>()
                it.forEachIndexed { index, responseData ->
                    if (index >= selectedIds.size) {
                        return@forEachIndexed
                    }
                    val newGoodsId = selectedIds[index]
                    if (!responseData.isSuccess) {
                        return@forEachIndexed
                    }
                    if (responseData.data.isNullOrEmpty()) {
                        return@forEachIndexed
                    }
                    // Each returned size is tagged with the goods id it was requested for, so a
                    // later getSizeInfo on that chip asks about the right goods.
                    responseData.data?.forEach { sizeInfo ->
                        sizeInfo.goodsId = newGoodsId
                    }
                    data.addAll(responseData.data ?: emptyList())
                }
                withContext(Dispatchers.Main){
                    // Runs on Main because setSizeList touches views. With isReplaceAttr, matching
                    // chips keep their objects and selection and only get the new labels.
                    setSizeList(data, sizeType, isReplaceAttr = true)
                }

            }.launchIn(this).start()
        }
    }

    /**
     * Switches to Main itself so it can be called from the IO collector. Null data hides the list;
     * data of any type other than ArrayList leaves the views unchanged.
     */
    internal suspend fun setSizeSpecContent(datas: Any?, stockNumberLabel: String?) {
        withContext(Dispatchers.Main){
            if (datas == null) {
                viewBinding.sizeContentView.isVisible = false
            } else if (datas is ArrayList<*>) {
                if (stockNumberLabel.isNullOrEmpty()) {
                    sizeSpecContentAdapter.removeHeaderView(stockNumberTextView)
                } else {
                    stockNumberTextView.text = stockNumberLabel
                    // The header is only added when the adapter has none yet, so repeated
                    // selections do not stack copies of it.
                    if (sizeSpecContentAdapter.hasHeaderLayout().not()) {
                        sizeSpecContentAdapter.addHeaderView(stockNumberTextView)
                    }
                }
                @Suppress("UNCHECKED_CAST")
                sizeSpecContentAdapter.setList(datas as Collection<Any>)
                // An empty list hides the section even when a stock label was set.
                viewBinding.sizeContentView.isVisible = datas.isNotEmpty()
            }
        }
    }

    /**
     * A context that is itself a LifecycleOwner (for example an activity) takes precedence over
     * the owner passed to setLifecycleOwner.
     */
    private fun getLifecycleOwner(): LifecycleOwner? {
        if (context is LifecycleOwner) {
            return context as LifecycleOwner
        }
        return lifecycleOwner
    }

    /**
     * Each call with a non-null owner registers another observer of the "variety" bus, tied to
     * that owner's lifecycle.
     */
    fun setLifecycleOwner(owner: LifecycleOwner?) {
        lifecycleOwner = owner
        if (owner != null) {
            LiveDataBus.with<SizeVarietyInfo?>("variety")
                .observe(owner,androidx.lifecycle.Observer{
                    setSizeVarietyInfo(it)
                })
        }

    }

    fun setOnItemUnselectedListener(listener: CheckableFlowLayout.OnItemUnselectedListener?) {
        viewBinding.sizeFlowLayout.setOnItemUnselectedListener(listener)
    }

    fun setOnSizeSelectedListener(listener: OnSizeSelectedListener) {
        sizeListener = listener
    }

    fun setOnLogEventListener(listener: OnLogEventListener?) {
        logEventListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        recycle()
    }

    /**
     * Called with selected true on every pick, and with false only when the selection becomes
     * empty.
     */
    interface OnSizeSelectedListener {
        fun onSizeSelected(
            view: SizeSelectorLayout,
            info: SizeColorFilterInfo,
            selected: Boolean
        )
    }

    interface OnLogEventListener {
        fun onOpenSizeGuide()
        fun onClickTrueToSize()
    }

    class SizeSpecContentAdapter :
        BaseQuickAdapter<Any, BaseViewHolder>(R.layout.goods_item_size_spec_content_view) {

        /**
         * Items such as "Length : 25cm" are split into a title "Length: " and a value "25cm". Any
         * item that does not split into exactly two parts is shown whole in the title view, and
         * the value view is hidden. Because holders are reused, the value view's visibility is set
         * on every path.
         */
        override fun convert(holder: BaseViewHolder, item: Any) {
            val titleView = holder.getView<AppCompatTextView>(R.id.size_spec_title_view)
            val valueView = holder.getView<AppCompatTextView>(R.id.size_spec_value_view)
            if (item is String) {
                val split = item.split(" : ")
                if (split.size == 2) {
                    titleView.text = split[0] + ": "
                    valueView.text = split[1]
                    valueView.visibility = VISIBLE
                    return
                }
            }
            titleView.text = item.toString()
            valueView.visibility = GONE
        }
    }
}
