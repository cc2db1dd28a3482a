/*
 * Converts between JSON objects and CommentItemInfo with Moshi, mapping snake_case keys onto 26
 * constructor arguments plus a separately assigned mediaSourceList property. fromJson reads the
 * object once. It sends each key, by its index in options, to a shared delegate adapter and clears
 * that key's bit in a presence mask. After the object closes, the mask decides whether to call the
 * primary constructor directly or the defaults-aware constructor, which is found by reflection and
 * cached in constructorRef. toJson writes every property back under the same keys, in the same
 * order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class CommentItemInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CommentItemInfo>() {

  /**
   * The position of each name here is the index selectName returns. It must stay aligned with the
   * when branches in fromJson and with the bit each branch clears, so reordering or inserting a
   * key shifts all three.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("add_time", "content", "email", "goods_attr", "goods_name", "goods_sn",
      "goods_thumb", "id", "image1", "image2", "image_list", "is_validated", "overall_fit",
      "pic_path", "rank", "rec_id", "reply_count", "reply_list", "title", "url", "username",
      "video_path", "video_thumb", "video_title", "vote_usefull_count", "vote_useless_count",
      "mediaSourceList")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "addTime")

  /**
   * A JSON null for any Int key is rejected rather than defaulted, because the Int branches throw
   * Util.unexpectedNull when this delegate yields no value.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableListOfCommentMediaSourceAdapter:
      JsonAdapter<List<CommentMediaSource>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CommentMediaSource::class.java),
      emptySet(), "imageList")

  /**
   * is_validated and reply_list are read as untyped values, so they hold whatever Moshi's object
   * adapter builds: strings, doubles, booleans, lists or maps.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "isValidated")

  /**
   * Caches the reflective lookup done on the first read that lacks a constructor key. It is
   * volatile so other threads see a stored constructor, and concurrent first calls only repeat the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CommentItemInfo>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CommentItemInfo").append(')')
  }

  /**
   * The reader must be positioned at the start of an object, or beginObject throws. If a key
   * appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): CommentItemInfo {
    var addTime: String? = null
    var content: String? = null
    var email: String? = null
    var goodsAttr: String? = null
    var goodsName: String? = null
    var goodsSn: String? = null
    var goodsThumb: String? = null
    // Int locals start at 0 rather than null. On the default path a zero passed for an absent key
    // is ignored, because that key's mask bit stays set.
    var id: Int? = 0
    var image1: String? = null
    var image2: String? = null
    var imageList: List<CommentMediaSource>? = null
    var isValidated: Any? = null
    var overallFit: String? = null
    var picPath: String? = null
    var rank: Int? = 0
    var recId: Int? = 0
    var replyCount: Int? = 0
    var replyList: Any? = null
    var title: String? = null
    var url: String? = null
    var username: String? = null
    var videoPath: String? = null
    var videoThumb: String? = null
    var videoTitle: String? = null
    var voteUsefullCount: Int? = 0
    var voteUselessCount: Int? = 0
    var mediaSourceList: List<CommentMediaSource>? = null
    // mask0 starts with all 32 bits set, and bit n is cleared when key n (0 to 25) is read, so
    // after the loop a set bit marks an absent key. mask1 works the other way: its bit 0 is set
    // only when mediaSourceList appears.
    var mask0 = -1
    var mask1 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, which falls to the skip branch.
      when (reader.selectName(options)) {
        0 -> {
          // add_time
          addTime = nullableStringAdapter.fromJson(reader)
          // Branch n clears the bit 1 shl n, so add_time clears 1 and id, branch 7, clears 128.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // content
          content = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          // email
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          // goods_attr
          goodsAttr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          // goods_name
          goodsName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          // goods_sn
          goodsSn = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          // goods_thumb
          goodsThumb = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        // A present Int key with a null value fails here with a JsonDataException, while an absent
        // Int key simply leaves its bit set.
        7 -> {
          // id
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          // image1
          image1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          // image2
          image2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          // image_list
          imageList = nullableListOfCommentMediaSourceAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
        11 -> {
          // is_validated
          isValidated = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and (2048.inv())
        }
        12 -> {
          // overall_fit
          overallFit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4096.inv())
        }
        13 -> {
          // pic_path
          picPath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8192.inv())
        }
        14 -> {
          // rank
          rank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank", reader)
          mask0 = mask0 and (16384.inv())
        }
        15 -> {
          // rec_id
          recId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recId", "rec_id",
              reader)
          mask0 = mask0 and (32768.inv())
        }
        16 -> {
          // reply_count
          replyCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("replyCount",
              "reply_count", reader)
          mask0 = mask0 and (65536.inv())
        }
        17 -> {
          // reply_list
          replyList = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and (131072.inv())
        }
        18 -> {
          // title
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (262144.inv())
        }
        19 -> {
          // url
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (524288.inv())
        }
        20 -> {
          // username
          username = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1048576.inv())
        }
        21 -> {
          // video_path
          videoPath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2097152.inv())
        }
        22 -> {
          // video_thumb
          videoThumb = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4194304.inv())
        }
        23 -> {
          // video_title
          videoTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8388608.inv())
        }
        24 -> {
          // vote_usefull_count
          voteUsefullCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("voteUsefullCount", "vote_usefull_count", reader)
          mask0 = mask0 and (16777216.inv())
        }
        25 -> {
          // vote_useless_count
          voteUselessCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("voteUselessCount", "vote_useless_count", reader)
          mask0 = mask0 and (33554432.inv())
        }
        26 -> {
          // mediaSourceList
          mediaSourceList = nullableListOfCommentMediaSourceAdapter.fromJson(reader)
          // mediaSourceList is not a constructor argument, so it is tracked in its own mask
          // instead of occupying bit 26 of mask0.
          mask1 = mask1 or (1 shl 0)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the whole value, including any nested array or object,
          // keeps the reader on the next name.
          reader.skipValue()
        }
      }
    }
    // Example for the check below: for {"id":5,"content":"x"}, mask0 is -1 with bits 1 and 7
    // cleared. That is not 0xfc000000, where only the six bits above bit 25 remain set, so the
    // default path is taken.
    reader.endObject()
    // All 26 constructor properties were read, so no defaults are needed.
    if (mask0 == 0xfc000000.toInt()) {
      return CommentItemInfo(
          addTime = addTime,
          content = content,
          email = email,
          goodsAttr = goodsAttr,
          goodsName = goodsName,
          goodsSn = goodsSn,
          goodsThumb = goodsThumb,
          id = id ?: throw Util.missingProperty("id", "id", reader),
          image1 = image1,
          image2 = image2,
          imageList = imageList,
          isValidated = isValidated,
          overallFit = overallFit,
          picPath = picPath,
          rank = rank ?: throw Util.missingProperty("rank", "rank", reader),
          recId = recId ?: throw Util.missingProperty("recId", "rec_id", reader),
          replyCount = replyCount ?: throw Util.missingProperty("replyCount", "reply_count",
              reader),
          replyList = replyList,
          title = title,
          url = url,
          username = username,
          videoPath = videoPath,
          videoThumb = videoThumb,
          videoTitle = videoTitle,
          voteUsefullCount = voteUsefullCount ?: throw Util.missingProperty("voteUsefullCount",
              "vote_usefull_count", reader),
          voteUselessCount = voteUselessCount ?: throw Util.missingProperty("voteUselessCount",
              "vote_useless_count", reader)
      ).apply {

          // mediaSourceList is assigned after construction and only when its key appeared, so an
          // absent key leaves the property at the value the class gives it.
          if (mask1 and (1 shl 0) != 0) {
              this.mediaSourceList = mediaSourceList
          }
      }
    } else {
      // The lookup names the Kotlin default-arguments constructor: the 26 parameter types in
      // declaration order, then an Int mask and the DefaultConstructorMarker. If CommentItemInfo's
      // constructor parameters change, this list must change with them or getDeclaredConstructor
      // throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CommentItemInfo> = this.constructorRef ?:
          CommentItemInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
          List::class.java, Any::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Any::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // mask0 is passed as the defaults mask. Each still-set bit makes the constructor ignore the
      // null or 0 passed at that position and use the declared default instead, and the final null
      // fills the marker slot.
      val `instance` = localConstructor.newInstance(
          addTime,
          content,
          email,
          goodsAttr,
          goodsName,
          goodsSn,
          goodsThumb,
          id,
          image1,
          image2,
          imageList,
          isValidated,
          overallFit,
          picPath,
          rank,
          recId,
          replyCount,
          replyList,
          title,
          url,
          username,
          videoPath,
          videoThumb,
          videoTitle,
          voteUsefullCount,
          voteUselessCount,
          mask0,
          null
      )
      // The default path repeats the same conditional assignment as the direct path, so both
      // return identical results for mediaSourceList.
      return  `instance`.apply {
          if (mask1 and (1 shl 0) != 0) {
              this.mediaSourceList = mediaSourceList
          }
      }
    }
  }

  /**
   * Writes all 27 keys in options order whether or not they were present when read. A round trip
   * therefore emits defaulted values for keys the input lacked.
   */
  override fun toJson(writer: JsonWriter, value_: CommentItemInfo?) {
    // Only the top-level value is rejected when null. Null properties go to their delegates, and
    // whether they appear as JSON null depends on the writer's serializeNulls setting.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("add_time")
    nullableStringAdapter.toJson(writer, value_.addTime)

    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)

    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)

    writer.name("goods_attr")
    nullableStringAdapter.toJson(writer, value_.goodsAttr)

    writer.name("goods_name")
    nullableStringAdapter.toJson(writer, value_.goodsName)

    writer.name("goods_sn")
    nullableStringAdapter.toJson(writer, value_.goodsSn)

    writer.name("goods_thumb")
    nullableStringAdapter.toJson(writer, value_.goodsThumb)

    writer.name("id")
    // Int properties are never null, so id, rank, rec_id, reply_count and both vote counts always
    // appear as numbers.
    intAdapter.toJson(writer, value_.id)

    writer.name("image1")
    nullableStringAdapter.toJson(writer, value_.image1)

    writer.name("image2")
    nullableStringAdapter.toJson(writer, value_.image2)

    writer.name("image_list")
    nullableListOfCommentMediaSourceAdapter.toJson(writer, value_.imageList)

    writer.name("is_validated")
    nullableAnyAdapter.toJson(writer, value_.isValidated)

    writer.name("overall_fit")
    nullableStringAdapter.toJson(writer, value_.overallFit)

    writer.name("pic_path")
    nullableStringAdapter.toJson(writer, value_.picPath)

    writer.name("rank")
    intAdapter.toJson(writer, value_.rank)

    writer.name("rec_id")
    intAdapter.toJson(writer, value_.recId)

    writer.name("reply_count")
    intAdapter.toJson(writer, value_.replyCount)

    writer.name("reply_list")
    nullableAnyAdapter.toJson(writer, value_.replyList)

    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)

    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)

    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)

    writer.name("video_path")
    nullableStringAdapter.toJson(writer, value_.videoPath)

    writer.name("video_thumb")
    nullableStringAdapter.toJson(writer, value_.videoThumb)

    writer.name("video_title")
    nullableStringAdapter.toJson(writer, value_.videoTitle)

    writer.name("vote_usefull_count")
    intAdapter.toJson(writer, value_.voteUsefullCount)

    writer.name("vote_useless_count")
    intAdapter.toJson(writer, value_.voteUselessCount)

    // Written unconditionally, although fromJson assigns it only when the key is present.
    writer.name("mediaSourceList")
    nullableListOfCommentMediaSourceAdapter.toJson(writer, value_.mediaSourceList)

    writer.endObject()
  }
}
