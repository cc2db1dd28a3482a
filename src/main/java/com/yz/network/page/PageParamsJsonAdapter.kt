/*
 * Maps a JSON object with keys page, size, page_type and flash_start_time to and from PageParams.
 * fromJson reads each known key into a local and clears one bit of mask0 for it, then builds the
 * object. If all four keys were read, it calls the constructor directly. Otherwise it calls the
 * synthetic defaults constructor and passes the mask, so that missing keys get their Kotlin
 * defaults. toJson always writes all four keys.
 */
package com.yz.network.page

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PageParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PageParams>() {
  /**
   * The order here fixes the indexes that selectName returns: page 0, size 1, page_type 2,
   * flash_start_time 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page", "size", "page_type",
      "flash_start_time")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "pageIndex")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "flashStartTime")

  @Volatile
  private var constructorRef: Constructor<PageParams>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PageParams").append(')') }

  override fun fromJson(reader: JsonReader): PageParams {
    var pageIndex: Int? = 0
    var pageSize: Int? = 0
    var pageType: Int? = 0
    var flashStartTime: Long? = 0L
    // All bits start set. Reading key i clears bit i, so a set bit marks a parameter that should
    // take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a present key throws rather than falling back to the default.
          pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex", "page",
              reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "size",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          pageType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageType",
              "page_type", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          flashStartTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "flashStartTime", "flash_start_time", reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value means the four low bits are all cleared. If only page and size arrive, mask0 is
    // 0xfffffffc, so the defaults path runs with pageType and flashStartTime left to their
    // defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PageParams(
          pageIndex = pageIndex!!,
          pageSize = pageSize!!,
          pageType = pageType!!,
          flashStartTime = flashStartTime!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?: PageParams::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // For each parameter whose mask bit is still set, the constructor ignores the placeholder 0
      // passed here and uses the default. The Constructor lookup is cached in constructorRef after
      // the first use.
      localConstructor.newInstance(
          pageIndex,
          pageSize,
          pageType,
          flashStartTime,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PageParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    intAdapter.toJson(writer, value_.pageIndex)
    writer.name("size")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("page_type")
    intAdapter.toJson(writer, value_.pageType)
    writer.name("flash_start_time")
    longAdapter.toJson(writer, value_.flashStartTime)
    writer.endObject()
  }
}
