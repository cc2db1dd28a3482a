/*
 * Converts Comment objects to and from JSON with Moshi. Only pending_review_count has a default,
 * so only its bit, bit 1, is tracked in the mask. comment_count and url must be present, or
 * construction fails with a missing-property error. When pending_review_count is absent, the
 * reflective default-argument constructor fills in its default.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Comment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("comment_count",
        "pending_review_count",
        "url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "commentCount")

    private val dynamicURLAdapter: JsonAdapter<DynamicURL> =
        moshi.adapter(DynamicURL::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<Comment>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Comment").append(')')
    }

    override fun fromJson(reader: JsonReader): Comment {
        // commentCount and url start null so that an absent key can be reported.
        // pendingReviewCount starts at 0 only as a placeholder for a primitive parameter.
        var commentCount: Int? = null
        var pendingReviewCount: Int? = 0
        var url: DynamicURL? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // No bit is cleared here, because commentCount has no default. Its presence is
                // checked after the loop instead.
                0 -> {
                    commentCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("commentCount", "comment_count", reader)
                }
                1 -> {
                    pendingReviewCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pendingReviewCount",
                            "pending_review_count", reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    url = dynamicURLAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffffd has every bit set except bit 1. Example: a body with comment_count 3 and url,
        // but no pending_review_count, leaves the mask at -1. The reflective branch then runs and
        // pendingReviewCount gets 0.
        if (mask == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Comment(
                commentCount = commentCount ?: throw Util.missingProperty("commentCount",
                        "comment_count", reader),
                pendingReviewCount = pendingReviewCount!!,
                url = url ?: throw Util.missingProperty("url", "url", reader)
            )
        } else {
            // Some values are missing; the synthetic constructor fills in defaults from the mask
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Comment> = this.constructorRef ?:
                    Comment::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, DynamicURL::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it }
            // Arguments match the lookup's parameter types: commentCount, pendingReviewCount, url,
            // the mask, and null for the marker. A missing required key is reported before the
            // reflective call.
            return localConstructor.newInstance(
                commentCount ?: throw Util.missingProperty("commentCount", "comment_count",
                    reader),
                pendingReviewCount,
                url ?: throw Util.missingProperty("url", "url", reader),
                mask,
                null
            )
        }
    }

    /**
     * Writes all three keys in options order. A null Comment throws, so wrap this adapter with
     * nullSafe() where null must be written.
     */
    override fun toJson(writer: JsonWriter, value_: Comment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment_count")
        intAdapter.toJson(writer, value_.commentCount)
        writer.name("pending_review_count")
        intAdapter.toJson(writer, value_.pendingReviewCount)
        writer.name("url")
        dynamicURLAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
