/*
 * Converts `GoodsInfo` objects to and from JSON objects with snake_case keys, using Moshi's
 * streaming reader and writer. `fromJson` matches each key by its position in `options` and hands
 * the value to a per-type delegate adapter. It keeps each value in a local variable and records
 * which constructor parameters were seen in four bit masks. When every key-backed parameter was
 * present, it calls the constructor directly. Otherwise it calls a cached Kotlin defaults
 * constructor through reflection, then applies four properties that are not constructor
 * parameters. `toJson` writes the same keys back in the same order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import com.yz.router.bean.PaidMemberInfo
import java.lang.reflect.Constructor

/**
 * Maps `GoodsInfo` to and from JSON. All delegate adapters are resolved once, from the given
 * `Moshi`, when the adapter is built. Only `constructorRef` changes after construction, so one
 * instance can be reused for many reads and writes. A `Moshi` that cannot supply a delegate for
 * one of the listed types makes construction itself fail, not a later read.
 */
class GoodsInfoJsonAdapter(moshi: Moshi) : JsonAdapter<GoodsInfo>() {

    /**
     * Caches the reflective defaults constructor after its first lookup in `fromJson`, so later
     * reads that miss keys skip `getDeclaredConstructor`. The field is volatile, so a reference
     * stored by one thread is seen by reads on other threads. Two threads that both find it null
     * each do the lookup and store a constructor for the same signature.
     */
    @Volatile
    private var constructorRef: Constructor<GoodsInfo>? = null

    /**
     * Each key's position here is the number that `reader.selectName` returns and that the `when`
     * in `fromJson` switches on. For example, "goods_id" sits at index 3 and is handled by branch
     * 3. Inserting, removing or reordering a key shifts every later index, so the branches must be
     * renumbered to match. The last four keys (98 keys in all) feed properties set after
     * construction, not constructor parameters.
     */
    private val options = JsonReader.Options.of(
            "final_price_formated",
            "market_price_formated",
            "cat_id",
            "goods_id",
            "product_id",
            "group_goods_id",
            "goods_img",
            "goods_name",
            "goods_sn",
            "ga_goods_sn",
            "market_price",
            "shop_price",
            "shop_price_formated",
            "presell_type",
            "promote_price",
            "url",
            "zhekou_price",
            "discount",
            "residual_time",
            "view_market_price",
            "is_gift",
            "more_size_label",
            "status_tag",
            "status_tag_name",
            "sale_tag_name",
            "presale_status",
            "is_ship_in_24_hrs",
            "show_goods_tag",
            "is_collect",
            "samestyle_goods",
            "mix_match_info",
            "price_info",
            "multiple_info",
            "sizelist",
            "flash",
            "presale_info",
            "size_variety_list",
            "spec",
            "share_url",
            "coupon_info",
            "shipping_fee_policy_info",
            "shipping_info",
            "gmt_end_time",
            "app_price",
            "combo_deals",
            "goods_promotion_icon",
            "vip_user_price",
            "vip_user_price_tag",
            "new_user_price",
            "new_user_price_tag",
            "sign_goods_price",
            "paid_member_info",
            "rec_id",
            "goods_number",
            "goods_price",
            "show_market_price",
            "stock_number",
            "out_of_stock",
            "is_outofstock",
            "stock_number_label",
            "reduction_price",
            "reduction_price_formated",
            "g_rec_id",
            "g_stock_number",
            "g_out_of_stock",
            "g_stock_number_label",
            "return_policy_info",
            "return_info",
            "color",
            "size",
            "gift_price",
            "tips",
            "is_use",
            "size_color_list",
            "goods_price_formated",
            "goods_attr",
            "goods_attr_color",
            "goods_attr_size",
            "child_goods_attr_size",
            "active_img",
            "color_size_spec_id",
            "has_goods_attr_size",
            "gtag_category",
            "ga_item_list_name",
            "is_select",
            "rec_code",
            "item_type",
            "ad_id",
            "img_path",
            "formated_goods_price_show",
            "fin_shop_price_show",
            "fin_shop_price_formated",
            "fin_goods_price_formated",
            "show_price_guarantee",
            "discountEndTimeStamp",
            "isAddedToCart",
            "isExposed",
            "selected"
    )

