/*
 * Converts CommentVideo to and from a JSON object keyed by comment_id, content, goods_attr,
 * comment_rank, video_path and video_thumb. fromJson matches each key against a fixed option list
 * and reads its value with a shared nullable Int or String adapter. Each read also clears one bit
 * of a presence mask. That mask then decides between calling the plain constructor and making a
 * cached reflective call to Kotlin's default-argument constructor. toJson writes the six keys back
 * in the same order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentVideoJsonAdapter(moshi: Moshi) : JsonAdapter<CommentVideo>() {
  /**
   * selectName returns an index into this list, so the order here must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comment_id", "content",
      "goods_attr", "comment_rank", "video_path", "video_thumb")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "commentId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<CommentVideo>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CommentVideo").append(')') }

  override fun fromJson(reader: JsonReader): CommentVideo {
    // Starts with every bit set, and bit n is cleared when key n is read, so a bit that is still
    // set marks a field absent from the JSON.
    var mask0 = -1
    var commentId: Int? = null
    var content: String? = null
    var goodsAttr: String? = null
    var commentRank: Int? = null
    var videoPath: String? = null
    var videoThumb: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          commentId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          content = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          goodsAttr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          commentRank = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          videoPath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          videoThumb = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -64 has exactly the low six bits cleared, meaning all six keys were seen; JSON holding only
    // comment_id and content leaves mask0 at -4 and takes the else branch.
    if (mask0 == -64) {
      return CommentVideo(
        commentId = commentId,
        content = content,
        goodsAttr = goodsAttr,
        commentRank = commentRank,
        videoPath = videoPath,
        videoThumb = videoThumb
      )
    } else {
      // This constructor takes the six values, the mask and a marker, and Kotlin uses the declared
      // default for each field whose bit is still set; in the -4 example goodsAttr, commentRank,
      // videoPath and videoThumb become null.
      val localConstructor = this.constructorRef ?:
          CommentVideo::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          commentId,
          content,
          goodsAttr,
          commentRank,
          videoPath,
          videoThumb,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CommentVideo?) {
    if (value == null) {
      // A null object cannot be written here, so callers that need to emit null must wrap this
      // adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comment_id")
    nullableIntAdapter.toJson(writer, value.commentId)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value.content)
    writer.name("goods_attr")
    nullableStringAdapter.toJson(writer, value.goodsAttr)
    writer.name("comment_rank")
    nullableIntAdapter.toJson(writer, value.commentRank)
    writer.name("video_path")
    nullableStringAdapter.toJson(writer, value.videoPath)
    writer.name("video_thumb")
    nullableStringAdapter.toJson(writer, value.videoThumb)
    writer.endObject()
  }
}
