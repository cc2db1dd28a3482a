/*
 * Reads and writes GoodsListPageInfo as a JSON object with six known keys, passing each value to a
 * Moshi adapter for its property type. fromJson gathers the values into locals and clears one mask
 * bit for each key it sees. If all six keys appeared, it calls the primary constructor. Otherwise
 * it calls a reflectively found defaults constructor, cached in constructorRef. toJson writes all
 * six keys in one fixed order.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.network.page.PageData
import java.lang.reflect.Constructor

class GoodsListPageInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoodsListPageInfo>() {
  /**
   * selectName returns indexes 0 to 5 in this order, and they must match the when branches and
   * mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("list", "menu_list",
      "category_recommend_imgs", "base_info", "gtag_category", "banner")

  /**
   * The parameterized type makes Moshi look up an adapter for PageData of GoodsInfo, not for a raw
   * PageData.
   */
  private val nullablePageDataOfGoodsInfoAdapter: JsonAdapter<PageData<GoodsInfo>?> =
      moshi.adapter(Types.newParameterizedType(PageData::class.java, GoodsInfo::class.java),
      emptySet(), "pageData")

  private val nullableListOfFilterGroupInfoAdapter: JsonAdapter<List<FilterGroupInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FilterGroupInfo::class.java),
      emptySet(), "filterList")

  private val nullableListOfDynamicImageURLAdapter: JsonAdapter<List<DynamicImageURL>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DynamicImageURL::class.java),
      emptySet(), "categoryRecommendImgs")

  private val nullableListOfBaseInfoAdapter: JsonAdapter<List<BaseInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BaseInfo::class.java), emptySet(),
      "baseInfo")

  private val nullableGTagCategoryAdapter: JsonAdapter<GTagCategory?> =
      moshi.adapter(GTagCategory::class.java, emptySet(), "gTagCategory")

  private val nullableBannerAdapter: JsonAdapter<Banner?> = moshi.adapter(Banner::class.java,
      emptySet(), "banner")

  /**
   * This is set on the first read that lacks a key, so later reads skip the reflective lookup.
   * Volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<GoodsListPageInfo>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GoodsListPageInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): GoodsListPageInfo {
    var pageData: PageData<GoodsInfo>? = null
    var filterList: List<FilterGroupInfo>? = null
    var categoryRecommendImgs: List<DynamicImageURL>? = null
    var baseInfo: List<BaseInfo>? = null
    var gTagCategory: GTagCategory? = null
    var banner: Banner? = null
    // All bits start set, and bit i is cleared when the key at option index i is read. Any bit
    // still set marks a property left to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats in the input, the later value overwrites the earlier one, and its bit is
      // already clear.
      when (reader.selectName(options)) {
        0 -> {
          pageData = nullablePageDataOfGoodsInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          filterList = nullableListOfFilterGroupInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          categoryRecommendImgs = nullableListOfDynamicImageURLAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          baseInfo = nullableListOfBaseInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          gTagCategory = nullableGTagCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          banner = nullableBannerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means all six low bits are cleared, so every key was present and no default is
    // needed.
    if (mask0 == 0xffffffc0.toInt()) {
      return GoodsListPageInfo(
        pageData = pageData,
        filterList = filterList,
        categoryRecommendImgs = categoryRecommendImgs,
        baseInfo = baseInfo,
        gTagCategory = gTagCategory,
        banner = banner
      )
    } else {
      // Example: if only "list" and "banner" are present, the mask is 0xffffffde. Bits 1 to 4 stay
      // set, so the constructor below defaults filterList, categoryRecommendImgs, baseInfo and
      // gTagCategory.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The Kotlin defaults constructor takes the six properties, then the int mask, then a
        // marker argument that is passed as null.
        localConstructor = GoodsListPageInfo::class.java
            .getDeclaredConstructor(PageData::class.java, List::class.java, List::class.java,
                List::class.java, GTagCategory::class.java, Banner::class.java,
                Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          pageData,
          filterList,
          categoryRecommendImgs,
          baseInfo,
          gTagCategory,
          banner,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: GoodsListPageInfo?) {
    // A null value is rejected here, so callers who need null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, even when its property is null, in the same order as the options.
    writer.beginObject()
    writer.name("list")
    nullablePageDataOfGoodsInfoAdapter.toJson(writer, value_.pageData)
    writer.name("menu_list")
    nullableListOfFilterGroupInfoAdapter.toJson(writer, value_.filterList)
    writer.name("category_recommend_imgs")
    nullableListOfDynamicImageURLAdapter.toJson(writer, value_.categoryRecommendImgs)
    writer.name("base_info")
    nullableListOfBaseInfoAdapter.toJson(writer, value_.baseInfo)
    writer.name("gtag_category")
    nullableGTagCategoryAdapter.toJson(writer, value_.gTagCategory)
    writer.name("banner")
    nullableBannerAdapter.toJson(writer, value_.banner)
    writer.endObject()
  }
}
