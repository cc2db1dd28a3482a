/*
 * Converts between a JSON object with buy_shipping_info and choose_shipping_info keys and a
 * ShippingCouponInfo, handing each nested value to an adapter Moshi supplies for its type.
 * fromJson tracks the keys it sees in a mask and uses the direct constructor only when both
 * appeared. Otherwise it calls the reflective defaults constructor and caches it in
 * constructorRef.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingCouponInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingCouponInfo>() {
    /**
     * For selectName, index 0 maps to buy_shipping_info and index 1 to choose_shipping_info.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buy_shipping_info",
      "choose_shipping_info")

    private val nullableBuyShippingInfoAdapter: JsonAdapter<BuyShippingInfo?> =
      moshi.adapter(BuyShippingInfo::class.java, emptySet(), "buyShippingInfo")

    private val nullableCouponInfoAdapter: JsonAdapter<CouponInfo?> =
      moshi.adapter(CouponInfo::class.java, emptySet(), "chooseShippingInfo")

    @Volatile
    private var constructorRef: Constructor<ShippingCouponInfo>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("ShippingCouponInfo")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ShippingCouponInfo {
        var buyShippingInfo: BuyShippingInfo? = null
        var chooseShippingInfo: CouponInfo? = null
        // Bit 0 is cleared for buy_shipping_info and bit 1 for choose_shipping_info, even when the
        // value is a JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    buyShippingInfo = this.nullableBuyShippingInfoAdapter.fromJson(reader)

                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    chooseShippingInfo = this.nullableCouponInfoAdapter.fromJson(reader)

                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared. For example, reading only
        // choose_shipping_info leaves 0xfffffffe with bit 0 still set, so buyShippingInfo takes
        // its declared default of null.
        if (mask0 == 0xfffffffc.toInt()) {
            return ShippingCouponInfo(
                buyShippingInfo = buyShippingInfo,
                chooseShippingInfo = chooseShippingInfo
            )
        } else {
            // The lookup needs the exact synthetic signature: both properties, then the int mask,
            // then the marker type; newInstance passes null for the marker.
            val localConstructor: Constructor<ShippingCouponInfo> = this.constructorRef ?:
            ShippingCouponInfo::class.java.getDeclaredConstructor(
                BuyShippingInfo::class.java,
                CouponInfo::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(buyShippingInfo,
                chooseShippingInfo,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShippingCouponInfo?) {
        requireNotNull(value_) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        // Both keys are written every time, and null values are handed to the nested adapters.
        writer.beginObject()
        writer.name("buy_shipping_info")
        this.nullableBuyShippingInfoAdapter.toJson(writer, value_.buyShippingInfo)
        writer.name("choose_shipping_info")
        this.nullableCouponInfoAdapter.toJson(writer, value_.chooseShippingInfo)
        writer.endObject()
    }
}
