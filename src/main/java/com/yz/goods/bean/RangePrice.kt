/*
 * Holds a goods price range read from JSON and turns it into display text, wrapping discounted
 * ends in an HTML font color tag. The default form of that text is built once on first request and
 * cached, while the other form is rebuilt on each call. Equality and hashing use only the four
 * price strings.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.base.application.BaseApplication
import com.yz.goods.R
import kotlin.LazyThreadSafetyMode

@JsonClass(generateAdapter = true)
data class RangePrice(
  /** 最小价格是否打折 */
  @Json(name = "min_is_zhekou")
  val minIsZheKou: Int = 0,
  /** 最大价格是否打折 */
  @Json(name = "max_is_zhekou")
  val maxIsZheKou: Int = 0,
  /** 最小价格 */
  @Json(name = "min_price")
  val minPrice: String? = null,
  /** 最大价格 */
  @Json(name = "max_price")
  val maxPrice: String? = null,
  /** 最小价格显示文本 */
  @Json(name = "min_price_formated")
  val minPriceFormatted: String? = null,
  /** 最大价格显示文本 */
  @Json(name = "max_price_formated")
  val maxPriceFormatted: String? = null,
  /** 套餐价格 */
  @Json(name = "suit_price")
  val combinationPriceList: List<CombinationPrice>? = null,
) {

  /**
   * Only read from buildRangePriceString, which may run on any calling thread.
   */
  @Json(ignore = true)
  private val priceColor: String by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    // Read from app resources on first use; the text is prefixed with '#' inside the font tag.
    BaseApplication.instance.getString(R.string.goods_range_price_color)
  }

  @Json(ignore = true)
  private val rangePriceString by lazy {
    // Only the true form is cached, which is safe because every input it reads is a val.
    buildRangePriceString(true)
  }

  fun getRangePriceString(isUseMaxPriceNumber: Boolean = true): String? {
    return if (isUseMaxPriceNumber) rangePriceString else buildRangePriceString(false)
  }

  fun isDiscountAll(): Boolean {
    return maxIsZheKou > 0 && minIsZheKou > 0
  }

  /**
   * 构建价格显示文本。
   *
   * @param isUseMaxPriceNumber 是否使用最大价格里面的目前，当为true的时候，可能maxPriceFormatted为九折18，需要提取最大价格的当前价格18去显示整体最大显示价格
   */
  private fun buildRangePriceString(isUseMaxPriceNumber: Boolean): String? {
    // A missing, unparseable or non-positive maxPrice gives null, so callers get no range text.
    if ((maxPrice?.toDoubleOrNull() ?: 0.0) <= 0.0)
      return null
    val maxPriceStr = if (isUseMaxPriceNumber)
      // This yields a Double, so it prints with a decimal. For example, with min text 10 and max
      // text 九折18, the output is 10-18.0 when neither end is discounted.
      getMaxMatchPriceNumber()
    else
      maxPriceFormatted
    // Each discounted end is colored, and when both are discounted a single tag wraps the whole
    // range.
    return if (minIsZheKou > 0) {
      if (maxIsZheKou > 0) {
        "<font color=\"#$priceColor\">$minPriceFormatted-${maxPriceStr}</font>"
      } else {
        "<font color=\"#$priceColor\">${minPriceFormatted}</font>-${maxPriceStr}"
      }
    } else {
      if (maxIsZheKou > 0) {
        "${minPriceFormatted}-<font color=\"#$priceColor\">${maxPriceStr}</font>"
      } else {
        "${minPriceFormatted}-${maxPriceStr}"
      }
    }
  }

  private fun getMaxMatchPriceNumber(): Double {
    // Null or empty stays as it is and ends up as 0.0; otherwise the first number starting with a
    // nonzero digit is taken.
    val maxStr = if (maxPriceFormatted.isNullOrEmpty()) {
      maxPriceFormatted
    } else {
      ("[1-9][0-9]*(\\.[0-9]*)?").toRegex().find(maxPriceFormatted)?.value
    }
    return maxStr?.toDoubleOrNull() ?: 0.0
  }

  /**
   * Discount flags and the combination list are ignored here, matching hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as RangePrice

    if (minPrice != other.minPrice) return false
    if (maxPrice != other.maxPrice) return false
    if (minPriceFormatted != other.minPriceFormatted) return false
    if (maxPriceFormatted != other.maxPriceFormatted) return false

    return true
  }

  override fun hashCode(): Int {
    var result = minPrice?.hashCode() ?: 0
    result = 31 * result + (maxPrice?.hashCode() ?: 0)
    result = 31 * result + (minPriceFormatted?.hashCode() ?: 0)
    result = 31 * result + (maxPriceFormatted?.hashCode() ?: 0)
    return result
  }
}
