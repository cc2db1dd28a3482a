/*
 * Maps SettingUserInfo to and from a JSON object keyed by the snake_case names in options. Because
 * no constructor parameter has a default, fromJson collects values in local variables and calls
 * the constructor once. It rejects a null or missing preferences or style_preferences. One String
 * adapter serves birthday, country and email, and one Int adapter serves sex and user_id.
 */
package com.yz.account.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SettingUserInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingUserInfo>() {
  /**
   * The index in this list matches the when branches in fromJson, so user_id is 6 and unknown keys
   * are -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("birthday", "country", "email",
      "preferences", "sex", "style_preferences", "user_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "birthday")

  private val listOfCategoryLabelAdapter: JsonAdapter<List<CategoryLabel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryLabel::class.java),
      emptySet(), "preferences")

  /**
   * Uses the boxed Integer type so that a JSON null or an absent value can become a Kotlin null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sex")

  private val listOfStyleLabelAdapter: JsonAdapter<List<StyleLabel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StyleLabel::class.java), emptySet(),
      "stylePreferences")

  /**
   * 37 is the length of GeneratedJsonAdapter( (21) plus SettingUserInfo (15) plus the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SettingUserInfo").append(')') }

  override fun fromJson(reader: JsonReader): SettingUserInfo  {
    var birthday: String? = null
    var country: String? = null
    var email: String? = null
    // Nullable here only to detect an absent key; the null checks at construction enforce the
    // non-null field.
    var preferences: List<CategoryLabel>? = null
    var sex: Int? = null
    var stylePreferences: List<StyleLabel>? = null
    var userId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> birthday = nullableStringAdapter.fromJson(reader)
        1 -> country = nullableStringAdapter.fromJson(reader)
        2 -> email = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for preferences fails here at once, naming both the Kotlin
        // property and the JSON key.
        3 -> preferences = listOfCategoryLabelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("preferences", "preferences", reader)
        4 -> sex = nullableIntAdapter.fromJson(reader)
        5 -> stylePreferences =
            listOfStyleLabelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stylePreferences",
            "style_preferences", reader)

        6 -> userId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nullable fields missing from the input become null. A missing preferences or
    // style_preferences throws missingProperty instead.
    return SettingUserInfo(
        birthday = birthday,
        country = country,
        email = email,
        preferences = preferences ?: throw Util.missingProperty("preferences", "preferences",
            reader),
        sex = sex,
        stylePreferences = stylePreferences ?: throw Util.missingProperty("stylePreferences",
            "style_preferences", reader),
        userId = userId
    )
  }

  /**
   * A null object throws; every key is written in a fixed order, with stylePreferences written
   * under style_preferences and userId under user_id.
   */
  override fun toJson(writer: JsonWriter, value_: SettingUserInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("birthday")
    nullableStringAdapter.toJson(writer, value_.birthday)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("preferences")
    listOfCategoryLabelAdapter.toJson(writer, value_.preferences)
    writer.name("sex")
    nullableIntAdapter.toJson(writer, value_.sex)
    writer.name("style_preferences")
    listOfStyleLabelAdapter.toJson(writer, value_.stylePreferences)
    writer.name("user_id")
    nullableIntAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
