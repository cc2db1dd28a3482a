/*
 * Reads and writes Ticket as a JSON object with "ticket_count" and "url", and hands each value to
 * an adapter from Moshi. While reading, a bit mask records whether ticket_count appeared. If it
 * did, the primary constructor is called directly. Otherwise the Kotlin default-argument
 * constructor is found once by reflection, cached, and passed the mask so ticketCount gets its
 * declared default. Both paths throw on a missing or null url.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TicketJsonAdapter(moshi: Moshi) : JsonAdapter<Ticket>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ticket_count", "url")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "ticketCount")

  private val dynamicURLAdapter: JsonAdapter<DynamicURL> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "url")

  /**
   * Volatile so a constructor cached by one thread is visible to the others; a race only repeats
   * the lookup of the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Ticket>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Ticket").append(')') }

  override fun fromJson(reader: JsonReader): Ticket {
    reader.beginObject()
    var ticketCount: Int = 0
    // Bit 0 is cleared once ticket_count has been read.
    var mask0 = -1
    var url: DynamicURL? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ticketCount = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("ticketCount", "ticket_count", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> url = dynamicURLAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, so this branch runs only when ticket_count was present.
    return if (mask0 == 0xfffffffe.toInt()) {
      Ticket(
          ticketCount = ticketCount,
          url = url ?: throw Util.missingProperty("url", "url", reader)
      )
    } else {
      // Fall back to the synthetic defaults constructor so missing values get their defaults.
      val localConstructor = this.constructorRef
          ?: Ticket::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          DynamicURL::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter. If mask0 is still -1, bit 0 is set, and the
      // constructor replaces the passed ticketCount with the default 0.
      localConstructor.newInstance(
          ticketCount,
          url ?: throw Util.missingProperty("url", "url", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Ticket?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ticket_count")
    intAdapter.toJson(writer, value_.ticketCount)
    writer.name("url")
    dynamicURLAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
