/*
 * Reads and writes CursorMeta as JSON, passing page to a Page adapter and count_per_venue to a
 * Map<String, Int> adapter. fromJson rejects an explicit null for either key and throws when page
 * is missing. A missing count_per_venue instead falls back to its declared default through the
 * synthetic constructor cached in constructorRef. The options and both delegate adapters are built
 * once in init.
 */
package com.weldalor.seven.network.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE
 */
class CursorMetaJsonAdapter(moshi: Moshi) : JsonAdapter<CursorMeta>() {
  private val options: JsonReader.Options
  private val pageAdapter: JsonAdapter<Page>
  private val mapOfStringIntAdapter: JsonAdapter<Map<String, Int>>
  override fun toString() = "GeneratedJsonAdapter(CursorMeta)"

  @Volatile
  private var constructorRef: java.lang.reflect.Constructor<CursorMeta>? = null

  override fun fromJson(reader: JsonReader): CursorMeta {
    var page: Page? = null
    var countPerVenue: Map<String, Int>? = null
    // Only bit 1, for countPerVenue, is ever cleared; page has no default, so its presence is
    // checked by a null test instead.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for page throws unexpectedNull, naming both the Kotlin property and the JSON
        // key.
        0 -> page = pageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        1 -> {
          countPerVenue = mapOfStringIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countPerVenue",
              "count_per_venue", reader)
          // Clears bit 1 only, so reading the map leaves 0xfffffffd.
          mask0 = mask0 and (0xfffffffd).toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd means count_per_venue was read, so the map is non-null here and the cast only
    // narrows the type; if it was absent the mask stays -1 and the else branch lets the
    // constructor substitute mapOf().
    return if (mask0 == (0xfffffffd).toInt()) {
      CursorMeta(
          page = page ?: throw Util.missingProperty("page", "page", reader),
          countPerVenue = countPerVenue as Map<String, Int>
      )
    } else {
      // Looks up the (Page, Map, int mask, marker) constructor once and caches it; a missing page
      // still throws missingProperty before the call.
      val localConstructor: Constructor<CursorMeta> = this.constructorRef ?:
          CursorMeta::class.java.getDeclaredConstructor(Page::class.java, Map::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it
              }
      localConstructor.newInstance(
          page ?: throw Util.missingProperty("page", "page", reader),
          countPerVenue,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CursorMeta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    pageAdapter.toJson(writer, value_.page)
    writer.name("count_per_venue")
    // Writes the map even when it is empty, through the same delegate used for reading.
    mapOfStringIntAdapter.toJson(writer, value_.countPerVenue)
    writer.endObject()
  }

  init {
    // Index 0 is page and index 1 is count_per_venue, matching the branches of fromJson.
    val options: JsonReader.Options = JsonReader.Options.of("page", "count_per_venue")
    this.options = options
    val pageAdapter: JsonAdapter<Page> = moshi.adapter(Page::class.java, emptySet(), "page")
    this.pageAdapter = pageAdapter
    // Integer::class.javaObjectType builds Map<String, Integer>, since a primitive int cannot be a
    // type argument.
    val mapOfStringIntAdapter: JsonAdapter<Map<String, Int>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Integer::class.javaObjectType), emptySet(), "countPerVenue")
    this.mapOfStringIntAdapter = mapOfStringIntAdapter
  }
}
