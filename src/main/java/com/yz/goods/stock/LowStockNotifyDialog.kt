/*
 * Shows a full-height dialog where the user enters an email to be told when a low-stock item is
 * back, next to a list of similar goods. initView wires the email field, the legal-link text, the
 * notify button and both lists, wraps the similar-goods area in a LoadSir service that retries
 * through the view model, and observes the view model's similar goods list. Goods data passed to
 * setLowStockGoods before the view is created selects the mode. With it, the item is shown and a
 * click hands the email and chosen specs to the listener. Without it, the item list is hidden and
 * the view model sends the subscription.
 */
package com.yz.goods.stock

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yz.base.dialog.BaseMVVMDialogFragment
import com.yz.base.loadsir.EmptyCallback
import com.yz.base.loadsir.ErrorCallback
import com.yz.base.loadsir.LoadingCallback
import com.yz.base.loadsir.ResponseConvertor
import com.yz.base.view.AutoLinkTextView
import com.yz.base.view.span.CenterImageSpan
import com.yz.common.link.DynamicLink
import com.yz.common.utils.PatternUtil
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.R
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.SizeColorFilterInfo
import com.yz.goods.databinding.GoodsLayoutLowStockEmailNotifyViewBinding

class LowStockNotifyDialog : BaseMVVMDialogFragment<LowStockNotifyDialog,
        GoodsLayoutLowStockEmailNotifyViewBinding, LowStockViewModel>(),
    TextWatcher {

    /**
     * Goods and group ids are read only on the direct-subscribe path, when goodsData is null.
     */
    var goodsId = 0
    var groupGoodsId = 0
    /**
     * Stays null until initView registers the similar layout, so the show* overrides do nothing
     * before then.
     */
    private var mLoadService: LoadService<Any>? = null
    private var notifyListener: OnClickNotifyListener? = null
    var goodsData: GoodsDetailData? = null
    /**
     * No locking is needed because the adapter is only reached from view setup and UI callbacks in
     * this class.
     */
    private val lowStockGoodsAdapter: LowStockGoodsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        LowStockGoodsAdapter()
    }
    private val similarGoodsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GoodsAdapter(lifecycleScope, 0, R.layout.item_price_add_cart_goods_view)
    }

    override fun getLayoutId() = R.layout.goods_layout_low_stock_email_notify_view

    override fun setCustomHeight() {
        setCustomHeight(WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun initView() {
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        // The dialog is its own TextWatcher, so any edit to the email clears the error state
        // through afterTextChanged.
        binding.inputEmailView.addTextChangedListener(this)
        binding.agreeTextView.setText(R.string.goods_text_low_stock_email_tips)
        binding.agreeTextView.setAutoLinkOnClickListener(object :
            AutoLinkTextView.AutoLinkOnClickListener {
            override fun onAutoLinkTextClick(autoLinkMode: Int?, matchedText: String?) {
                // Only an exact "Terms of Service" match opens the terms page; any other match,
                // including null, opens the privacy policy.
                if (matchedText == "Terms of Service") {
                    DynamicLink.open(
                        title = "Terms of Service",
                        url = "https://m.shop.example//terms-of-use-a353.html"
                    )
                } else {
                    DynamicLink.open(
                        title = "Privacy Policy",
                        url = "https://m.shop.example//privacy-policy-a352.html"
                    )
                }
            }
        })
        initNotifyButton()
        initLowStockRecyclerView()
        initSimilarRecyclerView()
        // Retrying from the error or empty state calls viewModel.loadData, and the base-class
        // show* callbacks switch this wrapper between states.
        mLoadService = LoadSir.getDefault().register(binding.similarLayout, {
            viewModel.loadData()
        }, ResponseConvertor(0))
        // Each new list from the view model replaces the similar-goods adapter contents, observed
        // with the dialog as owner.
        viewModel.similarGoodsList.observe(this) {
            similarGoodsAdapter.setList(it, null)
        }
    }

    private fun initNotifyButton() {
        // The leading asterisk is a placeholder: the span over index 0 to 1 draws the email icon
        // in its place, and if the drawable is missing the asterisk stays visible.
        val spanText = SpannableString("* NOTIFY ME")
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_email)?.let {
            val drawable = DrawableCompat.wrap(it)
            // Tinting with the button's text color list makes the icon follow the button's enabled
            // and disabled colors.
            DrawableCompat.setTintList(drawable, binding.notifyButton.textColors)
            spanText.setSpan(CenterImageSpan(drawable), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.notifyButton.text = spanText
        binding.notifyButton.setOnClickListener {
            val email = binding.inputEmailView.text.toString().trim()
            // An invalid email disables the button and shows the error, and the button stays
            // disabled until the text changes again.
            if (!PatternUtil.isEmail(email)) {
                binding.notifyButton.isEnabled = false
                binding.emailErrorTextView.visibility = View.VISIBLE
                return@setOnClickListener
            }
            // With goods data the selected specs go to the listener, otherwise subscribe directly
            if (goodsData != null) {
                // Takes the first size entry that is selected and has isDisabled above zero; the
                // color below is found the same way under size.extend.
                val firstSelectedSize: SizeColorFilterInfo? = goodsData?.sizeColorList?.size
                    ?.values?.find {
                        it.selected && it.isDisabled > 0
                    }
                val firstSelectedColor: SizeColorFilterInfo? = goodsData?.sizeColorList?.size
                    ?.extend?.values?.find {
                        it.selected && it.isDisabled > 0
                    }
                // The list holds zero, one or two entries, with the size always before the color.
                val selectedInfo: ArrayList<SizeColorFilterInfo> = arrayListOf()
                if (firstSelectedSize != null) {
                    selectedInfo.add(firstSelectedSize)
                }
                if (firstSelectedColor != null) {
                    selectedInfo.add(firstSelectedColor)
                }
                // With no listener set, the click on this path has no effect.
                notifyListener?.onNotify(binding.checkbox.isChecked, email, selectedInfo)
            } else {
                // The checkbox state becomes the subscribe flag sent to the server.
                viewModel.notifyEmail(binding.checkbox.isChecked, email, goodsId, groupGoodsId)
            }
        }
    }

    private fun initLowStockRecyclerView() {
        binding.lowStockRecyclerView.adapter = lowStockGoodsAdapter
    }

    private fun initSimilarRecyclerView() {
        val spaceWidth = resources.getDimensionPixelSize(R.dimen.dp_4)
        binding.similarRecyclerView.addItemDecoration(
            CommonItemDecoration(
                0, spaceWidth, spaceWidth,
                0, false, true
            )
        )
        binding.similarRecyclerView.adapter = similarGoodsAdapter
    }

    override val lifecycleOwner get() = this

    /**
     * Must be called before onViewCreated for the title and item list to reflect it, and it also
     * switches the click path to the listener.
     */
    fun setLowStockGoods(goodsInfo: GoodsDetailData) {
        goodsData = goodsInfo
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (goodsData != null) {
            // The title is formatted with the label of the currently selected size spec.
            binding.similarTitleView.text = getString(
                R.string.goods_title_similar,
                goodsData!!.getSelectedSizeSpec()?.label
            )
            lowStockGoodsAdapter.setList(listOf(goodsData!!))
        } else {
            binding.similarTitleView.text =
                getString(R.string.goods_title_similar_items_available)
            // Without goods data there is no item to show, so the low-stock list is removed from
            // the layout.
            binding.lowStockRecyclerView.visibility = View.GONE
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Re-enables the notify button and hides the error after it was disabled by an invalid
        // attempt.
        binding.emailErrorTextView.visibility = View.INVISIBLE
        binding.notifyButton.isEnabled = true
    }

    fun setOnClickNotifyListener(listener: OnClickNotifyListener?) {
        this.notifyListener = listener
    }

    fun checkGoodsData(data: GoodsDetailData?): Boolean {
        return false
    }

    override fun showContent() {
        mLoadService?.showSuccess()
    }

    override fun showLoading() {
        mLoadService?.showCallback(LoadingCallback::class.java)
        // Falls back to a loading dialog when no LoadSir service has been registered yet.
        mLoadService ?: showLoadingDialog()
    }

    override fun showEmpty() {
        mLoadService?.showCallback(EmptyCallback::class.java)
    }

    override fun showFailure(message: String?) {
        mLoadService?.showCallback(ErrorCallback::class.java)
    }

    /**
     * Receives the subscribe flag, the trimmed email and the selected size and color entries when
     * goods data is present.
     */
    interface OnClickNotifyListener {
        fun onNotify(isSubscribe: Boolean, email: String, list: List<SizeColorFilterInfo>?)
    }

    override fun getViewModelKClass() = LowStockViewModel::class
}
