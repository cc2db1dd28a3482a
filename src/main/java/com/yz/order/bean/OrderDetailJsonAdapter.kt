/*
 * Converts OrderDetail objects to and from a JSON object with snake_case keys, using Moshi.
 * Reading matches each key against a fixed name table and decodes its value with one of the
 * delegate adapters built in the constructor. It also records in a bit mask which of the 26
 * properties appeared. When every property appeared, the object is built with a direct constructor
 * call. Otherwise a reflectively found constructor that also takes the mask fills the missing
 * properties with the class's own defaults, and that constructor is cached across calls. Writing
 * emits all 26 keys in the same order, through the same delegates.
 */
package com.yz.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.bag.bean.BagBaseInfo
import com.yz.bag.bean.ShippingInsurance
import com.yz.bag.bean.ShippingMethod
import com.yz.goods.bean.GoodsInfo
import com.yz.router.bean.Address
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

/**
 * Every delegate is resolved once here from the given Moshi instance, so a missing adapter for a
 * nested type such as DynamicURL or Address fails when this adapter is constructed, not on the
 * first read.
 */
class OrderDetailJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetail>() {
    /**
     * A name's position in this list is the index selectName returns, and the when branches 0 to
     * 25 in fromJson depend on it. Inserting or reordering a name means renumbering those branches
     * and their mask bits. Names match exactly, so a key with different case falls into the -1
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allow_change_payment", "allow_change_shipping_address", "allow_change_shipping_method", "is_pre_order", "order_date", "order_id", "order_sn", "order_status", "remaining_payment_time", "order_status_desc", "order_status_label", "history_url", "package_list", "pay_status", "pay_id", "pay_name", "payment_info", "button_list", "presell_type_id", "shipping_status", "shipping_address", "shipping_id", "shipping_name", "shipping_list", "shipping_insurance", "sold_out_products")
    /**
     * Shared by the four boolean properties. The trailing string is the property name Moshi uses
     * to describe this lookup if it fails. It does not affect decoding.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "allowChangePayment")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "orderDate")
    /**
     * Int::class.java is the primitive int type. This one adapter serves all six non-null Int
     * properties: orderId, orderStatus, payStatus, payId, presellTypeId and shippingStatus.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "orderId")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "remainingPaymentTimeSeconds")
    private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> = moshi.adapter<DynamicURL>(DynamicURL::class.java, emptySet(), "historyURL")
    /**
     * Types.newParameterizedType keeps the element type, so list items are decoded as
     * DeliveryPackage rather than as untyped maps.
     */
    private val nullableListOfDeliveryPackageAdapter: JsonAdapter<List<DeliveryPackage>?> = moshi.adapter<List<DeliveryPackage>>(Types.newParameterizedType(List::class.java, DeliveryPackage::class.java), emptySet(), "packageList")
    private val nullableBagBaseInfoAdapter: JsonAdapter<BagBaseInfo?> = moshi.adapter<BagBaseInfo>(BagBaseInfo::class.java, emptySet(), "paymentInfo")
    private val nullableMapOfStringButtonInfoAdapter: JsonAdapter<Map<String, ButtonInfo>?> = moshi.adapter<Map<String, ButtonInfo>>(Types.newParameterizedType(Map::class.java, String::class.java, ButtonInfo::class.java), emptySet(), "buttonList")
    private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter<Address>(Address::class.java, emptySet(), "shippingAddress")
    /**
     * javaObjectType requests the boxed Integer type, which lets shippingId hold null, unlike the
     * intAdapter above.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "shippingId")
    private val nullableListOfShippingMethodAdapter: JsonAdapter<List<ShippingMethod>?> = moshi.adapter<List<ShippingMethod>>(Types.newParameterizedType(List::class.java, ShippingMethod::class.java), emptySet(), "shippingList")
    private val nullableShippingInsuranceAdapter: JsonAdapter<ShippingInsurance?> = moshi.adapter<ShippingInsurance>(ShippingInsurance::class.java, emptySet(), "shippingInsurance")
    private val nullableListOfGoodsInfoAdapter: JsonAdapter<List<GoodsInfo>?> = moshi.adapter<List<GoodsInfo>>(Types.newParameterizedType(List::class.java, GoodsInfo::class.java), emptySet(), "soldOutProducts")

    @Volatile
    private var constructorRef: Constructor<OrderDetail>? = null

    /**
     * The capacity of 33 matches the result exactly: 21 characters for GeneratedJsonAdapter and
     * its opening parenthesis, 11 for OrderDetail and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("OrderDetail").append(')') }

    /**
     * Expects the reader to be positioned at a JSON object; any other token makes beginObject
     * throw. Keys may arrive in any order, and a repeated key overwrites the value read earlier.
     */
    override fun fromJson(reader: JsonReader): OrderDetail {
        // These starting values only fill the argument slots of properties absent from the JSON.
        // For those slots the mask-driven constructor ignores them and applies the defaults
        // declared in OrderDetail instead.
        var allowChangePayment = false
        var allowChangeShippingAddress = false
        var allowChangeShippingMethod = false
        var isPreOrder = false
        var orderDate: String? = null
        var orderId = 0
        var orderSn: String? = null
        var orderStatus = 0
        var remainingPaymentTimeSeconds = 0L
        var orderStatusDesc: String? = null
        var orderStatusLabel: String? = null
        var historyURL: DynamicURL? = null
        var packageList: List<DeliveryPackage>? = null
        var payStatus = 0
        var payId = 0
        var payName: String? = null
        var paymentInfo: BagBaseInfo? = null
        var buttonList: Map<String, ButtonInfo>? = null
        var presellTypeId = 0
        var shippingStatus = 0
        var shippingAddress: Address? = null
        var shippingId: Int? = null
        var shippingName: String? = null
        var shippingList: List<ShippingMethod>? = null
        var shippingInsurance: ShippingInsurance? = null
        var soldOutProducts: List<GoodsInfo>? = null
        // Bit i stands for property i in the name table, and every bit starts set. Each branch
        // that reads a property clears its bit. Bits 26 to 31 are never cleared, so a complete
        // read leaves 0xfc000000. For example, a payload lacking only order_date (index 4) ends at
        // 0xfc000010.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the current key in options, or -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, including nested
                    // objects or arrays, so extra keys do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a non-null property is rejected through Util.unexpectedNull,
                    // which reports the Kotlin property name, the JSON key and the reader's path.
                    // An absent key is not an error and keeps the class default.
                    allowChangePayment = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("allowChangePayment", "allow_change_payment",
                                reader)
                    // Clearing bit 0 tells the defaults constructor to keep the value just read
                    // instead of its default.
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    allowChangeShippingAddress = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("allowChangeShippingAddress",
                                "allow_change_shipping_address", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    allowChangeShippingMethod = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("allowChangeShippingMethod",
                                "allow_change_shipping_method", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    isPreOrder = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPreOrder", "is_pre_order", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    // Nullable property: an explicit JSON null is stored and its bit is still
                    // cleared, so null replaces whatever default OrderDetail declares.
                    orderDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    orderId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderId", "order_id", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> {
                    orderSn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }

                7 -> {
                    orderStatus = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderStatus", "order_status", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }

                8 -> {
                    // The JSON key has no unit, while the property name says seconds. The number
                    // is stored exactly as read, with no conversion here.
                    remainingPaymentTimeSeconds = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("remainingPaymentTimeSeconds",
                                "remaining_payment_time", reader)
                    mask0 = mask0 and 0x00000100.inv()
                }

                9 -> {
                    orderStatusDesc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }

                10 -> {
                    orderStatusLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }

                11 -> {
                    historyURL = nullableDynamicURLAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }

                12 -> {
                    packageList = nullableListOfDeliveryPackageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }

                13 -> {
                    payStatus = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("payStatus", "pay_status", reader)
                    mask0 = mask0 and 0x00002000.inv()
                }

                14 -> {
                    payId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("payId", "pay_id", reader)
                    mask0 = mask0 and 0x00004000.inv()
                }

                15 -> {
                    payName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }

                16 -> {
                    paymentInfo = nullableBagBaseInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }

                17 -> {
                    buttonList = nullableMapOfStringButtonInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }

                18 -> {
                    presellTypeId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("presellTypeId", "presell_type_id",
                                reader)
                    mask0 = mask0 and 0x00040000.inv()
                }

                19 -> {
                    shippingStatus = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shippingStatus", "shipping_status",
                                reader)
                    mask0 = mask0 and 0x00080000.inv()
                }

                20 -> {
                    shippingAddress = nullableAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }

                21 -> {
                    // Can come out null through the boxed Integer adapter, and that null is kept
                    // like any other nullable value.
                    shippingId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }

                22 -> {
                    shippingName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }

                23 -> {
                    shippingList = nullableListOfShippingMethodAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00800000.inv()
                }

                24 -> {
                    shippingInsurance = nullableShippingInsuranceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01000000.inv()
                }

                25 -> {
                    soldOutProducts = nullableListOfGoodsInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02000000.inv()
                }

            }
        }
        // Consumes the closing brace. Without it, the caller would be left positioned inside this
        // object.
        reader.endObject()
        // All 26 properties were present: call the primary constructor directly.
        if (mask0 == 0xfc000000.toInt()) {
            return OrderDetail(
                allowChangePayment = allowChangePayment,
                allowChangeShippingAddress = allowChangeShippingAddress,
                allowChangeShippingMethod = allowChangeShippingMethod,
                isPreOrder = isPreOrder,
                orderDate = orderDate,
                orderId = orderId,
                orderSn = orderSn,
                orderStatus = orderStatus,
                remainingPaymentTimeSeconds = remainingPaymentTimeSeconds,
                orderStatusDesc = orderStatusDesc,
                orderStatusLabel = orderStatusLabel,
                historyURL = historyURL,
                packageList = packageList,
                payStatus = payStatus,
                payId = payId,
                payName = payName,
                paymentInfo = paymentInfo,
                buttonList = buttonList,
                presellTypeId = presellTypeId,
                shippingStatus = shippingStatus,
                shippingAddress = shippingAddress,
                shippingId = shippingId,
                shippingName = shippingName,
                shippingList = shippingList,
                shippingInsurance = shippingInsurance,
                soldOutProducts = soldOutProducts,
            )
        } else {
            // The parameter list must match OrderDetail's defaults constructor exactly. It has the
            // 26 property types in declaration order, then an Int mask, then the marker class.
            // List and Map appear erased, and shippingId uses the boxed Integer. Changing
            // OrderDetail's primary constructor without updating this list makes
            // getDeclaredConstructor throw NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: OrderDetail::class.java.getDeclaredConstructor(kotlin.Boolean::class.javaPrimitiveType, kotlin.Boolean::class.javaPrimitiveType, kotlin.Boolean::class.javaPrimitiveType, kotlin.Boolean::class.javaPrimitiveType, kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType, kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType, kotlin.Long::class.javaPrimitiveType, kotlin.String::class.java, kotlin.String::class.java, DynamicURL::class.java, kotlin.collections.List::class.java, kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType, kotlin.String::class.java, BagBaseInfo::class.java, kotlin.collections.Map::class.java, kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType, Address::class.java, kotlin.Int::class.javaObjectType, kotlin.String::class.java, kotlin.collections.List::class.java, ShippingInsurance::class.java, kotlin.collections.List::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Arguments follow the same order. mask0 selects which slots take defaults, and the
            // trailing null fills the marker parameter. Primitives are boxed for newInstance and
            // unboxed again by reflection. For example, with mask 0xfc000010, orderDate gets its
            // declared default while the other 25 properties keep their parsed values. An
            // exception thrown inside the constructor reaches the caller wrapped in
            // InvocationTargetException.
            return localConstructor.newInstance(
                allowChangePayment, 
                allowChangeShippingAddress, 
                allowChangeShippingMethod, 
                isPreOrder, 
                orderDate, 
                orderId, 
                orderSn, 
                orderStatus, 
                remainingPaymentTimeSeconds, 
                orderStatusDesc, 
                orderStatusLabel, 
                historyURL, 
                packageList, 
                payStatus, 
                payId, 
                payName, 
                paymentInfo, 
                buttonList, 
                presellTypeId, 
                shippingStatus, 
                shippingAddress, 
                shippingId, 
                shippingName, 
                shippingList, 
                shippingInsurance, 
                soldOutProducts, 
                mask0, 
                null, 
            )
        }
    }

    /**
     * Null is refused rather than written as JSON null. Every key is written on every call, even
     * when its value equals the class default, so the output always carries all 26 names.
     */
    override fun toJson(writer: JsonWriter, value_: OrderDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in name-table order, using the same strings fromJson matches, so this
        // output reads back through fromJson with every mask bit cleared and takes the
        // direct-constructor path.
        writer.beginObject()
        writer.name("allow_change_payment")
        booleanAdapter.toJson(writer, value_.allowChangePayment)
        writer.name("allow_change_shipping_address")
        booleanAdapter.toJson(writer, value_.allowChangeShippingAddress)
        writer.name("allow_change_shipping_method")
        booleanAdapter.toJson(writer, value_.allowChangeShippingMethod)
        writer.name("is_pre_order")
        booleanAdapter.toJson(writer, value_.isPreOrder)
        writer.name("order_date")
        // Whether a null here is written as JSON null or dropped along with its name depends on
        // the delegate and the writer's settings, not on this method.
        nullableStringAdapter.toJson(writer, value_.orderDate)
        writer.name("order_id")
        intAdapter.toJson(writer, value_.orderId)
        writer.name("order_sn")
        nullableStringAdapter.toJson(writer, value_.orderSn)
        writer.name("order_status")
        intAdapter.toJson(writer, value_.orderStatus)
        writer.name("remaining_payment_time")
        // Written back under the same key, unchanged from the value that was read.
        longAdapter.toJson(writer, value_.remainingPaymentTimeSeconds)
        writer.name("order_status_desc")
        nullableStringAdapter.toJson(writer, value_.orderStatusDesc)
        writer.name("order_status_label")
        nullableStringAdapter.toJson(writer, value_.orderStatusLabel)
        writer.name("history_url")
        nullableDynamicURLAdapter.toJson(writer, value_.historyURL)
        writer.name("package_list")
        nullableListOfDeliveryPackageAdapter.toJson(writer, value_.packageList)
        writer.name("pay_status")
        intAdapter.toJson(writer, value_.payStatus)
        writer.name("pay_id")
        intAdapter.toJson(writer, value_.payId)
        writer.name("pay_name")
        nullableStringAdapter.toJson(writer, value_.payName)
        writer.name("payment_info")
        nullableBagBaseInfoAdapter.toJson(writer, value_.paymentInfo)
        writer.name("button_list")
        nullableMapOfStringButtonInfoAdapter.toJson(writer, value_.buttonList)
        writer.name("presell_type_id")
        intAdapter.toJson(writer, value_.presellTypeId)
        writer.name("shipping_status")
        intAdapter.toJson(writer, value_.shippingStatus)
        writer.name("shipping_address")
        nullableAddressAdapter.toJson(writer, value_.shippingAddress)
        writer.name("shipping_id")
        // Goes through the boxed adapter, so a null shippingId is handled like the other nullable
        // properties rather than failing as a primitive would.
        nullableIntAdapter.toJson(writer, value_.shippingId)
        writer.name("shipping_name")
        nullableStringAdapter.toJson(writer, value_.shippingName)
        writer.name("shipping_list")
        nullableListOfShippingMethodAdapter.toJson(writer, value_.shippingList)
        writer.name("shipping_insurance")
        nullableShippingInsuranceAdapter.toJson(writer, value_.shippingInsurance)
        writer.name("sold_out_products")
        nullableListOfGoodsInfoAdapter.toJson(writer, value_.soldOutProducts)
        // Closes the object opened by beginObject; begin and end calls must stay balanced for the
        // writer to produce a complete document.
        writer.endObject()
    }
}
