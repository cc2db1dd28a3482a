/*
 * Converts GetCollectListResult to and from JSON objects with Moshi. fromJson reads keys in any
 * order through one Options table and hands each value to a per-type adapter. It records in a bit
 * mask which keys appeared, and the mask decides between the plain constructor and a cached
 * defaults constructor. toJson writes the four keys in a fixed order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCollectListResultJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetCollectListResult>() {

    /**
     * The order here fixes the indexes that selectName returns, so it must match the when branches
     * in fromJson: list is 0 and resultCode is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list", "message",
            "recommend_list", "resultCode")

    /**
     * One adapter serves both list and recommend_list, since both have the List<GoodsInfo> type.
     */
    private val nullableListOfGoodsInfoAdapter: JsonAdapter<List<GoodsInfo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GoodsInfo::class.java),
            emptySet(), "list")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "resultCode")

    /**
     * Holds the reflective defaults constructor after its first lookup, so later reads skip the
     * reflection; volatile makes a stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<GetCollectListResult>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GetCollectListResult").append(')') }

    override fun fromJson(reader: JsonReader): GetCollectListResult {
        var list: List<GoodsInfo>? = null
        var message: String? = null
        var recommendList: List<GoodsInfo>? = null
        var resultCode: Int? = null
        // All bits start set, and each key read clears its own bit, so a bit still set marks a
        // field absent from the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    list = nullableListOfGoodsInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    recommendList = nullableListOfGoodsInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    resultCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }}
        }
        reader.endObject()
        // This branch needs all four low bits cleared, meaning every key appeared. Example: with
        // only list and resultCode present, bits 1 and 8 are cleared from -1, giving 0xfffffff6,
        // so the else branch runs.
        return if (mask0 == 0xfffffff0.toInt()) {
            GetCollectListResult(
                list = list,
                message = message,
                recommendList = recommendList,
                resultCode = resultCode
            )
        } else {
            // This constructor takes the four fields, then the mask and a marker passed as null.
            // For each set mask bit it uses the property's declared default, here null, instead of
            // the passed value.
            val localConstructor: Constructor<GetCollectListResult> = this.constructorRef ?:
                    GetCollectListResult::class.java.getDeclaredConstructor(List::class.java,
                            String::class.java, List::class.java, Int::class.javaObjectType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            localConstructor.newInstance(
                list,
                message,
                recommendList,
                resultCode,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is written, even when its value is null; whether a null is actually emitted
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: GetCollectListResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        nullableListOfGoodsInfoAdapter.toJson(writer, value_.list)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("recommend_list")
        nullableListOfGoodsInfoAdapter.toJson(writer, value_.recommendList)
        writer.name("resultCode")
        nullableIntAdapter.toJson(writer, value_.resultCode)
        writer.endObject()
    }
}
