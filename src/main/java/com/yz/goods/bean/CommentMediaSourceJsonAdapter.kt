/*
 * Converts CommentMediaSource objects to and from JSON with Moshi for seven keys, all nullable.
 * fromJson matches keys through the shared option table and clears one mask bit per key it reads.
 * It then calls the primary constructor when all seven keys were present. Otherwise it calls
 * Kotlin's default-argument constructor, so the class fills the absent fields with its own
 * defaults. Two nested adapters, one for Int? and one for String?, serve every field in both
 * directions.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentMediaSourceJsonAdapter(
	moshi: Moshi
) : JsonAdapter<CommentMediaSource>() {
	/**
	 * selectName returns the index in this list, and fromJson gives index n the mask bit 1 shl n.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("comment_id", "content", "image",
      "comment_img", "comment_rank", "video_path", "video_thumb")

	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "commentId")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "content")

	/**
	 * Holds the constructor found by reflection after the first object with a missing key, so
	 * later calls skip the lookup.
	 */
	@Volatile
	private var constructorRef: Constructor<CommentMediaSource>? = null

	override fun toString(): String = buildString(40) {
		append("GeneratedJsonAdapter(").append("CommentMediaSource").append(')')
	}

	override fun fromJson(reader: JsonReader): CommentMediaSource {
		var commentId: Int? = null
		var content: String? = null
		var image: String? = null
		var commentImg: String? = null
		var commentRank: Int? = null
		var videoPath: String? = null
		var videoThumb: String? = null
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// Every key here accepts an explicit JSON null, and a null still clears the
					// bit. Since every default of CommentMediaSource is null, a null value and a
					// missing key give the same property value.
					commentId = nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000001.inv()
				}
				1 -> {
					content = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000002.inv()
				}
				2 -> {
					image = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000004.inv()
				}
				3 -> {
					commentImg = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000008.inv()
				}
				4 -> {
					commentRank = nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000010.inv()
				}
				5 -> {
					videoPath = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000020.inv()
				}
				6 -> {
					videoThumb = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000040.inv()
				}
				-1 -> {
					// Unknown keys are skipped without touching the mask.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// 0xffffff80 is -1 with the low seven bits cleared. Example: {"image":"a.jpg"} leaves the
		// mask at 0xfffffffb, so the default-argument constructor runs.
		if (mask0 == 0xffffff80.toInt()) {
// All parameters are present
			return CommentMediaSource(
        commentId = commentId,
        content = content,
        image = image,
        commentImg = commentImg,
        commentRank = commentRank,
        videoPath = videoPath,
        videoThumb = videoThumb
      )
		} else {
			// The parameter list matches Kotlin's default-argument constructor: the seven
			// properties, with boxed Int for the Int? fields, then the Int mask and
			// DefaultConstructorMarker.
			val localConstructor: Constructor<CommentMediaSource> = this.constructorRef ?:
      CommentMediaSource::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
			// mask0 marks the parameters to replace with defaults, and the final null fills the
			// marker slot.
			return localConstructor.newInstance(
        commentId,
        content,
        image,
        commentImg,
        commentRank,
        videoPath,
        videoThumb,
        mask0,
        null
      )
		}
	}

	override fun toJson(writer: JsonWriter, value_: CommentMediaSource?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Keys are written in options order. Whether a key with a null value appears depends on
		// the writer's serializeNulls setting.
		writer.beginObject()
		writer.name("comment_id")
		nullableIntAdapter.toJson(writer, value_.commentId)
		writer.name("content")
		nullableStringAdapter.toJson(writer, value_.content)
		writer.name("image")
		nullableStringAdapter.toJson(writer, value_.image)
		writer.name("comment_img")
		nullableStringAdapter.toJson(writer, value_.commentImg)
		writer.name("comment_rank")
		nullableIntAdapter.toJson(writer, value_.commentRank)
		writer.name("video_path")
		nullableStringAdapter.toJson(writer, value_.videoPath)
		writer.name("video_thumb")
		nullableStringAdapter.toJson(writer, value_.videoThumb)
		writer.endObject()
	}
}
