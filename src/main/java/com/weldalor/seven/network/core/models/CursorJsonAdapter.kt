/*
 * Converts Cursor to and from JSON by streaming over keys instead of reflecting over fields. The
 * init block builds the key options and one nullable String adapter, and both are reused on every
 * call. fromJson matches each key by its index in those options and records which properties it
 * saw in a bitmask. If all four were seen it calls the primary constructor; otherwise it uses the
 * synthetic defaults constructor, cached in constructorRef.
 */
package com.weldalor.seven.network.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE
 */
class CursorJsonAdapter(moshi: Moshi) : JsonAdapter<Cursor>() {
  private val options: JsonReader.Options
  private val nullableStringAdapter: JsonAdapter<String?>
  override fun toString() = "GeneratedJsonAdapter(Cursor)"

  /**
   * Caches the defaults constructor across calls; Volatile makes a write from one thread visible
   * to others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: java.lang.reflect.Constructor<Cursor>? = null

  override fun fromJson(reader: JsonReader): Cursor {
    var first: String? = null
    var last: String? = null
    var next: String? = null
    var prev: String? = null
    // Starts with every bit set; reading property i clears bit i, so a bit still set means that
    // property was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          first = nullableStringAdapter.fromJson(reader)
          // Clears bit 0; reading only first leaves 0xfffffffe.
          mask0 = mask0 and (0xfffffffe).toInt()
        }
        1 -> {
          last = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffd).toInt()
        }
        2 -> {
          next = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffb).toInt()
        }
        3 -> {
          prev = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffff7).toInt()
        }
        -1 -> {
          // selectName returns -1 for unknown keys, which are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all clear, so every property was present; JSON with only
    // next gives 0xfffffffb and takes the else branch.
    return if (mask0 == (0xfffffff0).toInt()) {
      Cursor(
          first = first,
          last = last,
          next = next,
          prev = prev
      )
    } else {
      // The synthetic constructor takes the four values, the mask and a marker, and Kotlin applies
      // the declared default for each parameter whose mask bit is still set.
      val localConstructor: Constructor<Cursor> = this.constructorRef ?:
          Cursor::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it
              }
      localConstructor.newInstance(
          first, last, next, prev,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Cursor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first")
    // The same nullable String adapter writes each value, including null ones.
    nullableStringAdapter.toJson(writer, value_.first)
    writer.name("last")
    nullableStringAdapter.toJson(writer, value_.last)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value_.next)
    writer.name("prev")
    nullableStringAdapter.toJson(writer, value_.prev)
    writer.endObject()
  }

  init {
    // The order here fixes the indices 0 to 3 that selectName returns in fromJson.
    val options: JsonReader.Options = JsonReader.Options.of("first", "last", "next", "prev")
    this.options = options
    // One adapter serves all four fields because they share the String? type; "first" is the field
    // name passed for error messages.
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "first")
    this.nullableStringAdapter = nullableStringAdapter
  }
}
