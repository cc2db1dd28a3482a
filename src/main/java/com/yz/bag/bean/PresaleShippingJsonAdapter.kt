/*
 * Converts PresaleShipping objects to and from JSON objects with Moshi, mapping 24 snake_case keys
 * to the class's constructor parameters. Reading walks the object once and matches each key by its
 * index in a fixed options table. It stores the value in a local and clears that index's bit in an
 * int mask. If every key was seen, the plain constructor is called. Otherwise the default-argument
 * constructor is found by reflection, cached in a volatile field and given the mask, so absent
 * keys take their defaults. Writing emits all 24 keys in the same table order.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the adapter is built, to obtain the three value adapters;
 * no reference to it is kept.
 */
class PresaleShippingJsonAdapter(moshi: Moshi) : JsonAdapter<PresaleShipping>() {
    public override fun toString(): String {
        // Capacity 37 is the exact length of the result: 21 characters of prefix, 15 of class name
        // and 1 for the closing parenthesis.
        val sb = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(").append("PresaleShipping").append(')')
        return sb.toString()
    }

    /**
     * Index order here is the contract for fromJson. selectName returns a key's position, and that
     * position picks both the when branch and the mask bit, so position n clears bit n. Inserting
     * or reordering a key without updating both shifts every later field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("delivery_date",
            "delivery_message",
            "delivery_week",
            "free_charge_desc",
            "free_money",
            "free_shipping_name",
            "insure",
            "insure_fee",
            "insure_value",
            "presale_delivery_message",
            "presale_shipping_message",
            "selected_insure_fee",
            "selected_insure_fee_formated",
            "shipping_area_id",
            "shipping_code",
            "shipping_desc",
            "shipping_fee",
            "shipping_fee_formated",
            "shipping_id",
            "shipping_name",
            "shipping_time",
            "support_cod",
            "total_fee",
            "total_fee_formated")

    /**
     * One String adapter serves all 18 string fields. Int and Double are requested by their boxed
     * Java types so the adapters yield nullable values.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "deliveryDate")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "insureFee")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "shippingAreaId")

    @Volatile
    private var constructorRef: Constructor<PresaleShipping>? = null

    /**
     * All 24 locals start null, so a missing key and a key sent as JSON null both leave a null;
     * only the mask tells them apart. If a key repeats, the later value overwrites the earlier
     * one.
     */
    override fun fromJson(reader: JsonReader): PresaleShipping? = reader.run {
        var deliveryDate: String? = null
        var deliveryMessage: String? = null
        var deliveryWeek: String? = null
        var freeChargeDesc: String? = null
        var freeMoney: String? = null
        var freeShippingName: String? = null
        var insure: String? = null
        var insureFee: Double? = null
        var insureValue: String? = null
        var presaleDeliveryMessage: String? = null
        var presaleShippingMessage: String? = null
        var selectedInsureFee: Double? = null
        var selectedInsureFeeFormated: String? = null
        var shippingAreaId: Int? = null
        var shippingCode: String? = null
        var shippingDesc: String? = null
        var shippingFee: String? = null
        var shippingFeeFormated: String? = null
        var shippingId: Int? = null
        var shippingName: String? = null
        var shippingTime: String? = null
        var supportCod: Int? = null
        var totalFee: Double? = null
        var totalFeeFormated: String? = null
        // mask0 starts with all 32 bits set, and a set bit in the low 24 means the key was not
        // seen. Bits 24 to 31 are never cleared.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    deliveryDate = nullableStringAdapter.fromJson(this)
                    // Clears bit 0. Each later branch clears the bit equal to its index; for
                    // example, index 7 (insure_fee) ANDs with 0xffffff7f to clear bit 7.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    deliveryMessage = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    deliveryWeek = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    freeChargeDesc = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    freeMoney = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    freeShippingName = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    insure = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    insureFee = nullableDoubleAdapter.fromJson(this)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    insureValue = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    presaleDeliveryMessage = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    presaleShippingMessage = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    selectedInsureFee = nullableDoubleAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    selectedInsureFeeFormated = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    shippingAreaId = nullableIntAdapter.fromJson(this)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    shippingCode = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    shippingDesc = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    shippingFee = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    shippingFeeFormated = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    shippingId = nullableIntAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    shippingName = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    shippingTime = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    supportCod = nullableIntAdapter.fromJson(this)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    totalFee = nullableDoubleAdapter.fromJson(this)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    totalFeeFormated = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    // skipValue consumes the whole value, including nested arrays or objects, so
                    // unknown keys do not disturb the loop.
                    skipValue()
                }
            }
        }
        endObject()
        // 0xff000000 is the mask with all low 24 bits cleared, meaning every key was present, so
        // the ordinary constructor can take every value directly. For example, a payload with only
        // delivery_date and shipping_id leaves mask0 = 0xfffbfffe. That fails this test and goes
        // to the reflective path.
        return@run if (mask0 == 0xff000000.toInt()) {
            PresaleShipping(
                    deliveryDate = deliveryDate,
                    deliveryMessage = deliveryMessage,
                    deliveryWeek = deliveryWeek,
                    freeChargeDesc = freeChargeDesc,
                    freeMoney = freeMoney,
                    freeShippingName = freeShippingName,
                    insure = insure,
                    insureFee = insureFee,
                    insureValue = insureValue,
                    presaleDeliveryMessage = presaleDeliveryMessage,
                    presaleShippingMessage = presaleShippingMessage,
                    selectedInsureFee = selectedInsureFee,
                    selectedInsureFeeFormated = selectedInsureFeeFormated,
                    shippingAreaId = shippingAreaId,
                    shippingCode = shippingCode,
                    shippingDesc = shippingDesc,
                    shippingFee = shippingFee,
                    shippingFeeFormated = shippingFeeFormated,
                    shippingId = shippingId,
                    shippingName = shippingName,
                    shippingTime = shippingTime,
                    supportCod = supportCod,
                    totalFee = totalFee,
                    totalFeeFormated = totalFeeFormated
            )
        } else {
            // Inside reader.run a plain this is the JsonReader, hence the qualified reference to
            // the adapter. The parameter list must match the Kotlin default-argument constructor
            // exactly: the 24 field types in declaration order, then a primitive int mask and the
            // DefaultConstructorMarker. Any change to PresaleShipping's parameters must be
            // mirrored here, or getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PresaleShipping> =
            this@PresaleShippingJsonAdapter.constructorRef ?:  PresaleShipping::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Double::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, Double::class.javaObjectType,
                String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType,
                String::class.java, String::class.java, Int::class.javaObjectType,
                Double::class.javaObjectType, String::class.java, 
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@PresaleShippingJsonAdapter.constructorRef = it}
            // For each parameter whose bit in mask0 is still set, the default-argument constructor
            // ignores the passed value and uses the parameter's default. Parameters with cleared
            // bits get the value read, even if it is null. The trailing null fills the marker
            // slot.
            localConstructor.newInstance(
                deliveryDate,
                deliveryMessage,
                deliveryWeek,
                freeChargeDesc,
                freeMoney,
                freeShippingName,
                insure,
                insureFee,
                insureValue,
                presaleDeliveryMessage,
                presaleShippingMessage,
                selectedInsureFee,
                selectedInsureFeeFormated,
                shippingAreaId,
                shippingCode,
                shippingDesc,
                shippingFee,
                shippingFeeFormated,
                shippingId,
                shippingName,
                shippingTime,
                supportCod,
                totalFee,
                totalFeeFormated,
                mask0,
                null
            )
        }
    }

    /**
     * Throws instead of writing null; callers that may pass null must use the nullSafe() wrapper
     * named in the message.
     */
    override fun toJson(writer: JsonWriter, value: PresaleShipping?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in options order whether or not its value is null. Whether a null
        // value actually appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("delivery_date")
        nullableStringAdapter.toJson(writer, value.deliveryDate)
        writer.name("delivery_message")
        nullableStringAdapter.toJson(writer, value.deliveryMessage)
        writer.name("delivery_week")
        nullableStringAdapter.toJson(writer, value.deliveryWeek)
        writer.name("free_charge_desc")
        nullableStringAdapter.toJson(writer, value.freeChargeDesc)
        writer.name("free_money")
        nullableStringAdapter.toJson(writer, value.freeMoney)
        writer.name("free_shipping_name")
        nullableStringAdapter.toJson(writer, value.freeShippingName)
        writer.name("insure")
        nullableStringAdapter.toJson(writer, value.insure)
        writer.name("insure_fee")
        nullableDoubleAdapter.toJson(writer, value.insureFee)
        writer.name("insure_value")
        nullableStringAdapter.toJson(writer, value.insureValue)
        writer.name("presale_delivery_message")
        nullableStringAdapter.toJson(writer, value.presaleDeliveryMessage)
        writer.name("presale_shipping_message")
        nullableStringAdapter.toJson(writer, value.presaleShippingMessage)
        writer.name("selected_insure_fee")
        nullableDoubleAdapter.toJson(writer, value.selectedInsureFee)
        writer.name("selected_insure_fee_formated")
        nullableStringAdapter.toJson(writer, value.selectedInsureFeeFormated)
        writer.name("shipping_area_id")
        nullableIntAdapter.toJson(writer, value.shippingAreaId)
        writer.name("shipping_code")
        nullableStringAdapter.toJson(writer, value.shippingCode)
        writer.name("shipping_desc")
        nullableStringAdapter.toJson(writer, value.shippingDesc)
        writer.name("shipping_fee")
        nullableStringAdapter.toJson(writer, value.shippingFee)
        writer.name("shipping_fee_formated")
        nullableStringAdapter.toJson(writer, value.shippingFeeFormated)
        writer.name("shipping_id")
        nullableIntAdapter.toJson(writer, value.shippingId)
        writer.name("shipping_name")
        nullableStringAdapter.toJson(writer, value.shippingName)
        writer.name("shipping_time")
        nullableStringAdapter.toJson(writer, value.shippingTime)
        writer.name("support_cod")
        nullableIntAdapter.toJson(writer, value.supportCod)
        writer.name("total_fee")
        nullableDoubleAdapter.toJson(writer, value.totalFee)
        writer.name("total_fee_formated")
        nullableStringAdapter.toJson(writer, value.totalFeeFormated)
        writer.endObject()
    }
}
