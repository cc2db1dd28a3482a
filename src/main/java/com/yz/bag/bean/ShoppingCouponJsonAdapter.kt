/*
 * Converts ShoppingCoupon to and from a JSON object with the keys is_show, pay_coupon_banner and
 * url, handing each value to an adapter taken from the supplied Moshi. While reading, it records
 * in a bitmask which keys appeared. If all three appeared, it calls the ordinary constructor.
 * Otherwise it calls the Kotlin defaults constructor, which it finds once by reflection and caches
 * in constructorRef, so absent keys take the class's declared defaults. Writing emits all three
 * keys in the same fixed order.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

@Suppress("unused")
class ShoppingCouponJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShoppingCoupon>() {
    /**
     * selectName returns a position in this list, so the order here must match the when branches
     * in fromJson and their mask bits (0 clears bit 1, 1 clears bit 2, 2 clears bit 4).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_show",
        "pay_coupon_banner",
        "url"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "isShow"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "imgUrl"
    )

    private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> = moshi.adapter(
        DynamicURL::class.java,
        emptySet(),
        "url"
    )

    @Volatile
    private var constructorRef: Constructor<ShoppingCoupon>? = null

    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(").append("ShoppingCoupon").append(')')
        }

    override fun fromJson(reader: JsonReader): ShoppingCoupon {
        var isShow: Int? = 0
        var imgUrl: String? = null
        var url: DynamicURL? = null
        // Every bit starts set and each key seen clears its own bit, so with all three keys mask0
        // ends as -1 and ~7, which is -8. An explicit JSON null for a nullable key still clears
        // its bit, so that null overrides the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws instead of being stored, which keeps isShow non-null
                    // for the !! in the all-keys path.
                    isShow = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isShow", "is_show", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    imgUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    url = nullableDynamicURLAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -8) {
            return ShoppingCoupon(isShow!!, imgUrl, url)
        }
        // 有字段缺失时，通过带默认值的合成构造函数创建
        val localConstructor: Constructor<ShoppingCoupon> = this.constructorRef
            ?: ShoppingCoupon::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                DynamicURL::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // A set bit tells the defaults constructor to use the declared default. With only is_show
        // present, mask0 is -2, so imgUrl and url take their defaults. The trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(isShow, imgUrl, url, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ShoppingCoupon?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_show")
        intAdapter.toJson(
            writer,
            value_.isShow
        )
        writer.name("pay_coupon_banner")
        nullableStringAdapter.toJson(
            writer,
            value_.imgUrl
        )
        writer.name("url")
        nullableDynamicURLAdapter.toJson(
            writer,
            value_.url
        )
        writer.endObject()
    }
}
