/*
 * Converts FilterGroupInfo to and from JSON for Moshi, mapping the wire names in options to the
 * nine constructor parameters plus the body property isOpen. fromJson records in a bitmask which
 * constructor fields appeared. It then calls either the plain constructor or a reflectively found
 * default-argument constructor, so absent fields take their declared defaults. isOpen is applied
 * to the built object afterwards. toJson writes all ten names in a fixed order, so output read
 * back by fromJson takes the fast path.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterGroupInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FilterGroupInfo>() {
    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label",
        "type", "list", "attr_list", "attr_type", "filter_attr_name", "price_min",
        "price_max", "currency", "isOpen")

    /**
     * One delegate per value type, shared by every field of that type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "label")

    private val nullableListOfFilterInfoAdapter:
        JsonAdapter<List<FilterInfo>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        FilterInfo::class.java), emptySet(), "list")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "priceMin")

    /**
     * A JSON null for isOpen is turned into an error in fromJson instead of being stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isOpen")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("FilterGroupInfo").append(')') }

    @Volatile
    private var constructorRef: Constructor<FilterGroupInfo>? = null

    override fun fromJson(reader: JsonReader): FilterGroupInfo {
        // Starts with all 32 bits set. Reading field n clears bit n, so any bit still set tells
        // the default-argument constructor to use that parameter's default.
        var mask0 = -1
        var label: String? = null
        var type: String? = null
        var list: List<FilterInfo>? = null
        var attrList: List<FilterInfo>? = null
        var attrType: String? = null
        var filterAttrName: String? = null
        var priceMin: Float? = null
        var priceMax: Float? = null
        var currency: String? = null
        // Nullable so an absent key can be told apart from an explicit false.
        var isOpen: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    list = nullableListOfFilterInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    attrList = nullableListOfFilterInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    attrType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    filterAttrName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    priceMin = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    priceMax = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    isOpen = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isOpen",
                        "isOpen", reader)
                }
                -1 -> {
                    // Keys outside options are discarded together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -512 means every one of the nine constructor fields was read
        return if (mask0 == -512) {
            // Fast path: every constructor field was present, so no defaults are needed.
            FilterGroupInfo(
                label = label,
                type = type,
                list = list,
                attrList = attrList,
                attrType = attrType,
                filterAttrName = filterAttrName,
                priceMin = priceMin,
                priceMax = priceMax,
                currency = currency).apply {
                // When the key was absent, isOpen keeps its initializer value, false.
                this.isOpen = isOpen ?: this.isOpen
            }
        } else {
            // Example: JSON with only label and list gives mask0 = -1 and ~1 and ~4 = -6, not
            // -512, so this branch runs. The parameter list is the nine field types, then the Int
            // mask, then the marker type; it must stay in step with the constructor's parameters.
            val localConstructor: Constructor<FilterGroupInfo> =
                this.constructorRef ?:
                FilterGroupInfo::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, List::class.java, List::class.java, String::class.java,
                    String::class.java, Float::class.javaObjectType, Float::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the looked-up parameter order; the mask tells the constructor which
            // of these values to replace with defaults, and the marker slot receives null.
            localConstructor.newInstance(
                label,
                type,
                list,
                attrList,
                attrType,
                filterAttrName,
                priceMin,
                priceMax,
                currency,
                mask0,
                null
            ).apply {
                this.isOpen = isOpen ?: this.isOpen
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: FilterGroupInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Only stored properties are written; computed getters such as filterList and
        // selectedAttrs are not. Null values go through the nullable adapters, so whether they
        // appear as JSON null or are dropped follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.name("list")
        nullableListOfFilterInfoAdapter.toJson(writer, value_.list)

        writer.name("attr_list")
        nullableListOfFilterInfoAdapter.toJson(writer, value_.attrList)

        writer.name("attr_type")
        nullableStringAdapter.toJson(writer, value_.attrType)

        writer.name("filter_attr_name")
        nullableStringAdapter.toJson(writer, value_.filterAttrName)

        writer.name("price_min")
        nullableFloatAdapter.toJson(writer, value_.priceMin)

        writer.name("price_max")
        nullableFloatAdapter.toJson(writer, value_.priceMax)

        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)

        writer.name("isOpen")
        // Because fromJson reads this same key, a round trip keeps the expanded state.
        booleanAdapter.toJson(writer, value_.isOpen)

        writer.endObject()
    }
}
