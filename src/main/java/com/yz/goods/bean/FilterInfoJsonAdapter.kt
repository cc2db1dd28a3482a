/*
 * Converts FilterInfo to and from a JSON object with twelve keys. Reading matches each key against
 * a fixed options list and decodes the value with a delegate adapter chosen by its type, such as
 * nullable String, Int, DynamicURL or boxed Float. It also clears the bit in mask0 whose position
 * equals the key's index. If every key was read, the primary constructor is called. Otherwise a
 * default-argument constructor, found once by reflection and cached, receives the mask so that
 * absent properties keep their declared defaults. Writing emits all twelve keys in declaration
 * order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.io.IOException
import java.lang.reflect.Constructor

class FilterInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FilterInfo>() {
  /**
   * The position of each name here is both the index that selectName returns and the bit number
   * cleared in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label",
      "selected", "url", "attr_value", "attr_value_label", "goods_num", "icon",
      "rgb", "max_price", "max_price_label", "min_price", "min_price_label")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "selected")

  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "url")

  /**
   * Uses the boxed Float type so that a JSON null decodes to a null price instead of failing.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "maxPrice")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FilterInfo").append(')')
  }

  /**
   * Caches the reflective constructor lookup, which happens at most once per adapter instance that
   * succeeds; volatile publishes the stored reference to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<FilterInfo>? = null

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): FilterInfo = reader.run {
    var label: String? = null
    // The Int fields start at 0 as placeholders; when their key is absent, the set mask bit makes
    // the constructor ignore this value.
    var selected: Int? = 0
    var url: DynamicURL? = null
    var attrValue: String? = null
    var attrValueLabel: String? = null
    var goodsNum: Int? = 0
    var icon: String? = null
    var rgb: String? = null
    var maxPrice: Float? = null
    var maxPriceLabel: String? = null
    var minPrice: Float? = null
    var minPriceLabel: String? = null
    // All bits start set, and bits 0 through 11 track the twelve keys.
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          label = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // A JSON null is rejected because selected is a non-null Int; goodsNum below follows the
          // same rule.
          selected = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("selected",
              "selected", this)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          url = nullableDynamicURLAdapter.fromJson(this)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          attrValue = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          attrValueLabel = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          goodsNum = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("goodsNum",
              "goods_num", this)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          icon = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          rgb = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          maxPrice = nullableFloatAdapter.fromJson(this)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          maxPriceLabel = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          minPrice = nullableFloatAdapter.fromJson(this)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          minPriceLabel = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 2048.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // Unknown keys are consumed with their values so that the reader stays positioned at the
          // next name.
          skipValue()
        }
      }
    }
    endObject()
    // -1 with bits 0 through 11 cleared equals -4096, so this branch runs only when all twelve
    // keys appeared.
    if (mask0 == -4096) {
      return@run FilterInfo(
          label = label,
          selected = selected ?: throw Util.missingProperty("selected", "selected",
              reader),
          url = url,
          attrValue = attrValue,
          attrValueLabel = attrValueLabel,
          goodsNum = goodsNum ?: throw Util.missingProperty("goodsNum", "goods_num",
              reader),
          icon = icon,
          rgb = rgb,
          maxPrice = maxPrice,
          maxPriceLabel = maxPriceLabel,
          minPrice = minPrice,
          minPriceLabel = minPriceLabel
      )
    }
    // The parameter types must match FilterInfo's declared parameter order exactly, followed by
    // one Int mask and the marker, or the lookup throws NoSuchMethodException.
    val localConstructor: Constructor<FilterInfo> = this@FilterInfoJsonAdapter.constructorRef ?:
        FilterInfo::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, DynamicURL::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, String::class.java,
        String::class.java, Float::class.javaObjectType, String::class.java,
        Float::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this@FilterInfoJsonAdapter.constructorRef = it
        }
    // If the JSON holds only "label" and "selected", mask0 is -4; bits 2 through 11 stay set, so
    // url through minPriceLabel take their defaults.
    localConstructor.newInstance(
        label,
        selected ?: throw Util.missingProperty("selected", "selected", reader),
        url,
        attrValue,
        attrValueLabel,
        goodsNum ?: throw Util.missingProperty("goodsNum", "goods_num", reader),
        icon,
        rgb,
        maxPrice,
        maxPriceLabel,
        minPrice,
        minPriceLabel,
        mask0,
        null
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: FilterInfo?) {
    // Rejects a null value; a caller that needs null support has to wrap this adapter with
    // nullSafe.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.run {
      beginObject()
      // Null properties are passed to their nullable adapters, and the writer's serializeNulls
      // setting decides whether those keys appear in the output.
      name("label")
      nullableStringAdapter.toJson(this, value_.label)
      name("selected")
      intAdapter.toJson(this, value_.selected)
      name("url")
      nullableDynamicURLAdapter.toJson(this, value_.url)
      name("attr_value")
      nullableStringAdapter.toJson(this, value_.attrValue)
      name("attr_value_label")
      nullableStringAdapter.toJson(this, value_.attrValueLabel)
      name("goods_num")
      intAdapter.toJson(this, value_.goodsNum)
      name("icon")
      nullableStringAdapter.toJson(this, value_.icon)
      name("rgb")
      nullableStringAdapter.toJson(this, value_.rgb)
      name("max_price")
      nullableFloatAdapter.toJson(this, value_.maxPrice)
      name("max_price_label")
      nullableStringAdapter.toJson(this, value_.maxPriceLabel)
      name("min_price")
      nullableFloatAdapter.toJson(this, value_.minPrice)
      name("min_price_label")
      nullableStringAdapter.toJson(this, value_.minPriceLabel)
      endObject()
    }
  }
}
