/*
 * Reads and writes RangePrice as a JSON object with seven snake_case keys, and maps "suit_price"
 * onto combinationPriceList. fromJson gathers each known value into a local and clears one bit of
 * mask0 per key it sees. If every key appeared, it calls the primary constructor. Otherwise it
 * calls the Kotlin defaults constructor, so missing keys take their declared defaults. toJson
 * writes the same keys in a fixed order, and the delegate adapters are fetched from Moshi once and
 * reused.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RangePriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RangePrice>() {
  /**
   * selectName returns the position of a name in this list, so the order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("min_is_zhekou", "max_is_zhekou",
      "min_price", "max_price", "min_price_formated", "max_price_formated", "suit_price")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "minIsZheKou")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "minPrice")

  private val nullableListOfCombinationPriceAdapter: JsonAdapter<List<CombinationPrice>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CombinationPrice::class.java),
      emptySet(), "combinationPriceList")

  /**
   * Caches the defaults constructor on the first read that has a missing key; two racing threads
   * may both look it up and store equivalent results.
   */
  @Volatile
  private var constructorRef: Constructor<RangePrice>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("RangePrice").append(')')
  }

  override fun fromJson(reader: JsonReader): RangePrice {
    var minIsZheKou: Int? = 0
    var maxIsZheKou: Int? = 0
    var minPrice: String? = null
    var maxPrice: String? = null
    var minPriceFormatted: String? = null
    var maxPriceFormatted: String? = null
    var combinationPriceList: List<CombinationPrice>? = null
    // A set bit i means parameter i has not been seen yet, and starting at -1 sets every bit; a
    // repeated key just clears its bit again and overwrites the value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          minIsZheKou = intAdapter.fromJson(reader)
          // A JSON null for either integer key fails the read, because the constructor takes a
          // non-null Int.
          if (minIsZheKou == null) {
            throw Util.unexpectedNull("minIsZheKou", "min_is_zhekou", reader)
          }

          mask0 = mask0 and 1.inv()
        }
        1 -> {
          maxIsZheKou = intAdapter.fromJson(reader)
          if (maxIsZheKou == null) {
            throw Util.unexpectedNull("maxIsZheKou", "max_is_zhekou", reader)
          }

          mask0 = mask0 and 2.inv()
        }
        2 -> {
          minPrice = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          maxPrice = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          minPriceFormatted = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          maxPriceFormatted = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          combinationPriceList = nullableListOfCombinationPriceAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
      }
    }
    reader.endObject()
    // Seeing all seven keys clears bits 0 to 6, so -1 with 0x7F cleared gives -128. If only
    // min_price were absent, bit 2 would stay set, giving -124, and the else branch would run.
    return if (mask0 == -128) {
      // All parameters with defaults are set, invoke the constructor directly
      RangePrice(
          minIsZheKou = minIsZheKou!!,
          maxIsZheKou = maxIsZheKou!!,
          minPrice = minPrice,
          maxPrice = maxPrice,
          minPriceFormatted = minPriceFormatted,
          maxPriceFormatted = maxPriceFormatted,
          combinationPriceList = combinationPriceList)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          RangePrice::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // For each argument whose mask bit is set, the defaults constructor uses the declared
      // default and ignores the value passed here; the final null fills the marker parameter.
      localConstructor.newInstance(
          minIsZheKou,
          maxIsZheKou,
          minPrice,
          maxPrice,
          minPriceFormatted,
          maxPriceFormatted,
          combinationPriceList,
          mask0,
          null
      )
    }
  }

  /**
   * A null RangePrice is refused; callers who must write nulls wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: RangePrice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("min_is_zhekou")
    intAdapter.toJson(writer, value_.minIsZheKou)
    writer.name("max_is_zhekou")
    intAdapter.toJson(writer, value_.maxIsZheKou)
    writer.name("min_price")
    nullableStringAdapter.toJson(writer, value_.minPrice)
    writer.name("max_price")
    nullableStringAdapter.toJson(writer, value_.maxPrice)
    writer.name("min_price_formated")
    nullableStringAdapter.toJson(writer, value_.minPriceFormatted)
    writer.name("max_price_formated")
    nullableStringAdapter.toJson(writer, value_.maxPriceFormatted)
    writer.name("suit_price")
    nullableListOfCombinationPriceAdapter.toJson(writer, value_.combinationPriceList)
    writer.endObject()
  }
}
