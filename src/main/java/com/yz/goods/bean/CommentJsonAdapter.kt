/*
 * Converts Comment objects to and from JSON with Moshi, mapping ten JSON keys such as status, url
 * and points_new onto Comment's properties. fromJson reads keys in any order through one shared
 * option table and clears one bit in a mask for each key it sees. It then builds the result with
 * the full constructor when every key was read. Otherwise it uses Kotlin's default-argument
 * constructor, so Comment fills the absent properties with its own defaults. The nested adapters
 * come from the Moshi instance once, at construction, and toJson writes the keys back in the same
 * fixed order.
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

class CommentJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Comment>() {
	/**
	 * selectName returns each key's index in this list, 0 for status through 9 for comment_images,
	 * and fromJson gives index n the mask bit 1 shl n, so reordering these names changes which bit
	 * each key clears.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("status", "url", "count", "points", "points_new",
      "is_show", "sum", "list", "comment_videos", "comment_images")

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "canWriteReview")

	private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> = moshi.adapter(DynamicURL::class.java,
      emptySet(), "writeReviewURL")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

	private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "points")

	/**
	 * Int::class.javaObjectType is used because a type argument of a Map must be the boxed Integer
	 * type.
	 */
	private val nullableMapOfStringIntAdapter: JsonAdapter<Map<String, Int>?> = moshi.adapter(Types.newParameterizedType(
      Map::class.java, String::class.java, Int::class.javaObjectType), emptySet(), "sum")

	private val nullableCommentItemInfoAdapter: JsonAdapter<CommentItemInfo?> =
      moshi.adapter(CommentItemInfo::class.java, emptySet(), "list")

	/**
	 * The same adapter serves both comment_videos and comment_images, since both hold lists of the
	 * same element type.
	 */
	private val nullableListOfCommentMediaSourceAdapter: JsonAdapter<List<CommentMediaSource>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CommentMediaSource::class.java),
      emptySet(), "commentVideos")

	@Volatile
	private var constructorRef: Constructor<Comment>? = null

	override fun toString(): String = buildString(29) {
		append("GeneratedJsonAdapter(").append("Comment").append(')')
	}

	override fun fromJson(reader: JsonReader): Comment {
		var canWriteReview = false
		// These starting values only matter when the key is read. For an absent key the mask bit
		// stays set and the default-argument constructor replaces whatever is passed with
		// Comment's default.
		var count: Int? = 0
		var points: Float? = 0f
		var pointsNew: Float? = 0f
		var isShow: Boolean? = false
		// Starts with every bit set. A bit still set among the low ten afterwards means that key
		// never appeared.
		var mask0 = -1
		var writeReviewURL: DynamicURL? = null
		var sum: Map<String, Int>? = null
		var list: CommentItemInfo? = null
		var commentVideos: List<CommentMediaSource>? = null
		var commentImages: List<CommentMediaSource>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// If a key appears twice, the later value wins; clearing a bit that is already cleared
			// changes nothing.
			when (reader.selectName(options)) {
				0 -> {
					// status, count, points, points_new and is_show reject an explicit JSON null
					// with the JsonDataException built by Util.unexpectedNull, while the other
					// five keys accept null.
					canWriteReview = booleanAdapter.fromJson(reader) ?: throw
							Util.unexpectedNull("canWriteReview", "status", reader)
					mask0 = mask0 and 0x00000001.inv()
				}
				1 -> {
					writeReviewURL = nullableDynamicURLAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000002.inv()
				}
				2 -> {
					count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
							reader)
					mask0 = mask0 and 0x00000004.inv()
				}
				3 -> {
					points = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points",
							reader)
					mask0 = mask0 and 0x00000008.inv()
				}
				4 -> {
					pointsNew = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointsNew",
							"points_new", reader)
					mask0 = mask0 and 0x00000010.inv()
				}
				5 -> {
					isShow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShow", "is_show",
							reader)
					mask0 = mask0 and 0x00000020.inv()
				}
				6 -> {
					sum = nullableMapOfStringIntAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000040.inv()
				}
				7 -> {
					list = nullableCommentItemInfoAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000080.inv()
				}
				8 -> {
					commentVideos = nullableListOfCommentMediaSourceAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000100.inv()
				}
				9 -> {
					commentImages = nullableListOfCommentMediaSourceAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000200.inv()
				}
				-1 -> {
					// An unknown key gives -1; its name and value are skipped and the mask is left
					// as is, so extra keys never affect which constructor is chosen.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// 0xfffffc00 is -1 with the low ten bits cleared, reached only when all ten keys were
		// read. Example: with only status and count present, the mask is 0xfffffffa, which fails
		// this test and goes to the default-argument constructor.
		if (mask0 == 0xfffffc00.toInt()) {
// All parameters are present
			return Comment(
        canWriteReview = canWriteReview,
        writeReviewURL = writeReviewURL,
        count = count!!,
        points = points!!,
        pointsNew = pointsNew!!,
        isShow = isShow!!,
        sum = sum,
        list = list,
        commentVideos = commentVideos,
        commentImages = commentImages
      )
		} else {
			// The parameter list must match Kotlin's default-argument constructor: the ten
			// properties, with primitive types for the non-null Boolean, Int and Float ones, then
			// the Int mask and a DefaultConstructorMarker.
			val localConstructor: Constructor<Comment> = this.constructorRef ?:
      Comment::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          DynamicURL::class.java, Int::class.javaPrimitiveType, Float::class.javaPrimitiveType,
          Float::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Map::class.java,
          CommentItemInfo::class.java, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
			// Reflection unboxes the locals for the primitive parameters. mask0 tells Comment
			// which parameters to replace with defaults, and the trailing null fills the marker
			// slot.
			return localConstructor.newInstance(
        canWriteReview,
        writeReviewURL,
        count,
        points,
        pointsNew,
        isShow,
        sum,
        list,
        commentVideos,
        commentImages,
        mask0,
        null
      )
		}
	}

	override fun toJson(writer: JsonWriter, value_: Comment?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Keys are written in the same order as options. Whether a nullable field's key appears
		// when its value is null depends on the writer's serializeNulls setting.
		writer.beginObject()
		writer.name("status")
		booleanAdapter.toJson(writer, value_.canWriteReview)
		writer.name("url")
		nullableDynamicURLAdapter.toJson(writer, value_.writeReviewURL)
		writer.name("count")
		intAdapter.toJson(writer, value_.count)
		writer.name("points")
		floatAdapter.toJson(writer, value_.points)
		writer.name("points_new")
		floatAdapter.toJson(writer, value_.pointsNew)
		writer.name("is_show")
		booleanAdapter.toJson(writer, value_.isShow)
		writer.name("sum")
		nullableMapOfStringIntAdapter.toJson(writer, value_.sum)
		writer.name("list")
		nullableCommentItemInfoAdapter.toJson(writer, value_.list)
		writer.name("comment_videos")
		nullableListOfCommentMediaSourceAdapter.toJson(writer, value_.commentVideos)
		writer.name("comment_images")
		nullableListOfCommentMediaSourceAdapter.toJson(writer, value_.commentImages)
		writer.endObject()
	}
}
