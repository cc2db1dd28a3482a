/*
 * Converts ConsigneeInfo to and from JSON with Moshi, storing the address property under the key
 * "values". fromJson marks each key it reads in a bitmask and uses the plain constructor only when
 * both keys appeared. Otherwise it calls a cached reflective default-argument constructor, so
 * absent properties take their declared defaults. toJson always writes both keys.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.router.bean.Address
import java.lang.reflect.Constructor

public class ConsigneeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ConsigneeInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "values")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  private val nullableAddressAdapter: JsonAdapter<Address?> =
      moshi.adapter(Address::class.java, emptySet(), "address")

  @Volatile
  private var constructorRef: Constructor<ConsigneeInfo>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ConsigneeInfo").append(')') }

  override fun fromJson(reader: JsonReader): ConsigneeInfo {
    var label: String? = null
    var address: Address? = null
    // Bit 0 stands for label and bit 1 for address; reading a key clears its bit, and a JSON null
    // still counts as read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          address = nullableAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits were cleared. An object with only "label" leaves mask0 at
    // 0xfffffffe, so the set bit 1 makes the constructor use address's default.
    if (mask0 == 0xfffffffc.toInt()) {
      return ConsigneeInfo(
        label = label,
        address = address
      )
    } else {
      // Looked up once and kept in the volatile field. The parameter list is the two properties,
      // the int mask and the marker type, and null is passed for the marker.
      val localConstructor: Constructor<ConsigneeInfo> = this.constructorRef ?:
          ConsigneeInfo::class.java.getDeclaredConstructor(String::class.java, Address::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      return localConstructor.newInstance(
        label,
        address,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConsigneeInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("values")
    nullableAddressAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
