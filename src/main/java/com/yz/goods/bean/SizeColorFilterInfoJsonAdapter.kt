/*
 * Converts SizeColorFilterInfo to and from JSON with Moshi. fromJson matches each key against
 * options, reads the value with a shared type adapter, and clears one bit of mask0 for each
 * constructor field it sees. When all twelve fields were read, it calls the primary constructor.
 * Otherwise it calls Kotlin's synthetic defaults constructor, looked up once by reflection and
 * cached, and passes the mask so that absent fields keep their declared defaults. goodsId is
 * assigned afterwards, and toJson writes every field in a fixed order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("AMBIGUITY", "UNCHECKED_CAST")
class SizeColorFilterInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SizeColorFilterInfo>() {
    /**
     * selectName returns the index of the matched key, and the when branches in fromJson rely on
     * these positions, so inserting or reordering keys means renumbering the branches and the mask
     * bits too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "spec_id", "label", "full_label", "format_label", "selected", "is_disabled",
        "number", "us_number", "stock_show", "stock_number_label", "icon", "rgb", "goodsId"
    )

    /**
     * One int adapter serves spec_id, is_disabled, number, us_number and stock_show, both when
     * reading and when writing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "specId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "label"
    )


    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "selected"
    )


    /**
     * Uses the boxed Integer type so that goodsId may be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "goodsId"
    )


    @Volatile
    private var constructorRef: Constructor<SizeColorFilterInfo>? = null

    override fun toString() = buildString(41) {
        append("GeneratedJsonAdapter(").append("SizeColorFilterInfo").append(')')
    }

    /**
     * The locals start at the class defaults, but an absent field's value is never used, because
     * its mask bit stays set and the synthetic constructor substitutes the declared default.
     */
    override fun fromJson(reader: JsonReader): SizeColorFilterInfo {
        var specId: Int? = 0

        var label: String? = null

        var fullLabel: String? = null

        var formatLabel: String? = null

        var selected: Boolean? = false

        var isDisabled: Int? = 0

        var number: Int? = 0

        var usNumber: Int? = 0

        var stockShow: Int? = 0

        var stockNumberLabel: String? = null

        var icon: String? = null

        var rgb: String? = null

        var goodsId: Int? = null

        var goodsIdSet = 0


        // 每读到一个构造参数就清掉对应位，全部读到时为 -4096
        var mask0 = -1

        // Bit n of mask0 stands for the n-th constructor parameter, from specId at bit 0 to rgb at
        // bit 11. For a payload with only spec_id and label, bits 0 and 1 are cleared and mask0
        // ends as -4.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a non-null Int property throws here, with a message naming
                    // both the Kotlin property and the JSON key, instead of falling back to the
                    // default.
                    specId = intAdapter.fromJson(reader)
                    specId?.let {
                        mask0 = mask0 and 1.inv()
                    } ?: throw Util.unexpectedNull(
                        "specId",
                        "spec_id",
                        reader
                    )
                }

                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    // Nullable fields clear their bit even when the value read is null, so an
                    // explicit null is kept rather than replaced by the default.
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    fullLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    formatLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    selected = booleanAdapter.fromJson(reader)
                    selected?.let {
                        mask0 = mask0 and 16.inv()
                    } ?: throw Util.unexpectedNull(
                        "selected",
                        "selected",
                        reader
                    )
                }

                5 -> {
                    isDisabled = intAdapter.fromJson(reader)
                    isDisabled?.let {
                        mask0 = mask0 and 32.inv()
                    } ?: throw Util.unexpectedNull(
                        "isDisabled",
                        "is_disabled",
                        reader
                    )
                }

                6 -> {
                    number = intAdapter.fromJson(reader)
                    number?.let {
                        mask0 = mask0 and 64.inv()
                    } ?: throw Util.unexpectedNull(
                        "number",
                        "number",
                        reader
                    )
                }

                7 -> {
                    usNumber = intAdapter.fromJson(reader)
                    usNumber?.let {
                        mask0 = mask0 and 128.inv()
                    } ?: throw Util.unexpectedNull(
                        "usNumber",
                        "us_number",
                        reader
                    )
                }

                8 -> {
                    stockShow = intAdapter.fromJson(reader)
                    stockShow?.let {
                        mask0 = mask0 and 256.inv()
                    } ?: throw Util.unexpectedNull(
                        "stockShow",
                        "stock_show",
                        reader
                    )
                }

                9 -> {
                    stockNumberLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    rgb = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    goodsId = nullableIntAdapter.fromJson(reader)
                    // goodsIdSet records that the key was present. An absent key leaves goodsId at
                    // its initializer, while an explicit value, including null, is copied over.
                    goodsIdSet = 1
                }
            }
        }
        reader.endObject()

        val result: SizeColorFilterInfo
        // The plain constructor works only when every constructor field arrived. The !! calls
        // cannot fail, because each non-null field either threw above or holds a parsed value.
        if (mask0 == -4096) {

            result = SizeColorFilterInfo(
                specId = specId!!,
                label = label,
                fullLabel = fullLabel,
                formatLabel = formatLabel,
                selected = selected!!,
                isDisabled = isDisabled!!,
                number = number!!,
                usNumber = usNumber!!,
                stockShow = stockShow!!,
                stockNumberLabel = stockNumberLabel,
                icon = icon,
                rgb = rgb
            )
        } else {
            // 有字段缺失时走带默认值的合成构造函数
            val localConstructor: Constructor<SizeColorFilterInfo> = this.constructorRef
                ?: SizeColorFilterInfo::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // The trailing mask tells the synthetic constructor which arguments to replace with
            // defaults, and the final null fills the DefaultConstructorMarker slot. With mask0 =
            // -4, every field after label takes its default.
            result = localConstructor.newInstance(
                specId,
                label,
                fullLabel,
                formatLabel,
                selected,
                isDisabled,
                number,
                usNumber,
                stockShow,
                stockNumberLabel,
                icon,
                rgb,
                mask0,
                null
            )
        }

        // Assigned after construction because goodsId has no constructor parameter.
        if (goodsIdSet != 0) {
            result.goodsId = goodsId
        }
        return result
    }

    /**
     * Writes all thirteen keys in a fixed order, whatever their values. A null root value is
     * rejected, so callers that need one must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: SizeColorFilterInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("spec_id")
        intAdapter.toJson(writer, value_.specId)


        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)


        writer.name("full_label")
        nullableStringAdapter.toJson(writer, value_.fullLabel)


        writer.name("format_label")
        nullableStringAdapter.toJson(writer, value_.formatLabel)


        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)


        writer.name("is_disabled")
        intAdapter.toJson(writer, value_.isDisabled)


        writer.name("number")
        intAdapter.toJson(writer, value_.number)


        writer.name("us_number")
        intAdapter.toJson(writer, value_.usNumber)


        writer.name("stock_show")
        intAdapter.toJson(writer, value_.stockShow)


        writer.name("stock_number_label")
        nullableStringAdapter.toJson(writer, value_.stockNumberLabel)


        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)


        writer.name("rgb")
        nullableStringAdapter.toJson(writer, value_.rgb)
        // goodsId is written under the same camel-case key that fromJson accepts, so a round trip
        // keeps it.
        writer.name("goodsId")
        nullableIntAdapter.toJson(writer, value_.goodsId)
        writer.endObject()


    }
}
