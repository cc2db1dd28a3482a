/*
 * Reads and writes HomeAdData as a JSON object for Moshi. fromJson walks the object's keys once
 * and matches each against a fixed name table. It stores each decoded value in a local and clears
 * one bit of a mask for each of the fourteen constructor fields it sees. After the loop, the mask
 * decides whether the plain constructor is called or the Kotlin defaults constructor is needed so
 * that absent fields get their declared defaults. tabMenuList lies outside the constructor and is
 * assigned last, and toJson writes the same fifteen keys in table order.
 */
package com.yz.home.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeAdDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeAdData>() {
  /**
   * selectName in fromJson returns positions in this table, so the order here must match the when
   * branches 0 to 14 and the mask bits those branches clear.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ad_countdown",
      "bottom_banner", "buyer_shows", "flash_xml_part_1", "flash_xml_part_2", "flash_xml_part_3",
      "looper_banner", "middle_ad", "index_carousel_ad_m", "index_cat_carousel_ad_m",
      "oversea_ad", "policy_ad", "southern_ad", "index_center_ad", "tabMenuList")

  /**
   * One AdBlock adapter serves all fourteen ad fields, both for reading and for writing.
   */
  private val nullableAdBlockAdapter: JsonAdapter<AdBlock?> = moshi.adapter(AdBlock::class.java,
      emptySet(), "topCountdownBlock")

  private val nullableListOfTabMenuAdapter: JsonAdapter<List<TabMenu>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TabMenu::class.java), emptySet(),
      "tabMenuList")

  /**
   * Caches the reflective constructor lookup across calls. If two threads race, each one just does
   * the lookup itself, and the later write stores an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<HomeAdData>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("HomeAdData").append(')') }

  override fun fromJson(reader: JsonReader): HomeAdData {
    var topCountdownBlock: AdBlock? = null
    var bottomBanner: AdBlock? = null
    var buyerShows: AdBlock? = null
    var flashXmlPart1: AdBlock? = null
    var flashXmlPart2: AdBlock? = null
    var flashXmlPart3: AdBlock? = null
    var looperBanner: AdBlock? = null
    var middleAd: AdBlock? = null
    var topLooperBanner:AdBlock? = null
    var middleLooperBanner:AdBlock? = null
    var overseaAd: AdBlock? = null
    var policyAd: AdBlock? = null
    var southernAd: AdBlock? = null
    var indexCenterAd: AdBlock? = null
    var tabMenuList: List<TabMenu>? = null
    var tabMenuList_set = false
    // Starts with all 32 bits set. Bits 0 to 13 stand for the fourteen constructor fields in table
    // order, and each bit is cleared when its key is read, even if the JSON value is null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the table index of the next key, or -1 for a key not in the table; for
      // -1, both the name and the value are skipped.
      when (reader.selectName(options)) {
        0 -> {
          topCountdownBlock = nullableAdBlockAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          bottomBanner = nullableAdBlockAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          buyerShows = nullableAdBlockAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          flashXmlPart1 = nullableAdBlockAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          flashXmlPart2 = nullableAdBlockAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          flashXmlPart3 = nullableAdBlockAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          looperBanner = nullableAdBlockAdapter.fromJson(reader)
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          middleAd = nullableAdBlockAdapter.fromJson(reader)
          mask = mask and 0x00000080.inv()
        }
        8 -> {
          topLooperBanner = nullableAdBlockAdapter.fromJson(reader)
          mask = mask and 0x00000100.inv()
        }
        9 -> {
          middleLooperBanner = nullableAdBlockAdapter.fromJson(reader)
          mask = mask and 0x00000200.inv()
        }
        10 -> {
          overseaAd = nullableAdBlockAdapter.fromJson(reader)
          mask = mask and 0x00000400.inv()
        }
        11 -> {
          policyAd = nullableAdBlockAdapter.fromJson(reader)
          mask = mask and 0x00000800.inv()
        }

        12 -> {
          southernAd = nullableAdBlockAdapter.fromJson(reader)
          mask = mask and 0x00001000.inv()
        }
        13 -> {
          indexCenterAd = nullableAdBlockAdapter.fromJson(reader)
          mask = mask and 0x00002000.inv()
        }
        14 -> {
          // tabMenuList is not a constructor parameter, so it clears no mask bit. The flag records
          // that the key appeared, so the property is overwritten only in that case.
          tabMenuList = nullableListOfTabMenuAdapter.fromJson(reader)
          tabMenuList_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All 14 constructor fields were present: use the primary constructor
    val result = if (mask == 0xffffc000.toInt()) {
      // 0xffffc000 is -1 with exactly the low fourteen bits (0x3fff) cleared, so this branch needs
      // every constructor key to have been seen, even with a null value.
      @Suppress("UNCHECKED_CAST") HomeAdData(
        topCountdownBlock = topCountdownBlock,
        bottomBanner = bottomBanner,
        buyerShows = buyerShows,
        flashXmlPart1 = flashXmlPart1,
        flashXmlPart2 = flashXmlPart2,
        flashXmlPart3 = flashXmlPart3,
        looperBanner = looperBanner,
        middleAd = middleAd,
          topLooperBanner = topLooperBanner,
          middleLooperBanner = middleLooperBanner,
          overseaAd = overseaAd,
        policyAd = policyAd,
        southernAd = southernAd,
        indexCenterAd = indexCenterAd,
      )
    } else {
      // Otherwise the defaults constructor is used. Its parameters are the fourteen AdBlocks, an
      // int mask and a marker, and each set bit tells it to use the declared default for that
      // parameter, which is null for every field here.
      val localConstructor: Constructor<HomeAdData> = this.constructorRef ?: HomeAdData::class.java.getDeclaredConstructor(AdBlock::class.java,
          AdBlock::class.java, AdBlock::class.java, AdBlock::class.java, AdBlock::class.java,
          AdBlock::class.java, AdBlock::class.java, AdBlock::class.java, AdBlock::class.java,AdBlock::class.java,AdBlock::class.java,AdBlock::class.java,AdBlock::class.java,AdBlock::class.java,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also {this.constructorRef = it}
      // Example: if the JSON held only ad_countdown and policy_ad, mask is -1 with bits 0x1 and
      // 0x800 cleared, which gives 0xfffff7fe. The other twelve fields then take their null
      // defaults, and the nulls passed in those slots are ignored.
      localConstructor.newInstance(
        topCountdownBlock,
        bottomBanner,
        buyerShows,
        flashXmlPart1,
        flashXmlPart2,
        flashXmlPart3,
        looperBanner,
        middleAd,
          topLooperBanner,
          middleLooperBanner,
          overseaAd,
        policyAd,
        southernAd,
        indexCenterAd,
        mask,
        null,
      )
    }
    // Assigned after construction. When the key is absent, the property keeps its null
    // initializer.
    if (tabMenuList_set) {
      result.tabMenuList = tabMenuList
    }
    return result
  }

  /**
   * Writes all fifteen keys in table order, and null fields go through the nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: HomeAdData?) {
    // A null HomeAdData is rejected with NullPointerException rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ad_countdown")
    nullableAdBlockAdapter.toJson(writer, value_.topCountdownBlock)
    writer.name("bottom_banner")
    nullableAdBlockAdapter.toJson(writer, value_.bottomBanner)
    writer.name("buyer_shows")
    nullableAdBlockAdapter.toJson(writer, value_.buyerShows)
    writer.name("flash_xml_part_1")
    nullableAdBlockAdapter.toJson(writer, value_.flashXmlPart1)
    writer.name("flash_xml_part_2")
    nullableAdBlockAdapter.toJson(writer, value_.flashXmlPart2)
    writer.name("flash_xml_part_3")
    nullableAdBlockAdapter.toJson(writer, value_.flashXmlPart3)
    writer.name("looper_banner")
    nullableAdBlockAdapter.toJson(writer, value_.looperBanner)
    writer.name("middle_ad")
    nullableAdBlockAdapter.toJson(writer, value_.middleAd)
    writer.name("index_carousel_ad_m")
    nullableAdBlockAdapter.toJson(writer, value_.topLooperBanner)
    writer.name("index_cat_carousel_ad_m")
    nullableAdBlockAdapter.toJson(writer, value_.middleLooperBanner)
    writer.name("oversea_ad")
    nullableAdBlockAdapter.toJson(writer, value_.overseaAd)
    writer.name("policy_ad")
    nullableAdBlockAdapter.toJson(writer, value_.policyAd)
    writer.name("southern_ad")
    nullableAdBlockAdapter.toJson(writer, value_.southernAd)
    writer.name("index_center_ad")
    nullableAdBlockAdapter.toJson(writer, value_.indexCenterAd)
    writer.name("tabMenuList")
    nullableListOfTabMenuAdapter.toJson(writer, value_.tabMenuList)
    writer.endObject()
  }
}
