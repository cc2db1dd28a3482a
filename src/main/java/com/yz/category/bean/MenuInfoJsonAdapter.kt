/*
 * Converts MenuInfo to and from JSON without reflecting over fields. fromJson matches each key
 * against a fixed name table and reads it with one of four delegate adapters. It clears one bit in
 * mask0 for each of the fifteen constructor values it sees. If all were seen it calls the primary
 * constructor; otherwise it calls the Kotlin default-argument constructor, which it finds by
 * reflection and caches, so missing keys take the class defaults. isHeader and backgroundResId are
 * applied after construction, and toJson writes all seventeen keys in table order.
 */
package com.yz.category.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.yz.router.bean.DynamicURL
import java.lang.reflect.Constructor

class MenuInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MenuInfo>() {
  /**
   * Each name's position is the index that selectName returns, so the when branches below depend
   * on this order. The last two entries are the body properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category_img", "link", "mid",
      "name", "params", "is_new", "mm_new_image", "is_hot", "mm_hot_image", "is_color",
      "is_festival", "mm_festL_image", "mm_festR_image", "mm_festT_image", "url", "backgroundResId",
      "isHeader")

  /**
   * One adapter serves every String field, and a JSON null yields a null property.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "categoryImg")

  /**
   * This adapter is shared by the four Int constructor fields and backgroundResId. Any JSON null
   * for them ends in an exception rather than a stored null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "isNew")

  private val nullableDynamicURLAdapter: JsonAdapter<DynamicURL?> =
      moshi.adapter(DynamicURL::class.java, emptySet(), "url")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isHeader")

  @Volatile
  private var constructorRef: Constructor<MenuInfo>? = null

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MenuInfo").append(')') }

  public override fun fromJson(reader: JsonReader): MenuInfo {
    var categoryImg: String? = null
    var link: String? = null
    var mid: String? = null
    var name: String? = null
    var params: String? = null
    var isNew: Int? = 0
    var newImageURL: String? = null
    var isHot: Int? = 0
    var hotImageURL: String? = null
    var isRedColor: Int? = 0
    var isFestival: Int? = 0
    var festLeftImageURL: String? = null
    var festRightImageURL: String? = null
    var festTopImageURL: String? = null
    var url: DynamicURL? = null
    var backgroundResId: Int? = null
    var isHeader: Boolean? = null
    // All 32 bits start set. Each constructor value read clears its own bit, from bit 0 for
    // category_img up to bit 14 for url. A bit still set later tells the default-argument
    // constructor to use the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          categoryImg = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
          link = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002).inv()
        }
        2 -> {
          mid = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004).inv()
        }
        3 -> {
          name = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000008).inv()
        }
        4 -> {
          params = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000010).inv()
        }
        5 -> {
          // A JSON null for is_new is rejected with an error naming both the property and the JSON
          // key. The other Int fields and isHeader behave the same way.
          isNew = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNew",
              "is_new", reader)
          mask0 = mask0 and (0x00000020).inv()
        }
        6 -> {
          newImageURL = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000040).inv()
        }
        7 -> {
          isHot = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHot",
              "is_hot", reader)
          mask0 = mask0 and (0x00000080).inv()
        }
        8 -> {
          hotImageURL = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000100).inv()
        }
        9 -> {
          isRedColor = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRedColor",
              "is_color", reader)
          mask0 = mask0 and (0x00000200).inv()
        }
        10 -> {
          isFestival = this.intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isFestival", "is_festival", reader)
          mask0 = mask0 and (0x00000400).inv()
        }
        11 -> {
          festLeftImageURL = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000800).inv()
        }
        12 -> {
          festRightImageURL = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00001000).inv()
        }
        13 -> {
          festTopImageURL = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00002000).inv()
        }
        14 -> {
          url = this.nullableDynamicURLAdapter.fromJson(reader)
          mask0 = mask0 and (0x00004000).inv()
        }
        // These two clear no mask bit because they are not constructor parameters. They are held
        // in locals until after construction.
        15 -> backgroundResId = this.intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("backgroundResId", "backgroundResId", reader)
        16 -> isHeader = this.booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isHeader", "isHeader", reader)
      }
    }
    reader.endObject()
    // When all fifteen keys were read, only bits 15 to 31 remain set, which equals 0xFFFF8000, so
    // no default is needed and the primary constructor runs directly. For example, a body with
    // only name and is_hot clears bits 3 and 7 of -1, giving 0xFFFFFF77, so the reflective path
    // below is taken.
    if (mask0 == 0xFFFF8000.toInt()) {
      @Suppress("UNCHECKED_CAST") val result = MenuInfo(
          categoryImg = categoryImg,
          link = link,
          mid = mid,
          name = name,
          params = params,
          isNew = isNew ?: 0,
          newImageURL = newImageURL,
          isHot = isHot ?: 0,
          hotImageURL = hotImageURL,
          isRedColor = isRedColor ?: 0,
          isFestival = isFestival ?: 0,
          festLeftImageURL = festLeftImageURL,
          festRightImageURL = festRightImageURL,
          festTopImageURL = festTopImageURL,
          url = url
      )
      // The object keeps its own initial value when the key was absent.
      result.backgroundResId = backgroundResId ?: result.backgroundResId
      result.isHeader = isHeader ?: result.isHeader
      return result
    }

    // If no constructor is cached, it is looked up by its exact parameter list and stored. Two
    // threads racing here may both perform the lookup and store an equivalent constructor.
    @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
    val localConstructorRef:Constructor<MenuInfo>? = this.constructorRef
    // The parameter list is the fifteen constructor types, then an int for the mask, then the
    // marker type. This matches the synthetic constructor Kotlin emits for default arguments.
    val constructorRef: Constructor<MenuInfo> =
        localConstructorRef ?: MenuInfo::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, DynamicURL::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // mask0 is passed after the fifteen values, with null for the marker. Any parameter whose bit
    // is still set receives the class default, so the local value passed for it is ignored.
    return constructorRef.newInstance(
        categoryImg,
        link,
        mid,
        name,
        params,
        isNew ?: 0,
        newImageURL,
        isHot ?: 0,
        hotImageURL,
        isRedColor ?: 0,
        isFestival ?: 0,
        festLeftImageURL,
        festRightImageURL,
        festTopImageURL,
        url,
        mask0,
        null
    ).apply {
      // As in the direct path, the body properties are overwritten only if their keys appeared.
      this.backgroundResId = backgroundResId ?: this.backgroundResId
      this.isHeader = isHeader ?: this.isHeader
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MenuInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category_img")
    this.nullableStringAdapter.toJson(writer, value_.categoryImg)
    writer.name("link")
    this.nullableStringAdapter.toJson(writer, value_.link)
    writer.name("mid")
    this.nullableStringAdapter.toJson(writer, value_.mid)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("params")
    this.nullableStringAdapter.toJson(writer, value_.params)
    writer.name("is_new")
    this.intAdapter.toJson(writer, value_.isNew)
    writer.name("mm_new_image")
    this.nullableStringAdapter.toJson(writer, value_.newImageURL)
    writer.name("is_hot")
    this.intAdapter.toJson(writer, value_.isHot)
    writer.name("mm_hot_image")
    this.nullableStringAdapter.toJson(writer, value_.hotImageURL)
    writer.name("is_color")
    this.intAdapter.toJson(writer, value_.isRedColor)
    writer.name("is_festival")
    this.intAdapter.toJson(writer, value_.isFestival)
    writer.name("mm_festL_image")
    this.nullableStringAdapter.toJson(writer, value_.festLeftImageURL)
    writer.name("mm_festR_image")
    this.nullableStringAdapter.toJson(writer, value_.festRightImageURL)
    writer.name("mm_festT_image")
    this.nullableStringAdapter.toJson(writer, value_.festTopImageURL)
    writer.name("url")
    this.nullableDynamicURLAdapter.toJson(writer, value_.url)
    // Unlike the keys named on MenuInfo, this key and isHeader are extra. fromJson reads them back
    // through options indexes 15 and 16.
    writer.name("backgroundResId")
    this.intAdapter.toJson(writer, value_.backgroundResId)
    writer.name("isHeader")
    this.booleanAdapter.toJson(writer, value_.isHeader)
    writer.endObject()
  }
}
