/*
 * Converts between a JSON object and GoodsDetailData using Moshi, building one child adapter per
 * property type once at construction and reusing them on every call. Reading matches each key
 * against a fixed name table, stores the value in a local, and clears that key's bit in a mask.
 * After the object ends, the mask picks the constructor: the primary one when all 19 constructor
 * keys were seen, otherwise Kotlin's default-arguments constructor found by reflection and cached.
 * mixMatchMsg is not a constructor parameter and is assigned afterwards, only when its key
 * appeared. Writing emits all 20 keys in the same order as the name table.
 */
package com.yz.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import com.yz.router.bean.MediaSource
import java.lang.reflect.Constructor

public class GoodsDetailDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoodsDetailData>() {
  /**
   * The position of each name here is the index selectName returns and the branch number in
   * fromJson; for indices 0 to 18 it is also the mask bit. Reordering this list means renumbering
   * both. JSON names differ from property names, for example "h5" feeds linkMap and
   * "goods_detail_ad" feeds adInfoList.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gallery_list", "goods",
      "goods_detail_ad", "group_goods_id", "h5", "mix_match_suits_infos", "model_info",
      "properties", "question_count", "recommend_words", "comment", "resultCode", "return_policy",
      "samestyle_goods", "size_color_list", "gtag_category", "save_price", "group_promote_price",
      "discount_number", "mixMatchMsg")

  /**
   * The trailing string is the property name that Moshi uses in error messages for this adapter.
   */
  private val nullableListOfGoodsImageInfoAdapter: JsonAdapter<List<GoodsImageInfo>?> =
      moshi.adapter<List<GoodsImageInfo>?>(Types.newParameterizedType(List::class.java,
      GoodsImageInfo::class.java), emptySet(), "galleryList")

  private val nullableGoodsInfoAdapter: JsonAdapter<GoodsInfo?> =
      moshi.adapter<GoodsInfo?>(GoodsInfo::class.java, emptySet(), "goods")

  private val nullableListOfMediaSourceAdapter: JsonAdapter<List<MediaSource>?> =
      moshi.adapter<List<MediaSource>?>(Types.newParameterizedType(List::class.java,
      MediaSource::class.java), emptySet(), "adInfoList")

