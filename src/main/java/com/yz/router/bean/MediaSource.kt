/*
 * Describes one media item, with image sources, size, text, button, an optional countdown and an
 * optional DynamicURL, parsed from JSON and carried between Android components as a Parcelable.
 * Most fields default to zero or null, so JSON that lacks them still parses. writeToParcel and
 * createFromParcel must list the fields in the same order and with the same types. The two runtime
 * vars are left out of the parcel and out of equality.
 */
package com.yz.router.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * createFromParcel passes values by position, so adding or reordering a parameter needs matching
 * edits in both parcel methods.
 */
@JsonClass(generateAdapter = true)
data class MediaSource(
  @Json(name = "media_name") val mediaName: String?,
  @Json(name = "media_source") val mediaSource: String?,
  @Json(name = "media_source_webp") val mediaSourceWebp: String?,
  @Json(name = "url") val url:  DynamicURL? = null,
  @Json(name = "media_type") val  mediaType: Int = 0,
  @Json(name = "ad_id") val  adId: Int = 0,
  @Json(name = "sort_order") val  sortOrder: Int = 0,
  @Json(name = "img_width") val  imageWidth: Int = 0,
  @Json(name = "img_height") val  imageHeight: Int = 0,
  @Json(name = "desc") val  title: String? = null,
  @Json(name = "content") val  content: String? = null,
  @Json(name = "btn_text") val  buttonText: String? = null,
  @Json(name = "preview_image_url") val  previewImageURL: String? = null,
  @Json(name = "is_countdown") val  isCountdown: Int = 0,
  @Json(name="countdown_time") val  countdownTimeSeconds:Long = 0L,
  @Json(name="countdown_letter") val  titleColor:String? = null,
  @Json(name="countdown_number") val  numberColor:String? = null
  ) : Parcelable {

  // Runtime state; not written to the parcel.
  var promotionName: String? = null

  /**
   * It is mutable and outside equals, hashCode and the parcel, so a copy rebuilt from a parcel
   * starts with false.
   */
  var isExposed = false

  /**
   * An alias for mediaSource with no storage of its own.
   */
  val imageUrl: String?
    get() = mediaSource

  /**
   * Only content fields are compared. mediaName, url, mediaType, adId, sortOrder, the image sizes
   * and previewImageURL are ignored, so items that differ only there are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as MediaSource

    if (mediaSource != other.mediaSource) return false
    if (mediaSourceWebp != other.mediaSourceWebp) return false
    if (title != other.title) return false
    if (content != other.content) return false
    if (buttonText != other.buttonText) return false
    if (isCountdown != other.isCountdown) return false
    if (countdownTimeSeconds != other.countdownTimeSeconds) return false
    if (titleColor != other.titleColor) return false
    if (numberColor != other.numberColor) return false

    return true
  }

  /**
   * Combines exactly the fields equals checks, so equal items share a hash; a null field
   * contributes 0.
   */
  override fun hashCode(): Int {
    var result = mediaSource?.hashCode() ?: 0
    result = 31 * result + (mediaSourceWebp?.hashCode() ?: 0)
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + (content?.hashCode() ?: 0)
    result = 31 * result + (buttonText?.hashCode() ?: 0)
    result = 31 * result + isCountdown
    result = 31 * result + countdownTimeSeconds.hashCode()
    result = 31 * result + (titleColor?.hashCode() ?: 0)
    result = 31 * result + (numberColor?.hashCode() ?: 0)
    return result
  }

  /**
   * Shows ids, sizes and exposure state rather than the fields used for equality.
   */
  override fun toString(): String {
    return "MediaSource(adId=$adId, mediaName=$mediaName, imageWidth=$imageWidth, imageHeight=$imageHeight," +
            " isExposed=$isExposed, mediaSourceWebp=$mediaSourceWebp)"
  }


  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(mediaName)
    parcel.writeString(mediaSource)
    parcel.writeString(mediaSourceWebp)
    // A 0 or 1 flag ahead of the url tells the reader whether url data follows.
    if (url == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      url.writeToParcel(parcel, flags)
    }
    parcel.writeInt(mediaType)
    parcel.writeInt(adId)
    parcel.writeInt(sortOrder)
    parcel.writeInt(imageWidth)
    parcel.writeInt(imageHeight)
    parcel.writeString(title)
    parcel.writeString(content)
    parcel.writeString(buttonText)
    parcel.writeString(previewImageURL)
    parcel.writeInt(isCountdown)
    parcel.writeLong(countdownTimeSeconds)
    parcel.writeString(titleColor)
    parcel.writeString(numberColor)
  }

  companion object CREATOR : Parcelable.Creator<MediaSource> {
    /**
     * Reads values in the exact sequence writeToParcel wrote them, so promotionName and isExposed
     * take their defaults.
     */
    override fun createFromParcel(parcel: Parcel): MediaSource {
      return MediaSource(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else DynamicURL.CREATOR.createFromParcel(parcel),
          parcel.readInt(),
          parcel.readInt(),
          parcel.readInt(),
          parcel.readInt(),
          parcel.readInt(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readInt(),
          parcel.readLong(),
          parcel.readString(),
          parcel.readString()
      )
    }

    /**
     * Gives a null-filled array of the requested size.
     */
    override fun newArray(size: Int): Array<MediaSource?> {
      return arrayOfNulls(size)
    }
  }
}
