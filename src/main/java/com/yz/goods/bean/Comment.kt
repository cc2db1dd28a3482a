/*
 * Holds a product's review summary, parsed from JSON by Moshi and passed between Android
 * components as a Parcelable. The size-fit methods read counts and percentages from the sum map by
 * fixed keys. A null map or a missing key counts as 0. writeToParcel and CREATOR must keep the
 * same field order, and the review list and media lists come back as null after a round trip.
 */
package com.yz.goods.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.goods.R
import com.yz.router.bean.DynamicURL

/**
 * 所有评论
 */
@JsonClass(generateAdapter = true)
data class Comment(
    /**
     * 是否可以发表评论
     */
    @Json(name = "status") val canWriteReview: Boolean = false,
    /**
     * 评论链接
     */
    @Json(name = "url") val writeReviewURL: DynamicURL? = null,
    /**
     * 评论数
     */
    @Json(name = "count") val count: Int = 0,
    /**
     * 新老评分
     */
    @Json(name = "points") val points: Float = 0f,
    @Json(name = "points_new") val pointsNew: Float = 0f,
    /**
     * 是否展示
     */
    @Json(name = "is_show") val isShow: Boolean = false,
    /**
     * 适合度规格
     */
    @Json(name = "sum") val sum: Map<String, Int>? = null,
    /**
     * 评论列表
     */
    @Json(name = "list") val list: CommentItemInfo? = null,
    /**
     * 全部视频
     */
    @Json(name = "comment_videos") val commentVideos: List<CommentMediaSource>? = null,
    /**
     * 全部图片
     */
    @Json(name = "comment_images") val commentImages: List<CommentMediaSource>? = null,
) : Parcelable {

    /**
     * 是否展示适合度的百分比选项
     *
     * 根据适合度结构是否为空或者小于0
     */
    fun isShowSizePercent(): Boolean {
        // True when any of the three fit counts is above 0, so a null map or absent keys give
        // false.
        return if ((sum?.get("GOODS_SIZE_COMMENT_NUM_ONE") ?: 0) > 0 ||
            (sum?.get("GOODS_SIZE_COMMENT_NUM_TWO") ?: 0) > 0 ||
            (sum?.get("GOODS_SIZE_COMMENT_NUM_THREE") ?: 0) > 0
        )
            true
        else false
    }

    /**
     * 获取适合度：True To Size 的百分比
     */
    fun getTrueToSizePercent(): Int {
        // Reads the rate key, not the count key that isShowSizePercent checks, and gives 0 when it
        // is absent.
        return sum?.get("GOODS_SIZE_COMMENT_RATE_ONE") ?: 0
    }

    /**
     * 获取适合度：偏大 的百分比
     */
    fun getRunLargePercent(): Int {
        return sum?.get("GOODS_SIZE_COMMENT_RATE_TWO") ?: 0
    }

    /**
     * 获取适合度：偏小 的百分比
     */
    fun getRunSmallPercent(): Int {
        return sum?.get("GOODS_SIZE_COMMENT_RATE_THREE") ?: 0
    }

    /**
     * 获取百分比最大的适合度
     *
     * @return StringId
     */
    fun getMaxSizePercentStringId(): Int {
        val trueToSizePercent = getTrueToSizePercent()
        val runLargePercent = getRunLargePercent()
        val runSmallPercent = getRunSmallPercent()
        // Strict comparisons decide ties. With 40, 40, 20, true-to-size is not greater than large,
        // and large beats small, so the large string is returned. With 50, 20, 50, the small
        // string is returned.
        return if (trueToSizePercent > runLargePercent) {
            if (trueToSizePercent > runSmallPercent) R.string.goods_review_text_true_to_size
            else R.string.goods_text_small
        } else {
            if (runLargePercent > runSmallPercent) R.string.goods_text_large
            else R.string.goods_text_small
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // list、commentVideos、commentImages 不写入 Parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as 1 or 0, and createFromParcel reads any nonzero int as true.
        parcel.writeInt(if (canWriteReview) 1 else 0)
        parcel.writeParcelable(writeReviewURL, flags)
        parcel.writeInt(count)
        parcel.writeFloat(points)
        parcel.writeFloat(pointsNew)
        parcel.writeInt(if (isShow) 1 else 0)
        // A leading 0 or 1 flag tells a null map apart from an empty one. After the non-null flag
        // come the size and then each key-value pair.
        if (sum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sum.size)
            for (entry in sum) {
                parcel.writeString(entry.key)
                parcel.writeInt(entry.value)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(
                parcel.readInt() != 0,
                parcel.readParcelable(Comment::class.java.classLoader),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // LinkedHashMap keeps entries in the order they were written, and
                    // readString()!! throws if a key was read back as null.
                    val sum = LinkedHashMap<String, Int>(size)
                    for (i in 0 until size) {
                        sum[parcel.readString()!!] = parcel.readInt()
                    }
                    sum
                },
                null,
                null,
                null
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }

}