  /**
   * One adapter serves the four Int properties groupGoodsId, questionCount, resultCode and
   * discountNumber. It never yields a valid null, so a JSON null for these keys is caught by the
   * throws in fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "groupGoodsId")

  private val nullableMapOfStringDynamicURLAdapter: JsonAdapter<Map<String, DynamicURL>?> =
      moshi.adapter<Map<String, DynamicURL>?>(Types.newParameterizedType(Map::class.java,
      String::class.java, DynamicURL::class.java), emptySet(), "linkMap")

  private val nullableMixMatchSuitsInfosAdapter: JsonAdapter<MixMatchSuitsInfos?> =
      moshi.adapter<MixMatchSuitsInfos?>(MixMatchSuitsInfos::class.java, emptySet(),
      "mixMatchSuitsInfos")

  private val nullableModelInfoAdapter: JsonAdapter<ModelInfo?> =
      moshi.adapter<ModelInfo?>(ModelInfo::class.java, emptySet(), "modelInfo")

  private val nullableListOfGoodsPropertyAdapter: JsonAdapter<List<GoodsProperty>?> =
      moshi.adapter<List<GoodsProperty>?>(Types.newParameterizedType(List::class.java,
      GoodsProperty::class.java), emptySet(), "properties")

  private val nullableListOfRecommendWordAdapter: JsonAdapter<List<RecommendWord>?> =
      moshi.adapter<List<RecommendWord>?>(Types.newParameterizedType(List::class.java,
      RecommendWord::class.java), emptySet(), "recommendWords")

  private val nullableCommentAdapter: JsonAdapter<Comment?> =
      moshi.adapter<Comment?>(Comment::class.java, emptySet(), "comment")

  /**
   * Shared by returnPolicy and mixMatchMsg.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "returnPolicy")

  private val nullableListOfSameStyleAdapter: JsonAdapter<List<SameStyle>?> =
      moshi.adapter<List<SameStyle>?>(Types.newParameterizedType(List::class.java,
      SameStyle::class.java), emptySet(), "samestyleGoods")

  private val nullableSizeColorListAdapter: JsonAdapter<SizeColorList?> =
      moshi.adapter<SizeColorList?>(SizeColorList::class.java, emptySet(), "sizeColorList")

  private val nullableGTagCategoryAdapter: JsonAdapter<GTagCategory?> =
      moshi.adapter<GTagCategory?>(GTagCategory::class.java, emptySet(), "gTagCategory")

  /**
   * javaObjectType asks for boxed Double, so a JSON null is accepted; savePrice and
   * groupPromotePrice both use this adapter.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "savePrice")

  @Volatile
  private var constructorRef: Constructor<GoodsDetailData>? = null

  /**
   * 37 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 15 for the
   * class name and 1 for ")".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GoodsDetailData").append(')')
  }

  /**
   * Duplicate keys are allowed, and the last value read for a key wins. Keys missing from the
   * input keep their bit set, so the constructor falls back to that property's declared default.
   */
  override fun fromJson(reader: JsonReader): GoodsDetailData {
    var galleryList: List<GoodsImageInfo>? = null
    var goods: GoodsInfo? = null
    var adInfoList: List<MediaSource>? = null
    // This 0 is only a placeholder. If the key never appears, the bit stays set and the defaults
    // constructor ignores this value.
    var groupGoodsId: Int? = 0
    var linkMap: Map<String, DynamicURL>? = null
    var mixMatchSuitsInfos: MixMatchSuitsInfos? = null
    var modelInfo: ModelInfo? = null
    var properties: List<GoodsProperty>? = null
    var questionCount: Int? = 0
    var recommendWords: List<RecommendWord>? = null
    var comment: Comment? = null
    var resultCode: Int? = 0
    var returnPolicy: String? = null
    var samestyleGoods: List<SameStyle>? = null
    var sizeColorList: SizeColorList? = null
    var gTagCategory: GTagCategory? = null
    var savePrice: Double? = null
    var groupPromotePrice: Double? = null
    var discountNumber: Int? = 0
    var mixMatchMsg: String? = null
    // mixMatchMsg has no mask bit, so this flag separates "key absent", which keeps the class
    // default, from "key present with null", which assigns null.
    var mixMatchMsg_set: Boolean = false
    // -1 has all 32 bits set. Bit i is cleared once option i, for i up to 18, has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key not in options yields -1.
      when (reader.selectName(options)) {
        0 -> {
            // galleryList
            galleryList = nullableListOfGoodsImageInfoAdapter.fromJson(reader)
            // (1 shl 0).inv() is 0xFFFFFFFE, so the AND clears only bit 0. Later branches clear
            // bit n the same way.
            mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
            // goods
            goods = nullableGoodsInfoAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
            // adInfoList
            adInfoList = nullableListOfMediaSourceAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
            // groupGoodsId
            groupGoodsId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupGoodsId",
                "group_goods_id", reader)
            mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
            // linkMap
            linkMap = nullableMapOfStringDynamicURLAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
            // mixMatchSuitsInfos
            mixMatchSuitsInfos = nullableMixMatchSuitsInfosAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
            // modelInfo
            modelInfo = nullableModelInfoAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
            // properties
            properties = nullableListOfGoodsPropertyAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
            // questionCount
            questionCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionCount",
                "question_count", reader)
            mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
            // recommendWords
            recommendWords = nullableListOfRecommendWordAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
            // comment
            comment = nullableCommentAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
            // resultCode
            resultCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultCode",
                "resultCode", reader)
            mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
            // returnPolicy
            returnPolicy = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
            // samestyleGoods
            samestyleGoods = nullableListOfSameStyleAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
            // sizeColorList
            sizeColorList = nullableSizeColorListAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
            // gTagCategory
            gTagCategory = nullableGTagCategoryAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
            // savePrice
            savePrice = nullableDoubleAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
            // groupPromotePrice
            groupPromotePrice = nullableDoubleAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
            // discountNumber
            discountNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountNumber",
                "discount_number", reader)
            mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
            // mixMatchMsg
            mixMatchMsg = nullableStringAdapter.fromJson(reader)
            // Sets only the flag and never touches mask0, because this property is assigned after
            // construction.
            mixMatchMsg_set = true
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    // Fails if the reader is not at the end of the current object.
    reader.endObject()
    // All 19 constructor fields were present: use the primary constructor
    if (mask0 == 0xfff80000.toInt()) {
      // Each Int local was given a non-null value in the branch that cleared its bit, so these
      // casts succeed on this path.
      @Suppress("UNCHECKED_CAST")
      return GoodsDetailData(
        galleryList = galleryList,
        goods = goods,
        adInfoList = adInfoList,
        groupGoodsId = groupGoodsId as kotlin.Int,
        linkMap = linkMap,
        mixMatchSuitsInfos = mixMatchSuitsInfos,
        modelInfo = modelInfo,
        properties = properties,
        questionCount = questionCount as kotlin.Int,
        recommendWords = recommendWords,
        comment = comment,
        resultCode = resultCode as kotlin.Int,
        returnPolicy = returnPolicy,
        samestyleGoods = samestyleGoods,
        sizeColorList = sizeColorList,
        gTagCategory = gTagCategory,
        savePrice = savePrice,
        groupPromotePrice = groupPromotePrice,
        discountNumber = discountNumber as kotlin.Int
      ).apply {
            // Runs after construction, so a value present in the JSON replaces whatever the class
            // initialised mixMatchMsg to.
            if(mixMatchMsg_set){
              this.mixMatchMsg = mixMatchMsg
            }
          }
    } else {
      // The lookup asks for the 19 parameter types, then an int for the mask (the fifth
      // Int::class.javaPrimitiveType), then the marker type. That is the signature of Kotlin's
      // default-arguments constructor. The first successful lookup is stored in constructorRef.
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<GoodsDetailData> = this.constructorRef ?:
          GoodsDetailData::class.java.getDeclaredConstructor(List::class.java, GoodsInfo::class.java,
          List::class.java, Int::class.javaPrimitiveType, Map::class.java, MixMatchSuitsInfos::class.java,
          ModelInfo::class.java, List::class.java, Int::class.javaPrimitiveType, List::class.java,
          Comment::class.java, Int::class.javaPrimitiveType, String::class.java, List::class.java,
          SizeColorList::class.java, GTagCategory::class.java, Double::class.javaObjectType,
          Double::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells that constructor which parameters to replace with their declared defaults,
      // namely those whose bit is still set. The trailing null fills the marker slot.
      @Suppress("UNCHECKED_CAST")
      return localConstructor.newInstance(
        galleryList,
        goods,
        adInfoList,
        groupGoodsId,
        linkMap,
        mixMatchSuitsInfos,
        modelInfo,
        properties,
        questionCount,
        recommendWords,
        comment,
        resultCode,
        returnPolicy,
        samestyleGoods,
        sizeColorList,
        gTagCategory,
        savePrice,
        groupPromotePrice,
        discountNumber,
        mask0,
        null).apply {
                // Same post-construction rule as the primary-constructor path: only a key actually
                // present in the JSON overwrites mixMatchMsg.
                if(mixMatchMsg_set){
                  this.mixMatchMsg = mixMatchMsg
                }
      }
    }
  }

  /**
   * A null top-level value is rejected. Callers that need null output must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: GoodsDetailData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order using the JSON names, so output read back by fromJson
    // takes the same branches.
    writer.beginObject()
    writer.name("gallery_list")
    nullableListOfGoodsImageInfoAdapter.toJson(writer, value_.galleryList)
    writer.name("goods")
    nullableGoodsInfoAdapter.toJson(writer, value_.goods)
    writer.name("goods_detail_ad")
    nullableListOfMediaSourceAdapter.toJson(writer, value_.adInfoList)
    writer.name("group_goods_id")
    // The Int properties are boxed when passed to the shared adapter.
    intAdapter.toJson(writer, value_.groupGoodsId)
    writer.name("h5")
    nullableMapOfStringDynamicURLAdapter.toJson(writer, value_.linkMap)
    writer.name("mix_match_suits_infos")
    nullableMixMatchSuitsInfosAdapter.toJson(writer, value_.mixMatchSuitsInfos)
    writer.name("model_info")
    nullableModelInfoAdapter.toJson(writer, value_.modelInfo)
    writer.name("properties")
    nullableListOfGoodsPropertyAdapter.toJson(writer, value_.properties)
    writer.name("question_count")
    intAdapter.toJson(writer, value_.questionCount)
    writer.name("recommend_words")
    nullableListOfRecommendWordAdapter.toJson(writer, value_.recommendWords)
    writer.name("comment")
    nullableCommentAdapter.toJson(writer, value_.comment)
    writer.name("resultCode")
    intAdapter.toJson(writer, value_.resultCode)
    writer.name("return_policy")
    nullableStringAdapter.toJson(writer, value_.returnPolicy)
    writer.name("samestyle_goods")
    nullableListOfSameStyleAdapter.toJson(writer, value_.samestyleGoods)
    writer.name("size_color_list")
    nullableSizeColorListAdapter.toJson(writer, value_.sizeColorList)
    writer.name("gtag_category")
    nullableGTagCategoryAdapter.toJson(writer, value_.gTagCategory)
    writer.name("save_price")
    nullableDoubleAdapter.toJson(writer, value_.savePrice)
    writer.name("group_promote_price")
    nullableDoubleAdapter.toJson(writer, value_.groupPromotePrice)
    writer.name("discount_number")
    intAdapter.toJson(writer, value_.discountNumber)
    writer.name("mixMatchMsg")
    // mixMatchMsg is written like any other property, so reading this output back sets
    // mixMatchMsg_set and restores the value.
    nullableStringAdapter.toJson(writer, value_.mixMatchMsg)
    writer.endObject()
  }
}
