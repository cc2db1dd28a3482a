/*
 * Holds one image or video attached to a review, decoded from JSON, and classifies it for a
 * multi-type list. itemType and isVideo are derived from which image fields are set, and
 * previewImageURL picks the picture to show. The two helper methods read a video URL through
 * MediaMetadataRetriever and release it in every case.
 */
package com.yz.goods.bean

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentMediaSource(
    @Json(name = "comment_id") val commentId: Int? = null,
    @Json(name = "content") var content: String? = null,
    //图片
    @Json(name = "image") val image: String? = null,
    @Json(name = "comment_img") val commentImg: String? = null,

    @Json(name = "comment_rank") val commentRank: Int? = null,

    //视频
    @Json(name = "video_path") val videoPath: String? = null,
    @Json(name = "video_thumb") val videoThumb: String? = null,
) : MultiItemEntity {
    //是否是视频
    val isVideo: Boolean
        get() = itemType == 1

    // 1: video, 0: image
    override val itemType: Int
        get() = if (image?:commentImg == null) {
            // Elvis binds tighter than ==, so this tests image ?: commentImg. An entry with
            // neither image field, for example one with only video_path, counts as a video (1).
            1
        } else {
            0
        }

    /**
     * Falls back from image to comment_img to video_thumb, so a video entry previews its
     * thumbnail; the result is null when none is set.
     */
    val previewImageURL: String?
        get() = image ?: commentImg ?: videoThumb


    /**
     * Duration is truncated to whole seconds, so 12999 ms gives 12. Any exception, including a
     * non-numeric duration, returns null. Only the videoUrl argument is read, not this item's
     * fields.
     */
    fun getNetworkVideoInfo(videoUrl: String): Pair<Bitmap?, Long>? {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoUrl, HashMap())
            val bitmap = retriever.frameAtTime
            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val timeInMillisec = time?.toLong() ?: 0
            // 视频时长，转换成秒
            val videoDurationSecond: Long = timeInMillisec / 1000

            return Pair(bitmap, videoDurationSecond)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            retriever.release()
        }
    }

    /**
     * Returns 0 when reading fails or no duration is reported.
     */
    fun getNetworkVideoDuration(videoUrl: String?): Long {
        var duration = 0L
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoUrl, HashMap())
            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val timeInMillisec = time?.toLong() ?: 0

            // 视频时长，转换成秒
            val videoDurationSecond: Long = timeInMillisec / 1000

            duration = videoDurationSecond
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
        return duration
    }

}
