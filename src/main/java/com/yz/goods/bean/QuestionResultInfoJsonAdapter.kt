/*
 * Converts QuestionResultInfo to and from JSON with Moshi, mapping six JSON keys onto the six
 * constructor parameters. fromJson walks the object once, reads known keys through per-type
 * delegate adapters and skips the rest, while a bit mask records which keys appeared. When all six
 * appear it calls the primary constructor. Otherwise it calls the Kotlin default-argument
 * constructor, which is found by reflection once and cached, so missing keys take the data class
 * defaults. toJson writes every property in a fixed order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class QuestionResultInfoJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionResultInfo>() {

  /**
   * The position of each name here is the selectName result that picks a branch in fromJson, so
   * this order must match the when cases 0 to 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "page", "size",
      "ask_url", "url", "list")

  /**
   * Shared by count, page and size; fromJson rejects a JSON null from it because these properties
   * are non-null Ints.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "count")

  /**
   * Used for both ask_url and url.
   */
  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "askQuestionURL")

  private val nullableListOfQuestionInfoAdapter: JsonAdapter<List<QuestionInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuestionInfo::class.java),
      emptySet(), "list")

  /**
   * Default-argument constructor, looked up on the first partial object and then reused; it is
   * volatile so a value stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<QuestionResultInfo>? = null

  override fun toString(): String = StringBuilder(40)
      .append("GeneratedJsonAdapter(").append("QuestionResultInfo").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): QuestionResultInfo {
    var count: Int? = 0
    var page: Int? = 0
    var size: Int? = 0
    var askQuestionURL: DynamicURL? = null
    var questionListURL: DynamicURL? = null
    var list: List<QuestionInfo>? = null

    // All bits start set, and each key found clears its bit (count 1, page 2, size 4, ask_url 8,
    // url 16, list 32). Any bit still set tells the default constructor to use that parameter's
    // default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed with their values so the reader stays in step.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws rather than falling back to the default 0.
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
              "count", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
          mask = mask and 4.inv()
        }
        3 -> {
          askQuestionURL = nullableDynamicURLAdapter.fromJson(reader)

          mask = mask and 8.inv()
        }
        4 -> {
          questionListURL = nullableDynamicURLAdapter.fromJson(reader)

          mask = mask and 16.inv()
        }
        5 -> {
          list = nullableListOfQuestionInfoAdapter.fromJson(reader)

          mask = mask and 32.inv()
        }
      }
    }
    reader.endObject()
    // Equal only when the six low bits are all cleared, meaning every key was present and no
    // defaults are needed.
    return if (mask == 0xffffffc0.toInt()) {
      QuestionResultInfo(
          count = count!!,
          page = page!!,
          size = size!!,
          askQuestionURL = askQuestionURL,
          questionListURL = questionListURL,
          list = list
      )
    } else {
      // The signature is the six parameter types, then the Int mask, then the marker type that
      // Kotlin adds to default-argument constructors.
      val localConstructor: Constructor<QuestionResultInfo> = this.constructorRef ?:
          QuestionResultInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, DynamicURL::class.java,
          DynamicURL::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: JSON with only count and list gives mask 0xffffffde, so page, size and both URLs
      // take their declared defaults. The trailing null fills the marker slot.
      localConstructor.newInstance(
          count,
          page,
          size,
          askQuestionURL,
          questionListURL,
          list,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: QuestionResultInfo?) {
    if (value_ == null) {
      // Null is not written here; callers that need null output must wrap this adapter with
      // nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)

    writer.name("page")
    intAdapter.toJson(writer, value_.page)

    writer.name("size")
    intAdapter.toJson(writer, value_.size)

    writer.name("ask_url")
    nullableDynamicURLAdapter.toJson(writer, value_.askQuestionURL)

    writer.name("url")
    nullableDynamicURLAdapter.toJson(writer, value_.questionListURL)

    writer.name("list")
    nullableListOfQuestionInfoAdapter.toJson(writer, value_.list)

    writer.endObject()
  }
}
