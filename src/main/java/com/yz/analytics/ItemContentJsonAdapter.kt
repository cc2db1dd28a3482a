/*
 * Reads and writes ItemContent as a JSON object with the keys id, price and quantity. fromJson
 * matches each key against the options table, rejects explicit nulls, and records in a bitmask
 * whether quantity was present. If it was, the primary constructor is called directly; if not, the
 * Kotlin defaults constructor is looked up once by reflection, cached, and told through the mask
 * to apply quantity's default. toJson writes the three fields in a fixed order.
 */
package com.yz.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemContentJsonAdapter(moshi: Moshi) : JsonAdapter<ItemContent>() {
  /**
   * selectName returns positions in this list: 0 for id, 1 for price, 2 for quantity, and -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "price", "quantity")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "goodsSn")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "price")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "quantity")

  @Volatile
  private var constructorRef: Constructor<ItemContent>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ItemContent").append(')')
  }

  override fun fromJson(reader: JsonReader): ItemContent {
      var goodsSn: String? = null
      var price: Double? = null
      // Placeholder only, which the defaults constructor ignores while bit 2 of the mask stays
      // set.
      var quantity: Int? = 0
      // All bits set marks every defaulted parameter as missing; bit 2 (value 4) stands for
      // quantity, the third constructor parameter.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              goodsSn = stringAdapter.fromJson(reader)
              if (goodsSn == null) {
                  throw Util.unexpectedNull("goodsSn", "id", reader)
              }
          }
          1 -> {
              price = doubleAdapter.fromJson(reader)
              if (price == null) {
                  throw Util.unexpectedNull("price", "price", reader)
              }
          }
          2 -> {
              quantity = intAdapter.fromJson(reader)
              if (quantity == null) {
                  throw Util.unexpectedNull("quantity", "quantity", reader)
              }
              // Clears bit 2, so -1 becomes 0xfffffffb.
              mask0 = mask0 and 0xfffffffb.toInt()
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
        }
      }
      reader.endObject()
      // For example, {"id":"A1","price":9.5,"quantity":3} clears the bit and takes the direct
      // path, while the same object without quantity keeps the mask at -1 and gets quantity 1 from
      // the defaults constructor. A missing id or price throws on either path.
      if (mask0 == 0xfffffffb.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return ItemContent(
              goodsSn = goodsSn ?: throw Util.missingProperty("goodsSn", "id", reader),
              price = price ?: throw Util.missingProperty("price", "price", reader),
              quantity = quantity!!
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor
          @Suppress("UNCHECKED_CAST")
          val localConstructor = constructorRef ?:
                  ItemContent::class.java.getDeclaredConstructor(String::class.java,
                  Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
          }
          return localConstructor.newInstance(
              goodsSn ?: throw Util.missingProperty("goodsSn", "id", reader),
              price ?: throw Util.missingProperty("price", "price", reader),
              quantity,
              mask0,
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, value_: ItemContent?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value_.goodsSn)
      writer.name("price")
      doubleAdapter.toJson(writer, value_.price)
      writer.name("quantity")
      intAdapter.toJson(writer, value_.quantity)
      writer.endObject()
  }
}
