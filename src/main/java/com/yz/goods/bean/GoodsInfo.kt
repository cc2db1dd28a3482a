/*
 * Holds one product as decoded from several server payloads, such as listings, product detail,
 * cart and checkout, and derives the strings, flags and visibility constants that views bind to.
 * Moshi fills the constructor properties from JSON, and the class body adds local UI state such as
 * added-to-cart, exposed and selected flags. Most display getters walk a fallback chain that
 * prefers the nested priceInfo and then falls back to the flat top-level fields.
 * copyFromRealtimeGoods and copyFromDynamicInfo overwrite price, stock, tag and promotion fields
 * in place from a later response, so any getter read after a merge reflects the newer data.
 * Equality is keyed on goodsId, and convertToAnalyticsBundle turns the item into a Firebase
 * Analytics item bundle whose price comes from getMatchPriceNumber.
 */
package com.yz.goods.bean

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.base.application.BaseApplication
import com.yz.log.L
import com.yz.router.bean.DynamicURL
import com.yz.router.bean.PaidMemberInfo
import com.yz.router.providers.getCategoryProvider

@JsonClass(generateAdapter = true)
data class GoodsInfo(

    @Json(name = "final_price_formated")
    val finalPriceFormated: String? = null,
    @Json(name = "market_price_formated")
    val marketPriceFormated: String? = null,

    @Json(name = "cat_id")
    var catId: Int? = 0,
    @Json(name = "goods_id")
    var goodsId: Int = 0,
    @Json(name = "product_id")
    var productId: Int = 0,
    @Json(name = "group_goods_id")
    var groupGoodsId: Int = 0,
    @Json(name = "goods_img")
    val goodsImg: String? = null,
    @Json(name = "goods_name")
    val goodsName: String? = null,
    @Json(name = "goods_sn")
    val goodsSn: String? = null,
    @Json(name = "ga_goods_sn")
    val gaGoodsSn: String? = null,
    @Json(name = "market_price")
    val marketPrice: String? = null,

    /**
     * Show price.
     */
    @Json(name = "shop_price")
    val showPrice: String? = null,

    @Json(name = "shop_price_formated")
    var shopPriceFormated: String? = null,


    @Json(name = "presell_type")
    val presellType: Int = 0,
    @Json(name = "promote_price")
    val promotePrice: String? = null,
    @Json(name = "url")
    var url: DynamicURL? = null,
    @Json(name = "zhekou_price")
    var zhekouPrice: Int = 0,
    @Json(name = "discount")
    var discount: Int = 0,
    @Json(name = "residual_time")
    var residualTime: Long = 0,
    @Json(name = "view_market_price")
    var viewMarketPrice: Int = 0,
    @Json(name = "is_gift")
    var isGift: Int = 0,
    @Json(name = "more_size_label")
    var moreSizeLabel: String? = null,
    @Json(name = "status_tag")
    var statusTag: Int = 0,
    @Json(name = "status_tag_name")
    var statusTagName: String? = null,
    @Json(name = "sale_tag_name")
    var saleTagName: String? = null,
    @Json(name = "presale_status")
    var presaleStatus: Int = 0,
    @Json(name = "is_ship_in_24_hrs")
    var isDispatch24H: Int = 0,
    @Json(name = "show_goods_tag")
    var showBrandLabel: Int = 0,
    @Json(name = "is_collect")
    var isCollect: Int = 0,
    @Json(name = "samestyle_goods")
    var sameStyleList: List<SameStyle>? = null,
    @Json(name = "mix_match_info")
    var mixMatchInfo: MixMatchInfo? = null,
    @Json(name = "price_info")
    var priceInfo: PriceInfo? = null,
    @Json(name = "multiple_info")
    var multipleInfo: MultipleInfo? = null,
    @Json(name = "sizelist")
    var sizeList: List<SizeInfo>? = null,
    @Json(name = "flash")
    var flashSaleInfo: FlashInfo? = null,
    @Json(name = "presale_info")
    var presaleInfo: PresaleInfo? = null,
    @Json(name = "size_variety_list")
    var sizeVarietyList: List<SizeVarietyInfo>? = null,

    @Json(name = "spec")
    var goodsSpec: SizeColorList? = null,

    @Json(name = "share_url")
    var shareUrl: String? = null,

    @Json(name = "comment")
    @Transient
    var comment: Comment? = null,
    @Json(name = "count_down_info")
    @Transient
    var countDownInfo: List<Any?>? = null,
    @Json(name = "coupon_info")
    var couponInfo: CouponInfo? = null,
    @Json(name = "review_info")
    @Transient
    var reviewInfo: List<Any?>? = null,
    @Json(name = "shipping_fee_policy_info")
    var shippingFeePolicyInfo: String? = null,
    @Json(name = "shipping_info")
    var shippingInfo: ShippingInfo? = null,
    @Json(name = "gmt_end_time")
    var flashSaleEndTime: Long = 0,
    @Json(name = "app_price")
    var appOnlyDiscount: AppOnlyDiscountInfo? = null,
    @Json(name = "combo_deals")
    var combinedPrice: CombinedPrice? = null,

    @Json(name = "goods_promotion_icon")
    var goodsActivityInfo: GoodsActivityInfo? = null,

    @Json(name = "vip_user_price")
    var vipUserPrice: UserPriceInfo? = null,
    @Json(name = "vip_user_price_tag")
    var vipUserPriceTag: String? = null,

    @Json(name = "new_user_price")
    var newUserPrice: UserPriceInfo? = null,
    @Json(name = "new_user_price_tag")
    var newUserPriceTag: String? = null,

    @Json(name = "sign_goods_price")
    var pointsSwapInfo: PointsSwapInfo? = null,

    @Json(name = "paid_member_info")
    var paidMemberInfo: PaidMemberInfo? = null,


    /**
     * Real time data
     */

    @Json(name = "rec_id")
    var cartRecordId: Int = 0,

    @Json(name = "goods_number")
    var goodsNumber: Int = 0,

    @Json(name = "goods_price")
    val goodsPrice: String? = null,

    @Json(name = "show_market_price")
    val marketPriceVisible: Int = 0,

    @Json(name = "stock_number")
    var stockNumber: Int = 0,
    @Json(name = "out_of_stock")
    var outOfStock: Int = 0,

    @Json(name = "is_outofstock")
    val isOutOfStock: Int = 0,

    @Json(name = "stock_number_label")
    var stockNumberLabel: String? = null,
    @Json(name = "reduction_price")
    val reductionPrice: Double = 0.0,
    @Json(name = "reduction_price_formated")
    val reductionPriceFormatted: String? = null,
    @Json(name = "g_rec_id")
    var groupCartRecordId: Int = 0,
    @Json(name = "g_stock_number")
    var groupStockNumber: Int = 0,
    @Json(name = "g_out_of_stock")
    var groupOutOfStock: Int = 0,
    @Json(name = "g_stock_number_label")
    var groupStockNumberLabel: String? = null,
    @Json(name = "return_policy_info")
    var returnPolicyInfo: ReturnPolicyInfo? = null,

    @Json(name = "return_info")
    var returnExchangeInfo: ReturnExchangeInfo? = null,

    @Json(name = "color")
    var colorInfo: ColorInfo? = null,
    @Json(name = "size")
    var sizeInfo: SizeInfo? = null,
    @Json(name = "gift_price")
    var giftPrice: String? = null,

    @Json(name = "tips")
    var tips: String? = null,

    @Json(name = "is_use")
    var isUse: Int = 0,

    @Json(name = "size_color_list")
    var sizeColorList: SizeColorList? = null,



    @Json(name = "goods_price_formated")
    var goodsPriceFormated: String? = null,

    @Json(name = "goods_attr")
    var goodsAttr: String? = null,
    @Json(name = "goods_attr_color")
    var goodsAttrColor: String? = null,
    @Json(name = "goods_attr_size")
    var goodsAttrSize: String? = null,

    @Json(name = "child_goods_attr_size")
    var goodsAttrExtendSize: String? = null,

    @Json(name = "active_img")
    var goodsActiveImg: String? = null,

    @Json(name = "color_size_spec_id")
    var sizeColorSpecId: String? = null,
    @Json(name = "has_goods_attr_size")
    var hasGoodsAttrSize: Int? = null,


    @Json(name = "gtag_category")
    val gTagCategory: GTagCategory? = null,

    @Json(name = "ga_item_list_name")
    val listName: String? = null,

    @Json(name = "is_select")
    var isSelect: Int = 1,

    @Json(name = "rec_code")
    var goodsStatus: Int = 0,




    //  ********************************************** For cart goods item ******************************************************************
    @Json(name = "item_type")
    val itemType: String? = "goods",
    @Json(name = "ad_id")
    val adID: String? = null,
    @Json(name = "img_path")
    val adImageUrl: String? = null,
    @Json(name = "formated_goods_price_show")
    val formatedGoodsPriceShow: String? = null,
    @Json(name = "fin_shop_price_show")
    val showShopPrice: Int? = null,
    @Json(name = "fin_shop_price_formated")
    val finShopPriceFormated: String? = null,
    @Json(name = "fin_goods_price_formated")
    val finGoodsPriceFormated: String? = null,
    @Json(name = "show_price_guarantee")
    var showPriceGuarantee: Int = 0,
) {

    /**
     * Local params
     */
    // 是否加购
    var isAddedToCart: Boolean = false

    // 是否已经曝光过
    var isExposed: Boolean = false

    // 是否选择，通用字段
    var selected: Boolean = false



    // The value -1 marks the end time as not yet computed, so any negative value makes the next
    // read derive it again.
    var discountEndTimeStamp: Long = -1
        get() {
            // The end time is computed lazily on the first read and then cached in the backing
            // field. Later changes to residualTime therefore do not move it unless a negative
            // value is assigned first.
            if (field < 0) {
                // The time is in epoch seconds. For example, residualTime 3600 read when the clock
                // is at 1,000,000 s gives 1,003,600.
                field = residualTime + System.currentTimeMillis() / 1000
            }
            return field
        }

    // 商品单价
    val shopPrice: String
        get() = priceInfo?.shopPrice ?: showPrice ?: ""

    // Uses no combination, so both ids are 0 and the combination lookup returns null at once.
    val showFinalPrice: String?
        get() = getShowFinalPrice(0, 0)

    // Resolves the first non-null value in this order: the matching top/bottom combination price,
    // giftPrice, the formatted final price from priceInfo, the top-level formatted final price,
    // the raw shop price and finally goodsPriceFormated. A matched combination whose price is null
    // also falls through to giftPrice.
    fun getShowFinalPrice(topGoodsId: Int = 0, bottomGoodsId: Int = 0): String? {
        //组合价格处理
        return getShowCombinationFinalPrice(topGoodsId, bottomGoodsId)
            ?: giftPrice ?: priceInfo?.finalPriceFormated
            ?: finalPriceFormated ?: showPrice ?: goodsPriceFormated
    }
    // 购物车 显示单价
    val bagShowFinalPrice: String?
        get() = finGoodsPriceFormated ?: formatedGoodsPriceShow ?: goodsPrice
    // 购物车 显示原价
    val bagShowMarketPrice: String?
        get() = finShopPriceFormated ?: showMarketPrice
    // 购物车 是否显示原价
    val isBagShowMarketPrice: Boolean
        get() = showShopPrice == 1 || marketPriceVisible == 1
    // 结算页 显示的单价
    val checkoutShowFinalPrice: String?
        get() = finGoodsPriceFormated ?: formatedGoodsPriceShow ?: goodsPriceFormated

    /**
     * 指定组合的价格，没有匹配的组合时返回 null
     */
    private fun getShowCombinationFinalPrice(topGoodsId: Int, bottomGoodsId: Int): String? {
        // Both ids must be positive. If either is 0, as in the default call, the chain skips
        // straight to the other prices.
        val isCombination = topGoodsId > 0 && bottomGoodsId > 0
        if (isCombination && priceInfo?.rangePrice?.combinationPriceList?.isNotEmpty() == true) {
            // Builds the key that the combination list uses. For example, top 12 and bottom 34
            // give "12_34".
            val combinationGoodsId = "${topGoodsId}_$bottomGoodsId"
            // Returns on the first entry whose key matches, so later duplicates with the same key
            // are never read.
            priceInfo?.rangePrice?.combinationPriceList?.forEach {
                if (it.combinationGoodsId == combinationGoodsId) {
                    L.d("GoodsInfo", "getShowCombinationFinalPrice: " +
                            "combinationGoodsId = $combinationGoodsId, finalPriceFormatted = ${it.finalPriceFormatted}")
                    return it.finalPriceFormatted
                }
            }
        }
        // Returns null when there is no range price data, the list is empty or no key matched.
        return null
    }

    // The flag is passed through unchanged to the range price formatter, which decides how it is
    // applied.
    fun getShowRangePrice(isUseMaxPriceNumber: Boolean = true) : String? {
        return priceInfo?.rangePrice?.getRangePriceString(isUseMaxPriceNumber)
    }

    // Asks for the string with the flag set to false. Any non-empty result counts as a range, and
    // a missing priceInfo or rangePrice counts as no range.
    val isRangePrice: Boolean
        get() = !priceInfo?.rangePrice?.getRangePriceString(false).isNullOrEmpty()

    // A null priceInfo or rangePrice counts as not discounted across the whole range.
    val isRangePriceDiscountAll: Boolean
        get() = priceInfo?.rangePrice?.isDiscountAll() == true

    /**
     * 是否是app only价格
     */
    val isAppOnlyPrice: Boolean
        get() = (appOnlyDiscount?.discount ?: 0) > 0

    // 显示原价
    val showMarketPrice: String?
        get() = priceInfo?.marketPriceFormated ?: marketPriceFormated ?: marketPrice
    // Visibility depends only on the flat viewMarketPrice field. The merge methods keep that field
    // in step with priceInfo.viewMarketPrice whenever priceInfo is present.
    val showMarketPriceVisibility: Int
        get() = if (this.viewMarketPrice > 0) View.VISIBLE else View.GONE
    // 展示折扣标签
    val showDiscountVisibility: Int
        get() {
            // The discount from priceInfo replaces the flat discount whenever priceInfo exists.
            // For example, zhekouPrice 0, no priceInfo and discount 20 gives VISIBLE, while 0 in
            // both gives GONE.
            if (zhekouPrice <= 0 && (priceInfo?.viewFinalDiscount ?: discount) <= 0) {
                return View.GONE
            }
            return View.VISIBLE
        }
    // 展示组合价格
    val mixMatchVisibility: Int
        get() = if ((mixMatchInfo?.status ?: 0) <= 0 || groupGoodsId != 0) View.GONE else View.VISIBLE
    // The status tag wins over the sale tag, and a blank string is treated like null, so "  "
    // falls through to the next option.
    val showTagName: String?
        get() = when {
            statusTagName.isNullOrBlank().not() -> statusTagName
            saleTagName.isNullOrBlank().not() -> saleTagName
            else -> null
        }
    // 原始折扣数值，仅内部使用
    private val discountNumber: Int?
        get() = priceInfo?.discount ?: discount
    // 折扣数，包括负号，显示用
    val showDiscount: String?
        get() = discountNumber?.let { "-$it%" }
    // 折扣，不含负号，显示用
    val showDiscountOff: String?
        get() = discountNumber?.let { "$it%" }
    // Reads any positive favourite value as checked. copyFromDynamicInfo writes this value as 1 or
    // 0.
    val isChecked: Boolean
        get() = isCollect > 0

    // 是否需要显示 Countdown
    val isNeedCountdown: Boolean
        get() {
            // Copies the mutable property into a local val so that Kotlin can smart-cast it to
            // non-null for the checks below.
            val presaleInfo = presaleInfo
            // A negative promoteEndDate means there is no countdown, whatever the end time says.
            if (presaleInfo == null || presaleInfo.promoteEndDate < 0) {
                return false
            }
            // Compares against the current time in epoch seconds. An end time at or before now
            // hides the countdown.
            if (presaleInfo.endTimeStamp <= System.currentTimeMillis() / 1000) {
                return false
            }
            return true
        }
    /**
     * 是否显示组合推荐价格
     */
    val isShowCombinePriceLabel: Boolean
        get() = combinedPrice?.isShow == true

    /**
     * 是否显示多件商品折扣
     */
    val isShowMultipleInfo: Boolean
        get() = (multipleInfo?.isShow ?: 0) > 0

    /**
     * 是否显示优惠券
     */
    val isShowCouponCode: Boolean
        get() = !isShowMultipleInfo && ((couponInfo?.hasCoupon ?: 0) > 0)

    // Either a positive presellType or the mere presence of presaleInfo marks the item as a
    // presale.
    val isPresale: Boolean
        get() = presellType > 0 || presaleInfo != null


    /**
     * 复制商品的实时数据到当前商品
     */
    fun copyFromRealtimeGoods(info: GoodsInfo) {
        // Merging is refused for a different product, so the receiver stays unchanged when the
        // goods ids differ.
        if (goodsId != info.goodsId) return

        // goodsStatus and url change together and only when the new status is positive. A 0 keeps
        // the current status and link.
        if (info.goodsStatus > 0) {
            goodsStatus = info.goodsStatus
            url = info.url
        }
        isGift = info.isGift
        moreSizeLabel = info.moreSizeLabel
        statusTag = info.statusTag
        statusTagName = info.statusTagName
        saleTagName = info.saleTagName
        presaleStatus = info.presaleStatus
        isCollect = info.isCollect
        sameStyleList = info.sameStyleList
        mixMatchInfo = info.mixMatchInfo
        // Replaces priceInfo even when the new value is null, which makes the getters fall back to
        // the flat fields.
        priceInfo = info.priceInfo
        // Mirrors the discount and market-price flag into the flat fields, so the getters that
        // read only those fields agree with priceInfo.
        info.priceInfo?.let {
            discount = it.discount
            viewMarketPrice = it.viewMarketPrice
        }
        // appOnlyDiscount is the only field here that keeps its old value when the incoming one is
        // null.
        info.appOnlyDiscount?.let {
            appOnlyDiscount = it
        }

        multipleInfo = info.multipleInfo
        sizeList = info.sizeList
        flashSaleInfo = info.flashSaleInfo
        presaleInfo = info.presaleInfo
        goodsActivityInfo = info.goodsActivityInfo
        vipUserPrice = info.vipUserPrice
        newUserPrice = info.newUserPrice
        pointsSwapInfo = info.pointsSwapInfo
        paidMemberInfo = info.paidMemberInfo
        // Derived from the incoming multipleInfo and reset to 0 when it is absent.
        showPriceGuarantee = info.multipleInfo?.showPriceGuarantee ?: 0

        // Takes the incoming is_outofstock value into outOfStock, which stores the out_of_stock
        // key, and leaves the receiver's own isOutOfStock untouched.
        outOfStock = info.isOutOfStock
    }

    /**
     * 复制 DynamicGoodsInfo info 到当前商品
     */
    fun copyFromDynamicInfo(info: DynamicGoodsInfo) {
        // Unlike copyFromRealtimeGoods, this merge does not check that the goods ids match.
        comment = info.comment
        presaleInfo = info.presaleInfo
        countDownInfo = info.countDownInfo
        couponInfo = info.couponInfo
        // Converts the Boolean favourite flag into the 1/0 form that isChecked reads.
        isCollect = if (info.isCollect) 1 else 0
        multipleInfo = info.multipleInfo
        priceInfo = info.priceInfo
        // Keeps the flat discount and market-price flag in step with the new priceInfo, as the
        // realtime merge does.
        info.priceInfo?.let {
            discount = it.discount
            viewMarketPrice = it.viewMarketPrice
        }
        reviewInfo = info.reviewInfo
        shippingFeePolicyInfo = info.shippingFeePolicyInfo
        shippingInfo = info.shippingInfo
        info.appOnlyDiscount?.let {
            appOnlyDiscount = it
        }
        combinedPrice = info.combinedPrice
        // A non-positive end time keeps the existing one, so a payload without a flash sale does
        // not clear an end time already set.
        if (info.flashSaleEndTime > 0) {
            flashSaleEndTime = info.flashSaleEndTime
        }
        goodsActivityInfo = info.goodsActivityInfo
        vipUserPrice = info.vipUserPrice
        newUserPrice = info.newUserPrice
        pointsSwapInfo = info.pointsSwapInfo
        paidMemberInfo = info.paidMemberInfo

        // Reset to 0 when the new payload has no multiple-item info.
        showPriceGuarantee = info.multipleInfo?.showPriceGuarantee ?: 0
    }

    // Replaces the data-class equality, so price, stock and tag fields never affect whether two
    // items are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as GoodsInfo
        if (goodsId != other.goodsId) return false
        // Cart record ids are compared only when both are positive. A listing item with record id
        // 0 therefore equals a cart line of the same product, while two cart lines with record ids
        // 5 and 7 differ.
        if (cartRecordId > 0 && other.cartRecordId > 0 && cartRecordId != other.cartRecordId) {
            return false
        }
        return true
    }

    // Hashes goodsId alone. Items that are equal always share a goodsId, so equal items always get
    // equal hashes.
    override fun hashCode(): Int {
        return goodsId
    }

    fun getBaseEventLabel(): String {
        // The string template writes a null name or sn as the text "null", giving for example
        // "Shirt::null".
        return "$goodsName::$gaGoodsSn"
    }

    // An ads entry without an image url is treated as a placeholder, while a goods entry never is.
    val isPlaceholderItem: Boolean
        get() = itemType == "ads" && adImageUrl.isNullOrEmpty()

    // Always returns GONE, whatever the price fields hold.
    val marketPriceVisibility: Int
        get() = View.GONE

    // Requires the exact sale tag text and a positive flash end time. copyFromDynamicInfo never
    // resets that end time to 0.
    val isFlashSale: Boolean
        get() = saleTagName == "Flash Sale" && flashSaleEndTime > 0

    // Matches the exact sale tag text, so case or spacing differences do not count.
    val isFinalSale: Boolean
        get() = saleTagName == "Final Sale"

    override fun toString(): String {
        // Prints only four fields, which keeps log lines short.
        return "GoodsInfo(finalPriceFormated=$finalPriceFormated, marketPriceFormated=$marketPriceFormated, goodsName=$goodsName, discount=$discount)"
    }

    /**
     * Convert goods info to a Bundle
     * @param context The context
     * @param index The goods index for analytics, can be null
     * @return The Bundle of goods info for analytics
     */
    fun convertToAnalyticsBundle(context: Context, index: Int? = null): Bundle? {
        // The category path is looked up through the application-wide provider using catId, which
        // may be null.
        val categories = BaseApplication.instance.getCategoryProvider().getCategoryInfo(catId)
        // Without category data no bundle is built, and the caller receives null.
        if (categories == null) {
            L.w("GoodsInfo", "Not found goods category info, catId = ${catId}")
            return null
        }

        return Bundle().apply {
            // Converts the zero-based list index to a one-based position, so index 0 is sent as 1.
            // A null index leaves the key out.
            index?.let { putInt(FirebaseAnalytics.Param.INDEX, it + 1) }
            // Quantity is sent only for a positive goodsNumber, which is typically the case for
            // cart lines.
            if (goodsNumber > 0) {
                putInt(FirebaseAnalytics.Param.QUANTITY, goodsNumber)
            }
            putString(FirebaseAnalytics.Param.ITEM_ID, goodsId.toString())
            putString(FirebaseAnalytics.Param.ITEM_NAME, goodsName)
            // Fills up to five category levels from the start of the path. Levels beyond the list
            // size are stored as null.
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, categories.getOrNull(0))
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, categories.getOrNull(1))
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, categories.getOrNull(2))
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, categories.getOrNull(3))
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, categories.getOrNull(4))
            putString(FirebaseAnalytics.Param.ITEM_BRAND, "Acmewear")
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName.orEmpty())
            // Called with no argument, so the price is parsed from showFinalPrice, or from the raw
            // fields when that is empty.
            putDouble(FirebaseAnalytics.Param.PRICE, getMatchPriceNumber())
        }
    }

    // An explicit price string wins, then showFinalPrice. The regex takes the first number
    // with comma thousands separators removed, so "$12.50" gives "12.50", which is 12.5, and
    // "$1,200.00" gives 1200.0. Unparsable or
    // missing text yields 0.0.
    fun getMatchPriceNumber(price: String? = null): Double {
        // An empty string passed as price is not replaced by showFinalPrice, because the elvis
        // operator only replaces null, and it then takes the raw-field branch.
        val priceText = price ?: showFinalPrice
        val priceStr = if (!priceText.isNullOrEmpty()) {
            // A comma not followed by exactly three digits stops the match, so "12,5" yields 12.
            val regex = Regex("[0-9]+(,[0-9]{3})*(\\.[0-9]*)?")
            regex.find(priceText)?.value?.replace(",", "")
        } else {
            // Used only when there is no usable text. The first non-null raw value is parsed as
            // is, without the regex.
            priceInfo?.finalPrice ?: showPrice ?: giftPrice ?: goodsPrice
        }
        // Any text that still fails to parse, including text the regex could not match, becomes
        // 0.0.
        return priceStr?.toDoubleOrNull() ?: 0.0
    }

}