    /**
     * One nullable `String` delegate serves every `String?` property. The name passed as the third
     * argument only labels errors raised while looking the adapter up. It does not tie the adapter
     * to that one property.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "finalPriceFormated"
    )
    /**
     * Uses the boxed `Integer` type so a JSON null reads as a Kotlin null instead of failing. It
     * serves `catId`, `hasGoodsAttrSize` and `showShopPrice`, the only `Int?` constructor
     * parameters.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "catId"
    )
    /**
     * Uses the primitive `int` type for the non-null `Int` parameters. `fromJson` pairs every read
     * through it with `Util.unexpectedNull`, so a JSON null for one of these keys ends parsing
     * with an exception rather than storing 0.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "goodsId")
    private val nullableDynamicURLAdapter = moshi.adapter<DynamicURL?>(
            DynamicURL::class.java,
            emptySet(),
            "url"
    )
    /**
     * Serves `residualTime`, `flashSaleEndTime` and the post-construction `discountEndTimeStamp`
     * property. Each read through it rejects a null value just like `intAdapter` does.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "residualTime")
    /**
     * `Types.newParameterizedType` builds the runtime type `List<SameStyle>`, so Moshi chooses an
     * element adapter for `SameStyle` instead of reading untyped maps. The two other list adapters
     * below are built the same way for `SizeInfo` and `SizeVarietyInfo`.
     */
    private val nullableListOfSameStyleAdapter = moshi.adapter<List<SameStyle>?>(
            Types.newParameterizedType(List::class.java, SameStyle::class.java),
            emptySet(),
            "sameStyleList"
    )
    private val nullableMixMatchInfoAdapter = moshi.adapter<MixMatchInfo?>(
            MixMatchInfo::class.java,
            emptySet(),
            "mixMatchInfo"
    )
    private val nullablePriceInfoAdapter = moshi.adapter<PriceInfo?>(
            PriceInfo::class.java,
            emptySet(),
            "priceInfo"
    )
    private val nullableMultipleInfoAdapter = moshi.adapter<MultipleInfo?>(
            MultipleInfo::class.java,
            emptySet(),
            "multipleInfo"
    )
    private val nullableListOfSizeInfoAdapter = moshi.adapter<List<SizeInfo>?>(
            Types.newParameterizedType(List::class.java, SizeInfo::class.java),
            emptySet(),
            "sizeList"
    )
    private val nullableFlashInfoAdapter = moshi.adapter<FlashInfo?>(
            FlashInfo::class.java,
            emptySet(),
            "flashSaleInfo"
    )
    private val nullablePresaleInfoAdapter = moshi.adapter<PresaleInfo?>(
            PresaleInfo::class.java,
            emptySet(),
            "presaleInfo"
    )
    private val nullableListOfSizeVarietyInfoAdapter = moshi.adapter<List<SizeVarietyInfo>?>(
            Types.newParameterizedType(List::class.java, SizeVarietyInfo::class.java),
            emptySet(),
            "sizeVarietyList"
    )
    /**
     * The "spec" key (`goodsSpec`) and the "size_color_list" key (`sizeColorList`) both hold a
     * `SizeColorList`, so this single delegate reads and writes both.
     */
    private val nullableSizeColorListAdapter = moshi.adapter<SizeColorList?>(
            SizeColorList::class.java,
            emptySet(),
            "goodsSpec"
    )
    private val nullableCouponInfoAdapter = moshi.adapter<CouponInfo?>(
            CouponInfo::class.java,
            emptySet(),
            "couponInfo"
    )
    private val nullableShippingInfoAdapter = moshi.adapter<ShippingInfo?>(
            ShippingInfo::class.java,
            emptySet(),
            "shippingInfo"
    )
    private val nullableAppOnlyDiscountInfoAdapter = moshi.adapter<AppOnlyDiscountInfo?>(
            AppOnlyDiscountInfo::class.java,
            emptySet(),
            "appOnlyDiscount"
    )
    private val nullableCombinedPriceAdapter = moshi.adapter<CombinedPrice?>(
            CombinedPrice::class.java,
            emptySet(),
            "combinedPrice"
    )
    private val nullableGoodsActivityInfoAdapter = moshi.adapter<GoodsActivityInfo?>(
            GoodsActivityInfo::class.java,
            emptySet(),
            "goodsActivityInfo"
    )
    /**
     * The "vip_user_price" and "new_user_price" keys both carry a `UserPriceInfo` and share this
     * delegate. Their companion "_tag" strings go through `nullableStringAdapter`.
     */
    private val nullableUserPriceInfoAdapter = moshi.adapter<UserPriceInfo?>(
            UserPriceInfo::class.java,
            emptySet(),
            "vipUserPrice"
    )
    private val nullablePointsSwapInfoAdapter = moshi.adapter<PointsSwapInfo?>(
            PointsSwapInfo::class.java,
            emptySet(),
            "pointsSwapInfo"
    )
    private val nullablePaidMemberInfoAdapter = moshi.adapter<PaidMemberInfo?>(
            PaidMemberInfo::class.java,
            emptySet(),
            "paidMemberInfo"
    )
    /**
     * Only `reductionPrice` is a `Double`. A JSON null for it fails through `Util.unexpectedNull`
     * like the other non-null numbers.
     */
    private val doubleAdapter = moshi.adapter<Double>(Double::class.java, emptySet(), "reductionPrice")
    private val nullableReturnPolicyInfoAdapter = moshi.adapter<ReturnPolicyInfo?>(
            ReturnPolicyInfo::class.java,
            emptySet(),
            "returnPolicyInfo"
    )
    private val nullableReturnExchangeInfoAdapter = moshi.adapter<ReturnExchangeInfo?>(
            ReturnExchangeInfo::class.java,
            emptySet(),
            "returnExchangeInfo"
    )
    private val nullableColorInfoAdapter = moshi.adapter<ColorInfo?>(
            ColorInfo::class.java,
            emptySet(),
            "colorInfo"
    )
    /**
     * Reads the single "size" object. The "sizelist" key uses the separate list adapter, which has
     * the same element type.
     */
    private val nullableSizeInfoAdapter = moshi.adapter<SizeInfo?>(
            SizeInfo::class.java,
            emptySet(),
            "sizeInfo"
    )
    private val nullableGTagCategoryAdapter = moshi.adapter<GTagCategory?>(
            GTagCategory::class.java,
            emptySet(),
            "gTagCategory"
    )
    /**
     * Serves the three post-construction flags `isAddedToCart`, `isExposed` and `selected`. Each
     * read rejects a JSON null, so only a missing key leaves a flag at its initial value.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isAddedToCart")

    /**
     * Returns a fixed label made of three appended pieces. The 31 only sets the builder's starting
     * capacity, not a length limit.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("GoodsInfo").append(')')
    }

    /**
     * Reads one JSON object in a single pass, then builds the result through one of two
     * constructor paths. A non-object token, an unknown key's malformed value, or a null for a
     * non-null number or flag throws, and no `GoodsInfo` is returned. Unknown keys are skipped. If
     * a key repeats, the later value replaces the earlier one, and its mask bit is already
     * cleared.
     */
    override fun fromJson(reader: JsonReader): GoodsInfo {
        // Each local starts at the zero or null value of its type. When a key is missing, that
        // zero is still passed positionally to the defaults constructor, but its mask bit stays
        // set, so the constructor's own default is used instead.
        var finalPriceFormated: String? = null
        var marketPriceFormated: String? = null
        var catId: Int? = null
        var goodsId: Int = 0
        var productId: Int = 0
        var groupGoodsId: Int = 0
        var goodsImg: String? = null
        var goodsName: String? = null
        var goodsSn: String? = null
        var gaGoodsSn: String? = null
        var marketPrice: String? = null
        var showPrice: String? = null
        var shopPriceFormated: String? = null
        var presellType: Int = 0
        var promotePrice: String? = null
        var url: DynamicURL? = null
        var zhekouPrice: Int = 0
        var discount: Int = 0
        var residualTime: Long = 0L
        var viewMarketPrice: Int = 0
        var isGift: Int = 0
        var moreSizeLabel: String? = null
        var statusTag: Int = 0
        var statusTagName: String? = null
        var saleTagName: String? = null
        var presaleStatus: Int = 0
        var isDispatch24H: Int = 0
        var showBrandLabel: Int = 0
        var isCollect: Int = 0
        var sameStyleList: List<SameStyle>? = null
        var mixMatchInfo: MixMatchInfo? = null
        var priceInfo: PriceInfo? = null
        var multipleInfo: MultipleInfo? = null
        var sizeList: List<SizeInfo>? = null
        var flashSaleInfo: FlashInfo? = null
        var presaleInfo: PresaleInfo? = null
        var sizeVarietyList: List<SizeVarietyInfo>? = null
        var goodsSpec: SizeColorList? = null
        var shareUrl: String? = null
        var couponInfo: CouponInfo? = null
        var shippingFeePolicyInfo: String? = null
        var shippingInfo: ShippingInfo? = null
        var flashSaleEndTime: Long = 0L
        var appOnlyDiscount: AppOnlyDiscountInfo? = null
        var combinedPrice: CombinedPrice? = null
        var goodsActivityInfo: GoodsActivityInfo? = null
        var vipUserPrice: UserPriceInfo? = null
        var vipUserPriceTag: String? = null
        var newUserPrice: UserPriceInfo? = null
        var newUserPriceTag: String? = null
        var pointsSwapInfo: PointsSwapInfo? = null
        var paidMemberInfo: PaidMemberInfo? = null
        var cartRecordId: Int = 0
        var goodsNumber: Int = 0
        var goodsPrice: String? = null
        var marketPriceVisible: Int = 0
        var stockNumber: Int = 0
        var outOfStock: Int = 0
        var isOutOfStock: Int = 0
        var stockNumberLabel: String? = null
        var reductionPrice: Double = 0.0
        var reductionPriceFormatted: String? = null
        var groupCartRecordId: Int = 0
        var groupStockNumber: Int = 0
        var groupOutOfStock: Int = 0
        var groupStockNumberLabel: String? = null
        var returnPolicyInfo: ReturnPolicyInfo? = null
        var returnExchangeInfo: ReturnExchangeInfo? = null
        var colorInfo: ColorInfo? = null
        var sizeInfo: SizeInfo? = null
        var giftPrice: String? = null
        var tips: String? = null
        var isUse: Int = 0
        var sizeColorList: SizeColorList? = null
        var goodsPriceFormated: String? = null
        var goodsAttr: String? = null
        var goodsAttrColor: String? = null
        var goodsAttrSize: String? = null
        var goodsAttrExtendSize: String? = null
        var goodsActiveImg: String? = null
        var sizeColorSpecId: String? = null
        var hasGoodsAttrSize: Int? = null
        var gTagCategory: GTagCategory? = null
        var listName: String? = null
        var isSelect: Int = 0
        var goodsStatus: Int = 0
        var itemType: String? = null
        var adID: String? = null
        var adImageUrl: String? = null
        var formatedGoodsPriceShow: String? = null
        var showShopPrice: Int? = null
        var finShopPriceFormated: String? = null
        var finGoodsPriceFormated: String? = null
        var showPriceGuarantee: Int = 0
        // These four locals stay null until their keys appear. Null here means "key absent", which
        // tells the assignments after construction to keep the object's own value.
        var discountEndTimeStamp: Long? = null
        var isAddedToCart: Boolean? = null
        var isExposed: Boolean? = null
        var selected: Boolean? = null

        // Bit set = constructor parameter not read from JSON, so its default value is used
        var mask0: Int = -1
        // Bit n of `mask0` stands for constructor parameter n (0–31), `mask1` for parameters
        // 32–63, `mask2` for 64–95 and `mask3` for parameter 96. Starting at -1 sets all 32 bits,
        // so every parameter defaults until its key is read. Example: for `{}` all four masks stay
        // -1 and every parameter takes its default.
        var mask1: Int = -1
        var mask3: Int = -1
        var mask2: Int = -1

        // The input must start with an object. Anything else makes the reader throw before any
        // field is touched.
        reader.beginObject()
        while (reader.hasNext()) {
            // `selectName` compares the next key with the prepared `options` list and returns its
            // index. It returns -1 without consuming the key when the key is not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    finalPriceFormated = nullableStringAdapter.fromJson(reader)
                    // A nullable field clears its bit even when the JSON value is null. So an
                    // explicit null overrides the constructor default, while a missing key keeps
                    // that default.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    marketPriceFormated = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    catId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    // A null from the delegate becomes a `JsonDataException` naming both the
                    // Kotlin property and the JSON key. The local and the mask are then left
                    // unchanged.
                    goodsId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "goodsId",
                            "goods_id",
                            reader
                    )
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "productId",
                            "product_id",
                            reader
                    )
                    // The bit value doubles with each parameter index: 0x10 is 2^4 for parameter
                    // 4, and so on up to 0x40000000 for parameter 30.
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    groupGoodsId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "groupGoodsId",
                            "group_goods_id",
                            reader
                    )
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    goodsImg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    goodsName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    goodsSn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    gaGoodsSn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    marketPrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    showPrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    shopPriceFormated = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    presellType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "presellType",
                            "presell_type",
                            reader
                    )
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    promotePrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    // `DynamicURL` comes from the router package and is read as a nested object
                    // through its own delegate. A null value stores null and still counts as
                    // present.
                    url = nullableDynamicURLAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    zhekouPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "zhekouPrice",
                            "zhekou_price",
                            reader
                    )
                    mask0 = mask0 and 0x10000.inv()
                }

                17 -> {
                    discount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "discount",
                            "discount",
                            reader
                    )
                    mask0 = mask0 and 0x20000.inv()
                }

                18 -> {
                    residualTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "residualTime",
                            "residual_time",
                            reader
                    )
                    mask0 = mask0 and 0x40000.inv()
                }

                19 -> {
                    viewMarketPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "viewMarketPrice",
                            "view_market_price",
                            reader
                    )
                    mask0 = mask0 and 0x80000.inv()
                }

                20 -> {
                    isGift = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isGift",
                            "is_gift",
                            reader
                    )
                    mask0 = mask0 and 0x100000.inv()
                }

                21 -> {
                    moreSizeLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }

                22 -> {
                    statusTag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "statusTag",
                            "status_tag",
                            reader
                    )
                    mask0 = mask0 and 0x400000.inv()
                }

                23 -> {
                    statusTagName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }

                24 -> {
                    saleTagName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }

                25 -> {
                    presaleStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "presaleStatus",
                            "presale_status",
                            reader
                    )
                    mask0 = mask0 and 0x2000000.inv()
                }

                26 -> {
                    isDispatch24H = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isDispatch24H",
                            "is_ship_in_24_hrs",
                            reader
                    )
                    mask0 = mask0 and 0x4000000.inv()
                }

                27 -> {
                    showBrandLabel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "showBrandLabel",
                            "show_goods_tag",
                            reader
                    )
                    mask0 = mask0 and 0x8000000.inv()
                }

                28 -> {
                    isCollect = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isCollect",
                            "is_collect",
                            reader
                    )
                    mask0 = mask0 and 0x10000000.inv()
                }

                29 -> {
                    sameStyleList = nullableListOfSameStyleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }

                30 -> {
                    mixMatchInfo = nullableMixMatchInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }

                31 -> {
                    priceInfo = nullablePriceInfoAdapter.fromJson(reader)
                    // Parameter 31 owns the sign bit, and `(1 shl 31).inv()` equals 0x7fffffff. So
                    // clearing it is written as a mask that keeps only the low 31 bits.
                    mask0 = mask0 and 0x7fffffff
                }

                32 -> {
                    multipleInfo = nullableMultipleInfoAdapter.fromJson(reader)
                    // Parameter 32 is bit 0 of `mask1`, so the bit numbering restarts at 1 here.
                    mask1 = mask1 and 1.inv()
                }

                33 -> {
                    sizeList = nullableListOfSizeInfoAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }

                34 -> {
                    flashSaleInfo = nullableFlashInfoAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }

                35 -> {
                    presaleInfo = nullablePresaleInfoAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }

                36 -> {
                    sizeVarietyList = nullableListOfSizeVarietyInfoAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }

                37 -> {
                    goodsSpec = nullableSizeColorListAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }

                38 -> {
                    shareUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40.inv()
                }

                39 -> {
                    couponInfo = nullableCouponInfoAdapter.fromJson(reader)
                    // `couponInfo` is parameter 41 and uses bit 9 (0x200), not bit 7. Bits 7 and 8
                    // belong to parameters 39 and 40, which have no JSON key, so those bits are
                    // never cleared.
                    mask1 = mask1 and 0x200.inv()
                }

                40 -> {
                    shippingFeePolicyInfo = nullableStringAdapter.fromJson(reader)
                    // Bit 10 (0x400) is skipped for the same reason: parameter 42 has no JSON key.
                    // `shippingFeePolicyInfo` is parameter 43 and so takes bit 11.
                    mask1 = mask1 and 0x800.inv()
                }

                41 -> {
                    shippingInfo = nullableShippingInfoAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000.inv()
                }

                42 -> {
                    // The "gmt_end_time" key fills `flashSaleEndTime`. The JSON name and the
                    // property name differ, so a search for either name finds only its own side.
                    flashSaleEndTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "flashSaleEndTime",
                            "gmt_end_time",
                            reader
                    )
                    mask1 = mask1 and 0x2000.inv()
                }

                43 -> {
                    appOnlyDiscount = nullableAppOnlyDiscountInfoAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4000.inv()
                }

                44 -> {
                    combinedPrice = nullableCombinedPriceAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8000.inv()
                }

                45 -> {
                    goodsActivityInfo = nullableGoodsActivityInfoAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10000.inv()
                }

                46 -> {
                    vipUserPrice = nullableUserPriceInfoAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20000.inv()
                }

                47 -> {
                    vipUserPriceTag = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40000.inv()
                }

                48 -> {
                    newUserPrice = nullableUserPriceInfoAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80000.inv()
                }

                49 -> {
                    newUserPriceTag = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100000.inv()
                }

                50 -> {
                    pointsSwapInfo = nullablePointsSwapInfoAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200000.inv()
                }

                51 -> {
                    paidMemberInfo = nullablePaidMemberInfoAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400000.inv()
                }

                52 -> {
                    // "rec_id" fills `cartRecordId`, parameter 55 and bit 23 of `mask1`.
                    cartRecordId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "cartRecordId",
                            "rec_id",
                            reader
                    )
                    mask1 = mask1 and 0x800000.inv()
                }

                53 -> {
                    goodsNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "goodsNumber",
                            "goods_number",
                            reader
                    )
                    mask1 = mask1 and 0x1000000.inv()
                }

                54 -> {
                    goodsPrice = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000000.inv()
                }

                55 -> {
                    marketPriceVisible = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "marketPriceVisible",
                            "show_market_price",
                            reader
                    )
                    mask1 = mask1 and 0x4000000.inv()
                }

                56 -> {
                    stockNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "stockNumber",
                            "stock_number",
                            reader
                    )
                    mask1 = mask1 and 0x8000000.inv()
                }

                57 -> {
                    outOfStock = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "outOfStock",
                            "out_of_stock",
                            reader
                    )
                    mask1 = mask1 and 0x10000000.inv()
                }

                58 -> {
                    isOutOfStock = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isOutOfStock",
                            "is_outofstock",
                            reader
                    )
                    mask1 = mask1 and 0x20000000.inv()
                }

                59 -> {
                    stockNumberLabel = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40000000.inv()
                }

                60 -> {
                    // `reductionPrice` is parameter 63, the last one in `mask1`. It clears the
                    // sign bit the same way parameter 31 does in `mask0`.
                    reductionPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "reductionPrice",
                            "reduction_price",
                            reader
                    )
                    mask1 = mask1 and 0x7fffffff
                }

                61 -> {
                    reductionPriceFormatted = nullableStringAdapter.fromJson(reader)
                    // Parameter 64 starts `mask2` at bit 0. `mask2` covers the remaining
                    // parameters through 95.
                    mask2 = mask2 and 1.inv()
                }

                62 -> {
                    groupCartRecordId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "groupCartRecordId",
                            "g_rec_id",
                            reader
                    )
                    mask2 = mask2 and 2.inv()
                }

                63 -> {
                    groupStockNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "groupStockNumber",
                            "g_stock_number",
                            reader
                    )
                    mask2 = mask2 and 4.inv()
                }

                64 -> {
                    groupOutOfStock = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "groupOutOfStock",
                            "g_out_of_stock",
                            reader
                    )
                    mask2 = mask2 and 8.inv()
                }

                65 -> {
                    groupStockNumberLabel = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x10.inv()
                }

                66 -> {
                    returnPolicyInfo = nullableReturnPolicyInfoAdapter.fromJson(reader)
                    mask2 = mask2 and 0x20.inv()
                }

                67 -> {
                    returnExchangeInfo = nullableReturnExchangeInfoAdapter.fromJson(reader)
                    mask2 = mask2 and 0x40.inv()
                }

                68 -> {
                    colorInfo = nullableColorInfoAdapter.fromJson(reader)
                    mask2 = mask2 and 0x80.inv()
                }

                69 -> {
                    sizeInfo = nullableSizeInfoAdapter.fromJson(reader)
                    mask2 = mask2 and 0x100.inv()
                }

                70 -> {
                    giftPrice = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x200.inv()
                }

                71 -> {
                    tips = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x400.inv()
                }

                72 -> {
                    isUse = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isUse",
                            "is_use",
                            reader
                    )
                    mask2 = mask2 and 0x800.inv()
                }

                73 -> {
                    // This key feeds a different parameter from the "spec" key, even though both
                    // use the same `SizeColorList` delegate.
                    sizeColorList = nullableSizeColorListAdapter.fromJson(reader)
                    mask2 = mask2 and 0x1000.inv()
                }

                74 -> {
                    goodsPriceFormated = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x2000.inv()
                }

                75 -> {
                    goodsAttr = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x4000.inv()
                }

                76 -> {
                    goodsAttrColor = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x8000.inv()
                }

                77 -> {
                    goodsAttrSize = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x10000.inv()
                }

                78 -> {
                    goodsAttrExtendSize = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x20000.inv()
                }

                79 -> {
                    goodsActiveImg = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x40000.inv()
                }

                80 -> {
                    sizeColorSpecId = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x80000.inv()
                }

                81 -> {
                    // Reads through the boxed-int delegate, so a null value is accepted, unlike
                    // the plain `Int` flags around it.
                    hasGoodsAttrSize = nullableIntAdapter.fromJson(reader)
                    mask2 = mask2 and 0x100000.inv()
                }

                82 -> {
                    gTagCategory = nullableGTagCategoryAdapter.fromJson(reader)
                    mask2 = mask2 and 0x200000.inv()
                }

                83 -> {
                    listName = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x400000.inv()
                }

                84 -> {
                    isSelect = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isSelect",
                            "is_select",
                            reader
                    )
                    mask2 = mask2 and 0x800000.inv()
                }

                85 -> {
                    // The "rec_code" key fills `goodsStatus`, another place where the JSON name
                    // and the property name do not match.
                    goodsStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "goodsStatus",
                            "rec_code",
                            reader
                    )
                    mask2 = mask2 and 0x1000000.inv()
                }

                86 -> {
                    itemType = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x2000000.inv()
                }

                87 -> {
                    adID = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x4000000.inv()
                }

                88 -> {
                    adImageUrl = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x8000000.inv()
                }

                89 -> {
                    formatedGoodsPriceShow = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x10000000.inv()
                }

                90 -> {
                    showShopPrice = nullableIntAdapter.fromJson(reader)
                    mask2 = mask2 and 0x20000000.inv()
                }

                91 -> {
                    finShopPriceFormated = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x40000000.inv()
                }

                92 -> {
                    finGoodsPriceFormated = nullableStringAdapter.fromJson(reader)
                    // Parameter 95 takes the sign bit of `mask2`, which fills all 32 bits of that
                    // mask.
                    mask2 = mask2 and 0x7fffffff
                }

                93 -> {
                    showPriceGuarantee = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "showPriceGuarantee",
                            "show_price_guarantee",
                            reader
                    )
                    // `showPriceGuarantee` is parameter 96, the only one counted in `mask3`. Read
                    // in full, `mask3` drops from -1 to -2.
                    mask3 = mask3 and 1.inv()
                }

                94 -> {
                    // `discountEndTimeStamp` and the three flags after it are not constructor
                    // parameters, so they clear no mask bit. They are applied to the finished
                    // object after construction.
                    discountEndTimeStamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "discountEndTimeStamp",
                            "discountEndTimeStamp",
                            reader
                    )
                }

                95 -> {
                    // A present key must hold a real boolean, because null throws. Leaving the key
                    // out is the only way to keep the object's initial value.
                    isAddedToCart = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isAddedToCart",
                            "isAddedToCart",
                            reader
                    )
                }

                96 -> {
                    isExposed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isExposed",
                            "isExposed",
                            reader
                    )
                }

                97 -> {
                    selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "selected",
                            "selected",
                            reader
                    )
                }

                -1 -> {
                    // For an unrecognised key, the name and then its whole value (including any
                    // nested object or array) must both be consumed so the loop lands on the next
                    // key. Skipping only the name would leave the value to be read as the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. It throws if the reader is not at the end of this object.
        reader.endObject()

        val result: GoodsInfo
        // Every JSON-backed parameter was read; only the three parameters without a JSON key keep their defaults
        if (mask0 == 0 && mask1 == 1408 && mask2 == 0 && mask3 == -2) {
            // Named arguments leave out the three key-less parameters, so Kotlin fills them with
            // their declared defaults. This path needs no reflection.
            result = GoodsInfo(
                    finalPriceFormated = finalPriceFormated,
                    marketPriceFormated = marketPriceFormated,
                    catId = catId,
                    goodsId = goodsId,
                    productId = productId,
                    groupGoodsId = groupGoodsId,
                    goodsImg = goodsImg,
                    goodsName = goodsName,
                    goodsSn = goodsSn,
                    gaGoodsSn = gaGoodsSn,
                    marketPrice = marketPrice,
                    showPrice = showPrice,
                    shopPriceFormated = shopPriceFormated,
                    presellType = presellType,
                    promotePrice = promotePrice,
                    url = url,
                    zhekouPrice = zhekouPrice,
                    discount = discount,
                    residualTime = residualTime,
                    viewMarketPrice = viewMarketPrice,
                    isGift = isGift,
                    moreSizeLabel = moreSizeLabel,
                    statusTag = statusTag,
                    statusTagName = statusTagName,
                    saleTagName = saleTagName,
                    presaleStatus = presaleStatus,
                    isDispatch24H = isDispatch24H,
                    showBrandLabel = showBrandLabel,
                    isCollect = isCollect,
                    sameStyleList = sameStyleList,
                    mixMatchInfo = mixMatchInfo,
                    priceInfo = priceInfo,
                    multipleInfo = multipleInfo,
                    sizeList = sizeList,
                    flashSaleInfo = flashSaleInfo,
                    presaleInfo = presaleInfo,
                    sizeVarietyList = sizeVarietyList,
                    goodsSpec = goodsSpec,
                    shareUrl = shareUrl,
                    couponInfo = couponInfo,
                    shippingFeePolicyInfo = shippingFeePolicyInfo,
                    shippingInfo = shippingInfo,
                    flashSaleEndTime = flashSaleEndTime,
                    appOnlyDiscount = appOnlyDiscount,
                    combinedPrice = combinedPrice,
                    goodsActivityInfo = goodsActivityInfo,
                    vipUserPrice = vipUserPrice,
                    vipUserPriceTag = vipUserPriceTag,
                    newUserPrice = newUserPrice,
                    newUserPriceTag = newUserPriceTag,
                    pointsSwapInfo = pointsSwapInfo,
                    paidMemberInfo = paidMemberInfo,
                    cartRecordId = cartRecordId,
                    goodsNumber = goodsNumber,
                    goodsPrice = goodsPrice,
                    marketPriceVisible = marketPriceVisible,
                    stockNumber = stockNumber,
                    outOfStock = outOfStock,
                    isOutOfStock = isOutOfStock,
                    stockNumberLabel = stockNumberLabel,
                    reductionPrice = reductionPrice,
                    reductionPriceFormatted = reductionPriceFormatted,
                    groupCartRecordId = groupCartRecordId,
                    groupStockNumber = groupStockNumber,
                    groupOutOfStock = groupOutOfStock,
                    groupStockNumberLabel = groupStockNumberLabel,
                    returnPolicyInfo = returnPolicyInfo,
                    returnExchangeInfo = returnExchangeInfo,
                    colorInfo = colorInfo,
                    sizeInfo = sizeInfo,
                    giftPrice = giftPrice,
                    tips = tips,
                    isUse = isUse,
                    sizeColorList = sizeColorList,
                    goodsPriceFormated = goodsPriceFormated,
                    goodsAttr = goodsAttr,
                    goodsAttrColor = goodsAttrColor,
                    goodsAttrSize = goodsAttrSize,
                    goodsAttrExtendSize = goodsAttrExtendSize,
                    goodsActiveImg = goodsActiveImg,
                    sizeColorSpecId = sizeColorSpecId,
                    hasGoodsAttrSize = hasGoodsAttrSize,
                    gTagCategory = gTagCategory,
                    listName = listName,
                    isSelect = isSelect,
                    goodsStatus = goodsStatus,
                    itemType = itemType,
                    adID = adID,
                    adImageUrl = adImageUrl,
                    formatedGoodsPriceShow = formatedGoodsPriceShow,
                    showShopPrice = showShopPrice,
                    finShopPriceFormated = finShopPriceFormated,
                    finGoodsPriceFormated = finGoodsPriceFormated,
                    showPriceGuarantee = showPriceGuarantee
            )
        } else {
            // Synthetic defaults constructor: the masks tell it which parameters fall back to their defaults
            var ctor = constructorRef
            // Looks up the defaults constructor only when nothing is cached yet. Each later read
            // that misses keys reuses it.
            if (ctor == null) {
                // The parameter types must match `GoodsInfo`'s defaults constructor exactly, in
                // order and count: 97 parameters, then four `Int` masks, then the marker class.
                // Adding, removing or reordering a constructor parameter without changing this
                // list makes `getDeclaredConstructor` throw `NoSuchMethodException`.
                val raw: Constructor<GoodsInfo> =
                    GoodsInfo::class.java.getDeclaredConstructor(
                            String::class.java,       // finalPriceFormated
                            String::class.java,       // marketPriceFormated
                            Int::class.javaObjectType,// catId
                            Int::class.java,          // goodsId
                            Int::class.java,          // productId
                            Int::class.java,          // groupGoodsId
                            String::class.java,       // goodsImg
                            String::class.java,       // goodsName
                            String::class.java,       // goodsSn
                            String::class.java,       // gaGoodsSn
                            String::class.java,       // marketPrice
                            String::class.java,       // showPrice
                            String::class.java,       // shopPriceFormated
                            Int::class.java,          // presellType
                            String::class.java,       // promotePrice
                            DynamicURL::class.java,   // url
                            Int::class.java,          // zhekouPrice
                            Int::class.java,          // discount
                            Long::class.java,         // residualTime
                            Int::class.java,          // viewMarketPrice
                            Int::class.java,          // isGift
                            String::class.java,       // moreSizeLabel
                            Int::class.java,          // statusTag
                            String::class.java,       // statusTagName
                            String::class.java,       // saleTagName
                            Int::class.java,          // presaleStatus
                            Int::class.java,          // isDispatch24H
                            Int::class.java,          // showBrandLabel
                            Int::class.java,          // isCollect
                            List::class.java,         // sameStyleList
                            MixMatchInfo::class.java, // mixMatchInfo
                            PriceInfo::class.java,    // priceInfo
                            MultipleInfo::class.java, // multipleInfo
                            List::class.java,         // sizeList
                            FlashInfo::class.java,    // flashSaleInfo
                            PresaleInfo::class.java,  // presaleInfo
                            List::class.java,         // sizeVarietyList
                            SizeColorList::class.java,// goodsSpec
                            String::class.java,       // shareUrl
                            Comment::class.java,
                            List::class.java,
                            CouponInfo::class.java,   // couponInfo
                            List::class.java,
                            String::class.java,       // shippingFeePolicyInfo
                            ShippingInfo::class.java, // shippingInfo
                            Long::class.java,         // flashSaleEndTime
                            AppOnlyDiscountInfo::class.java,
                            CombinedPrice::class.java,
                            GoodsActivityInfo::class.java,
                            UserPriceInfo::class.java, // vipUserPrice
                            String::class.java,        // vipUserPriceTag
                            UserPriceInfo::class.java, // newUserPrice
                            String::class.java,        // newUserPriceTag
                            PointsSwapInfo::class.java,
                            PaidMemberInfo::class.java,
                            Int::class.java,           // cartRecordId
                            Int::class.java,           // goodsNumber
                            String::class.java,        // goodsPrice
                            Int::class.java,           // marketPriceVisible
                            Int::class.java,           // stockNumber
                            Int::class.java,           // outOfStock
                            Int::class.java,           // isOutOfStock
                            String::class.java,        // stockNumberLabel
                            Double::class.java,        // reductionPrice
                            String::class.java,        // reductionPriceFormatted
                            Int::class.java,           // groupCartRecordId
                            Int::class.java,           // groupStockNumber
                            Int::class.java,           // groupOutOfStock
                            String::class.java,        // groupStockNumberLabel
                            ReturnPolicyInfo::class.java,
                            ReturnExchangeInfo::class.java,
                            ColorInfo::class.java,
                            SizeInfo::class.java,
                            String::class.java,        // giftPrice
                            String::class.java,        // tips
                            Int::class.java,           // isUse
                            SizeColorList::class.java, // sizeColorList
                            String::class.java,        // goodsPriceFormated
                            String::class.java,        // goodsAttr
                            String::class.java,        // goodsAttrColor
                            String::class.java,        // goodsAttrSize
                            String::class.java,        // goodsAttrExtendSize
                            String::class.java,        // goodsActiveImg
                            String::class.java,        // sizeColorSpecId
                            Int::class.javaObjectType, // hasGoodsAttrSize
                            GTagCategory::class.java,
                            String::class.java,        // listName
                            Int::class.java,           // isSelect
                            Int::class.java,           // goodsStatus
                            String::class.java,        // itemType
                            String::class.java,        // adID
                            String::class.java,        // adImageUrl
                            String::class.java,        // formatedGoodsPriceShow
                            Int::class.javaObjectType, // showShopPrice
                            String::class.java,        // finShopPriceFormated
                            String::class.java,        // finGoodsPriceFormated
                            Int::class.java,           // showPriceGuarantee
                            // mask0, mask1, mask2, mask3, Util.DEFAULT_CONSTRUCTOR_MARKER
                            Int::class.java, Int::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                // Storing into the volatile field publishes the constructor for later calls.
                ctor = raw
                constructorRef = ctor
            }

            // Values are matched to parameters by position only, and primitives are boxed for
            // reflection. The three literal nulls fill the key-less slots, whose set mask bits
            // make the constructor use their defaults. The trailing null is passed for the marker
            // parameter.
            val args: Array<Any?> = arrayOf(
                    finalPriceFormated,
                    marketPriceFormated,
                    catId,
                    goodsId,
                    productId,
                    groupGoodsId,
                    goodsImg,
                    goodsName,
                    goodsSn,
                    gaGoodsSn,
                    marketPrice,
                    showPrice,
                    shopPriceFormated,
                    presellType,
                    promotePrice,
                    url,
                    zhekouPrice,
                    discount,
                    residualTime,
                    viewMarketPrice,
                    isGift,
                    moreSizeLabel,
                    statusTag,
                    statusTagName,
                    saleTagName,
                    presaleStatus,
                    isDispatch24H,
                    showBrandLabel,
                    isCollect,
                    sameStyleList,
                    mixMatchInfo,
                    priceInfo,
                    multipleInfo,
                    sizeList,
                    flashSaleInfo,
                    presaleInfo,
                    sizeVarietyList,
                    goodsSpec,
                    shareUrl,
                    null,
                    null,
                    couponInfo,
                    null,
                    shippingFeePolicyInfo,
                    shippingInfo,
                    flashSaleEndTime,
                    appOnlyDiscount,
                    combinedPrice,
                    goodsActivityInfo,
                    vipUserPrice,
                    vipUserPriceTag,
                    newUserPrice,
                    newUserPriceTag,
                    pointsSwapInfo,
                    paidMemberInfo,
                    cartRecordId,
                    goodsNumber,
                    goodsPrice,
                    marketPriceVisible,
                    stockNumber,
                    outOfStock,
                    isOutOfStock,
                    stockNumberLabel,
                    reductionPrice,
                    reductionPriceFormatted,
                    groupCartRecordId,
                    groupStockNumber,
                    groupOutOfStock,
                    groupStockNumberLabel,
                    returnPolicyInfo,
                    returnExchangeInfo,
                    colorInfo,
                    sizeInfo,
                    giftPrice,
                    tips,
                    isUse,
                    sizeColorList,
                    goodsPriceFormated,
                    goodsAttr,
                    goodsAttrColor,
                    goodsAttrSize,
                    goodsAttrExtendSize,
                    goodsActiveImg,
                    sizeColorSpecId,
                    hasGoodsAttrSize,
                    gTagCategory,
                    listName,
                    isSelect,
                    goodsStatus,
                    itemType,
                    adID,
                    adImageUrl,
                    formatedGoodsPriceShow,
                    showShopPrice,
                    finShopPriceFormated,
                    finGoodsPriceFormated,
                    showPriceGuarantee,
                    mask0,
                    mask1,
                    mask2,
                    mask3,
                    null
            )
            // For each parameter whose bit is still set, the constructor ignores the passed value
            // and uses the Kotlin default. An exception thrown inside `GoodsInfo`'s initialisation
            // arrives wrapped in `InvocationTargetException`.
            result = ctor.newInstance(*args)
        }

        // Both constructor paths end here. Each of the four properties is overwritten only when
        // its key was read, so a missing key keeps the value the object was built with.
        result.discountEndTimeStamp = discountEndTimeStamp ?: result.discountEndTimeStamp
        result.isAddedToCart = isAddedToCart ?: result.isAddedToCart
        result.isExposed = isExposed ?: result.isExposed
        result.selected = selected ?: result.selected
        return result
    }

    /**
     * Writes every key in the same order as `options`, including the four post-construction
     * properties. The three key-less constructor parameters are never written. Whether a null
     * property appears as a JSON null or is dropped depends on the writer's `serializeNulls`
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: GoodsInfo?) {
        // A null `GoodsInfo` is rejected here. Callers that may pass null need the `nullSafe()`
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys written below mirror the `options` list, so output from this method reads back
        // through `fromJson` into the same parameters.
        writer.beginObject()
        writer.name("final_price_formated")
        nullableStringAdapter.toJson(writer, value_.finalPriceFormated)
        writer.name("market_price_formated")
        nullableStringAdapter.toJson(writer, value_.marketPriceFormated)
        writer.name("cat_id")
        nullableIntAdapter.toJson(writer, value_.catId)
        writer.name("goods_id")
        intAdapter.toJson(writer, value_.goodsId)
        writer.name("product_id")
        intAdapter.toJson(writer, value_.productId)
        writer.name("group_goods_id")
        intAdapter.toJson(writer, value_.groupGoodsId)
        writer.name("goods_img")
        nullableStringAdapter.toJson(writer, value_.goodsImg)
        writer.name("goods_name")
        nullableStringAdapter.toJson(writer, value_.goodsName)
        writer.name("goods_sn")
        nullableStringAdapter.toJson(writer, value_.goodsSn)
        writer.name("ga_goods_sn")
        nullableStringAdapter.toJson(writer, value_.gaGoodsSn)
        writer.name("market_price")
        nullableStringAdapter.toJson(writer, value_.marketPrice)
        writer.name("shop_price")
        // The `showPrice` property is written under "shop_price". The JSON name differs from the
        // property name, just as it does when reading.
        nullableStringAdapter.toJson(writer, value_.showPrice)
        writer.name("shop_price_formated")
        nullableStringAdapter.toJson(writer, value_.shopPriceFormated)
        writer.name("presell_type")
        intAdapter.toJson(writer, value_.presellType)
        writer.name("promote_price")
        nullableStringAdapter.toJson(writer, value_.promotePrice)
        writer.name("url")
        nullableDynamicURLAdapter.toJson(writer, value_.url)
        writer.name("zhekou_price")
        intAdapter.toJson(writer, value_.zhekouPrice)
        writer.name("discount")
        intAdapter.toJson(writer, value_.discount)
        writer.name("residual_time")
        longAdapter.toJson(writer, value_.residualTime)
        writer.name("view_market_price")
        intAdapter.toJson(writer, value_.viewMarketPrice)
        writer.name("is_gift")
        intAdapter.toJson(writer, value_.isGift)
        writer.name("more_size_label")
        nullableStringAdapter.toJson(writer, value_.moreSizeLabel)
        writer.name("status_tag")
        intAdapter.toJson(writer, value_.statusTag)
        writer.name("status_tag_name")
        nullableStringAdapter.toJson(writer, value_.statusTagName)
        writer.name("sale_tag_name")
        nullableStringAdapter.toJson(writer, value_.saleTagName)
        writer.name("presale_status")
        intAdapter.toJson(writer, value_.presaleStatus)
        writer.name("is_ship_in_24_hrs")
        intAdapter.toJson(writer, value_.isDispatch24H)
        writer.name("show_goods_tag")
        // `showBrandLabel` is written under "show_goods_tag".
        intAdapter.toJson(writer, value_.showBrandLabel)
        writer.name("is_collect")
        intAdapter.toJson(writer, value_.isCollect)
        writer.name("samestyle_goods")
        nullableListOfSameStyleAdapter.toJson(writer, value_.sameStyleList)
        writer.name("mix_match_info")
        nullableMixMatchInfoAdapter.toJson(writer, value_.mixMatchInfo)
        writer.name("price_info")
        nullablePriceInfoAdapter.toJson(writer, value_.priceInfo)
        writer.name("multiple_info")
        nullableMultipleInfoAdapter.toJson(writer, value_.multipleInfo)
        writer.name("sizelist")
        nullableListOfSizeInfoAdapter.toJson(writer, value_.sizeList)
        writer.name("flash")
        nullableFlashInfoAdapter.toJson(writer, value_.flashSaleInfo)
        writer.name("presale_info")
        nullablePresaleInfoAdapter.toJson(writer, value_.presaleInfo)
        writer.name("size_variety_list")
        nullableListOfSizeVarietyInfoAdapter.toJson(writer, value_.sizeVarietyList)
        writer.name("spec")
        // `goodsSpec` is written under "spec", separately from `sizeColorList` further down, even
        // though both use one delegate.
        nullableSizeColorListAdapter.toJson(writer, value_.goodsSpec)
        writer.name("share_url")
        nullableStringAdapter.toJson(writer, value_.shareUrl)
        writer.name("coupon_info")
        nullableCouponInfoAdapter.toJson(writer, value_.couponInfo)
        writer.name("shipping_fee_policy_info")
        nullableStringAdapter.toJson(writer, value_.shippingFeePolicyInfo)
        writer.name("shipping_info")
        nullableShippingInfoAdapter.toJson(writer, value_.shippingInfo)
        writer.name("gmt_end_time")
        longAdapter.toJson(writer, value_.flashSaleEndTime)
        // `appOnlyDiscount` goes out as "app_price" and `combinedPrice` as "combo_deals". Both
        // follow the same key mapping that `fromJson` reads.
        writer.name("app_price")
        nullableAppOnlyDiscountInfoAdapter.toJson(writer, value_.appOnlyDiscount)
        writer.name("combo_deals")
        nullableCombinedPriceAdapter.toJson(writer, value_.combinedPrice)
        writer.name("goods_promotion_icon")
        nullableGoodsActivityInfoAdapter.toJson(writer, value_.goodsActivityInfo)
        writer.name("vip_user_price")
        nullableUserPriceInfoAdapter.toJson(writer, value_.vipUserPrice)
        writer.name("vip_user_price_tag")
        nullableStringAdapter.toJson(writer, value_.vipUserPriceTag)
        writer.name("new_user_price")
        nullableUserPriceInfoAdapter.toJson(writer, value_.newUserPrice)
        writer.name("new_user_price_tag")
        nullableStringAdapter.toJson(writer, value_.newUserPriceTag)
        // `pointsSwapInfo` is written under "sign_goods_price", matching branch 50 in `fromJson`.
        writer.name("sign_goods_price")
        nullablePointsSwapInfoAdapter.toJson(writer, value_.pointsSwapInfo)
        writer.name("paid_member_info")
        nullablePaidMemberInfoAdapter.toJson(writer, value_.paidMemberInfo)
        writer.name("rec_id")
        intAdapter.toJson(writer, value_.cartRecordId)
        writer.name("goods_number")
        intAdapter.toJson(writer, value_.goodsNumber)
        writer.name("goods_price")
        nullableStringAdapter.toJson(writer, value_.goodsPrice)
        writer.name("show_market_price")
        intAdapter.toJson(writer, value_.marketPriceVisible)
        writer.name("stock_number")
        intAdapter.toJson(writer, value_.stockNumber)
        writer.name("out_of_stock")
        intAdapter.toJson(writer, value_.outOfStock)
        writer.name("is_outofstock")
        intAdapter.toJson(writer, value_.isOutOfStock)
        writer.name("stock_number_label")
        nullableStringAdapter.toJson(writer, value_.stockNumberLabel)
        writer.name("reduction_price")
        doubleAdapter.toJson(writer, value_.reductionPrice)
        writer.name("reduction_price_formated")
        nullableStringAdapter.toJson(writer, value_.reductionPriceFormatted)
        writer.name("g_rec_id")
        intAdapter.toJson(writer, value_.groupCartRecordId)
        writer.name("g_stock_number")
        intAdapter.toJson(writer, value_.groupStockNumber)
        writer.name("g_out_of_stock")
        intAdapter.toJson(writer, value_.groupOutOfStock)
        writer.name("g_stock_number_label")
        nullableStringAdapter.toJson(writer, value_.groupStockNumberLabel)
        writer.name("return_policy_info")
        nullableReturnPolicyInfoAdapter.toJson(writer, value_.returnPolicyInfo)
        writer.name("return_info")
        nullableReturnExchangeInfoAdapter.toJson(writer, value_.returnExchangeInfo)
        writer.name("color")
        nullableColorInfoAdapter.toJson(writer, value_.colorInfo)
        writer.name("size")
        nullableSizeInfoAdapter.toJson(writer, value_.sizeInfo)
        writer.name("gift_price")
        nullableStringAdapter.toJson(writer, value_.giftPrice)
        writer.name("tips")
        nullableStringAdapter.toJson(writer, value_.tips)
        writer.name("is_use")
        intAdapter.toJson(writer, value_.isUse)
        writer.name("size_color_list")
        // Writes `sizeColorList` under its own key, after the price and stock fields, not next to
        // "spec".
        nullableSizeColorListAdapter.toJson(writer, value_.sizeColorList)
        writer.name("goods_price_formated")
        nullableStringAdapter.toJson(writer, value_.goodsPriceFormated)
        writer.name("goods_attr")
        nullableStringAdapter.toJson(writer, value_.goodsAttr)
        writer.name("goods_attr_color")
        nullableStringAdapter.toJson(writer, value_.goodsAttrColor)
        writer.name("goods_attr_size")
        nullableStringAdapter.toJson(writer, value_.goodsAttrSize)
        writer.name("child_goods_attr_size")
        nullableStringAdapter.toJson(writer, value_.goodsAttrExtendSize)
        writer.name("active_img")
        nullableStringAdapter.toJson(writer, value_.goodsActiveImg)
        writer.name("color_size_spec_id")
        nullableStringAdapter.toJson(writer, value_.sizeColorSpecId)
        writer.name("has_goods_attr_size")
        nullableIntAdapter.toJson(writer, value_.hasGoodsAttrSize)
        writer.name("gtag_category")
        nullableGTagCategoryAdapter.toJson(writer, value_.gTagCategory)
        writer.name("ga_item_list_name")
        nullableStringAdapter.toJson(writer, value_.listName)
        writer.name("is_select")
        intAdapter.toJson(writer, value_.isSelect)
        writer.name("rec_code")
        // `goodsStatus` is written under "rec_code", the key that branch 85 reads.
        intAdapter.toJson(writer, value_.goodsStatus)
        writer.name("item_type")
        nullableStringAdapter.toJson(writer, value_.itemType)
        writer.name("ad_id")
        nullableStringAdapter.toJson(writer, value_.adID)
        writer.name("img_path")
        // `adImageUrl` is written under "img_path".
        nullableStringAdapter.toJson(writer, value_.adImageUrl)
        writer.name("formated_goods_price_show")
        nullableStringAdapter.toJson(writer, value_.formatedGoodsPriceShow)
        writer.name("fin_shop_price_show")
        nullableIntAdapter.toJson(writer, value_.showShopPrice)
        writer.name("fin_shop_price_formated")
        nullableStringAdapter.toJson(writer, value_.finShopPriceFormated)
        writer.name("fin_goods_price_formated")
        nullableStringAdapter.toJson(writer, value_.finGoodsPriceFormated)
        writer.name("show_price_guarantee")
        intAdapter.toJson(writer, value_.showPriceGuarantee)
        // These four properties are written like the constructor fields. On reading they are
        // assigned after construction instead of being passed to the constructor.
        writer.name("discountEndTimeStamp")
        longAdapter.toJson(writer, value_.discountEndTimeStamp)
        writer.name("isAddedToCart")
        booleanAdapter.toJson(writer, value_.isAddedToCart)
        writer.name("isExposed")
        booleanAdapter.toJson(writer, value_.isExposed)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        // Closes the object. Every key in `options` has now been written once.
        writer.endObject()
    }
}
