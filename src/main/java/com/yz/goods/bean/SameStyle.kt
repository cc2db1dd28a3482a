/*
 * Describes one same-style variant of a goods item read from JSON, with zero or null for absent
 * keys; selected, isNew and isHot can be changed after creation. Equality compares color, goodsId,
 * groupGoodsId, iconThumb and goodsThumb.
 */
package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SameStyle(
  @Json(name = "color") val color: String? = null,
  @Json(name = "goods_id") val goodsId: Int = 0,
  @Json(name = "group_goods_id") val groupGoodsId: Int = 0,
  @Json(name = "has_promote") val hasPromote: Int = 0,
  @Json(name = "goods_name") val goodsName: String? = null,
  @Json(name = "icon_thumb") val iconThumb: String? = null,
  @Json(name = "goods_thumb") val goodsThumb: String? = null,
  @Json(name = "samestyle_goods_count") val goodsCount: Int = 0,
  @Json(name = "selected") var selected: Int = 0,
  @Json(name = "is_new") var isNew: Int = 0,
  @Json(name = "is_hot") var isHot: Int = 0,
) {
  // Equality only looks at the style's identity fields, not at selection or flags.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as SameStyle
    if (color != other.color) return false
    if (goodsId != other.goodsId) return false
    if (groupGoodsId != other.groupGoodsId) return false
    if (iconThumb != other.iconThumb) return false
    if (goodsThumb != other.goodsThumb) return false
    return true
  }

  /**
   * Hashes color, goodsId, groupGoodsId and iconThumb but not goodsThumb. This still agrees with
   * equals, because equal objects match on all four, but objects that differ only in goodsThumb
   * share a hash.
   */
  override fun hashCode(): Int {
    var result = color?.hashCode() ?: 0
    result = 31 * result + goodsId
    result = 31 * result + groupGoodsId
    result = 31 * result + (iconThumb?.hashCode() ?: 0)
    return result
  }
}
