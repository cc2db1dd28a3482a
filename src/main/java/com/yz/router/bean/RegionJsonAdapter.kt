/*
 * Converts Region to and from JSON, matching names by their index in options and using one Moshi
 * adapter per value type, with provinces read as a nested list of Region. fromJson records in the
 * bit mask mask0 which defaulted parameters were present. When all of them were present it calls
 * the constructor directly; otherwise it calls the defaults constructor through reflection and
 * caches it in constructorRef. isHeader is not a constructor parameter, so both paths assign it
 * after construction. toJson writes all eight names in a fixed order.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Region>() {
    private val options: JsonReader.Options = JsonReader.Options.of("free_amount", "phone_setting", "provinces",
        "region_abbr", "region_id", "region_name", "selected", "isHeader")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "freeAmount")

    private val nullablePhoneSettingAdapter: JsonAdapter<PhoneSetting?> =
        moshi.adapter(PhoneSetting::class.java, emptySet(), "phoneSetting")

    private val nullableListOfRegionAdapter: JsonAdapter<List<Region>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Region::class.java),
            emptySet(), "provinces")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "regionAbbr")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "regionName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "selected")

    @Volatile
    private var constructorRef: Constructor<Region>? = null

    /**
     * Capacity 28 is the exact output length: 20 characters of prefix, two parentheses and the
     * six-letter type name.
     */
    public override fun toString(): String = StringBuilder(28)
        .append("GeneratedJsonAdapter").append('(').append("Region").append(')').toString()

    public override fun fromJson(reader: JsonReader): Region {
        // Non-null primitives start at placeholder values so the later !! calls succeed. Where a
        // field was absent, its mask bit stays set and the constructor uses the declared default
        // instead.
        var freeAmount: Int? = 0
        var phoneSetting: PhoneSetting? = null
        var provinces: List<Region>? = null
        var regionAbbr: String? = null
        var regionId: Int? = 0
        var regionName: String? = null
        var selected: Boolean? = false
        var header: Boolean? = null

        // Starts with every bit set. Each parameter with a default clears its own bit when its
        // name is read, and bit n matches constructor parameter n.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    freeAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "freeAmount", "free_amount", reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    phoneSetting = nullablePhoneSettingAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }
                2 -> {
                    provinces = nullableListOfRegionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                }
                3 -> {
                    regionAbbr = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0008.inv()
                }
                4 -> {
                    regionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regionId",
                        "region_id", reader)
                    mask0 = mask0 and 0x0000_0010.inv()
                }
                // regionName has no default, so it clears no bit and bit 5 stays set; a JSON null
                // here or a missing name both throw.
                5 -> {
                    regionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regionName",
                        "region_name", reader)
                }
                6 -> {
                    selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
                        "selected", reader)
                    mask0 = mask0 and 0x0000_0040.inv()
                }
                // isHeader is accepted as input although it is not a constructor parameter, and a
                // JSON null for it throws.
                7 -> {
                    header = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHeader",
                        "isHeader", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffa0 is -1 with bits 0 to 4 and bit 6 cleared (0x5f), which means all six
        // defaulted parameters appeared. For example, JSON with only region_id and region_name
        // leaves mask0 = 0xffffffef, so the reflective path runs.
        if (mask0 == 0xffff_ffa0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Region(
                freeAmount = freeAmount!!,
                phoneSetting = phoneSetting,
                provinces = provinces,
                regionAbbr = regionAbbr,
                regionId = regionId!!,
                regionName = regionName ?: throw Util.missingProperty("regionName", "region_name",
                    reader),
                selected = selected!!
            ).apply { isHeader = header ?: this.isHeader }
        }
        // Reflectively invoke the synthetic defaults constructor, then copy in all values
        val constructorRef = this.constructorRef ?: Region::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            PhoneSetting::class.java,
            List::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The mask follows the seven values, and a set bit makes that parameter take its default;
        // the trailing null fills the marker parameter.
        return constructorRef.newInstance(
            freeAmount,
            phoneSetting,
            provinces,
            regionAbbr,
            regionId,
            regionName ?: throw Util.missingProperty("regionName", "region_name", reader),
            selected,
            mask0,
            null
        ).apply {
            // Keeps the default false set at construction when the JSON has no isHeader.
            isHeader = header ?: this.isHeader
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Region?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including isHeader. Whether null values appear depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("free_amount")
        intAdapter.toJson(writer, value_.freeAmount)
        writer.name("phone_setting")
        nullablePhoneSettingAdapter.toJson(writer, value_.phoneSetting)
        writer.name("provinces")
        nullableListOfRegionAdapter.toJson(writer, value_.provinces)
        writer.name("region_abbr")
        nullableStringAdapter.toJson(writer, value_.regionAbbr)
        writer.name("region_id")
        intAdapter.toJson(writer, value_.regionId)
        writer.name("region_name")
        stringAdapter.toJson(writer, value_.regionName)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.name("isHeader")
        booleanAdapter.toJson(writer, value_.isHeader)
        writer.endObject()
    }
}
