/*
 * Converts GetPointsResult to and from a JSON object with nine known keys, using one shared
 * String? adapter and one shared Int? adapter for all fields. fromJson reads the keys in any order
 * and clears one bit of a mask per key seen. If every key was seen it calls the constructor
 * directly. Otherwise it calls the Kotlin defaults constructor by reflection, looked up once and
 * cached in constructorRef. toJson writes the same nine keys back in a fixed order.
 */
package com.yz.bag.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPointsResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetPointsResult>() {
  /**
   * selectName returns the index of the matched name in this list, so the order here must match
   * the when branches 0 to 8 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountName", "message",
      "resultCode", "Show_Get_Point_Account", "Show_Get_Point_Account_Number",
      "show_get_point_number", "Sign_Get_Point", "total_points", "url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "accountName")

  /**
   * The boxed Integer type lets a JSON null be read as a Kotlin null instead of failing as a
   * primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "resultCode")

  /**
   * Volatile makes a constructor cached by one thread visible to others; if two threads race, both
   * look it up and one result overwrites the other.
   */
  @Volatile
  private var constructorRef: Constructor<GetPointsResult>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GetPointsResult").append(')') }

  override fun fromJson(reader: JsonReader): GetPointsResult {
    var accountName: String? = null
    var message: String? = null
    var resultCode: Int? = null
    var showGetPointAccount: String? = null
    var showGetPointAccountNumber: String? = null
    var showGetPointNumber: String? = null
    var signGetPoint: String? = null
    var totalPoints: Int? = null
    var url: String? = null
    // All bits start set; bit i is cleared when key i appears, even if its value is null, so the
    // mask records presence rather than non-null values.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accountName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          resultCode = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          showGetPointAccount = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          showGetPointAccountNumber = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          showGetPointNumber = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          signGetPoint = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          totalPoints = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value drops it whole, including any nested object or array, so unknown
          // keys never abort parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 means the low nine bits are all cleared, so every key appeared. If only message
    // and url arrive, the mask is 0xfffffefd, which does not match, and the reflective path runs.
    if (mask == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return GetPointsResult(
        accountName = accountName,
        message = message,
        resultCode = resultCode,
        showGetPointAccount = showGetPointAccount,
        showGetPointAccountNumber = showGetPointAccountNumber,
        showGetPointNumber = showGetPointNumber,
        signGetPoint = signGetPoint,
        totalPoints = totalPoints,
        url = url
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<GetPointsResult>? = constructorRef
      // The lookup needs the nine field types, then a primitive int mask and the marker type, in
      // that order.
      if (localConstructor == null) {
        localConstructor = GetPointsResult::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
      }
      // In the synthetic constructor, a set mask bit makes that parameter take its declared
      // default instead of the null passed here.
      return localConstructor.newInstance(
          accountName,
          message,
          resultCode,
          showGetPointAccount,
          showGetPointAccountNumber,
          showGetPointNumber,
          signGetPoint,
          totalPoints,
          url,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value is rejected; callers that need to write null must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: GetPointsResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property is written, null or not, using the same key spellings as options so output
    // can be read back.
    writer.beginObject()
    writer.name("accountName")
    nullableStringAdapter.toJson(writer, value_.accountName)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("resultCode")
    nullableIntAdapter.toJson(writer, value_.resultCode)
    writer.name("Show_Get_Point_Account")
    nullableStringAdapter.toJson(writer, value_.showGetPointAccount)
    writer.name("Show_Get_Point_Account_Number")
    nullableStringAdapter.toJson(writer, value_.showGetPointAccountNumber)
    writer.name("show_get_point_number")
    nullableStringAdapter.toJson(writer, value_.showGetPointNumber)
    writer.name("Sign_Get_Point")
    nullableStringAdapter.toJson(writer, value_.signGetPoint)
    writer.name("total_points")
    nullableIntAdapter.toJson(writer, value_.totalPoints)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
