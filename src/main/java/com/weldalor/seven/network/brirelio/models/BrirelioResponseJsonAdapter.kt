/*
 * Reads and writes BrirelioResponse as a JSON object with one required key, brirelio, whose value
 * goes through a BrireLio adapter taken from the given Moshi. fromJson matches names through the
 * options table and skips unknown ones, while toJson always writes the key.
 */
package com.weldalor.seven.network.brirelio.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [BrirelioResponse]
 */
class BrirelioResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BrirelioResponse>() {

    override fun toString(): String = "GeneratedJsonAdapter(BrirelioResponse)"

    override fun fromJson(reader: JsonReader): BrirelioResponse {
        // Stays null until the key appears; an explicit JSON null throws at once.
        var brirelio: BrireLio? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName gives 0 for "brirelio" and -1 for any other name.
            when (reader.selectName(options)) {
                0 -> brirelio = brireLioAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("brirelio", "brirelio", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Getting here without the key throws missingProperty; if the key repeats, its last value
        // is kept.
        return BrirelioResponse(brirelio
            ?: throw Util.missingProperty("brirelio", "brirelio", reader))
    }

    override fun toJson(writer: JsonWriter, value_: BrirelioResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brirelio")
        brireLioAdapter.toJson(writer, value_.brirelio)
        writer.endObject()
    }

    /**
     * Index 0 here must match the branch that reads brirelio in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brirelio")

    /**
     * Looked up once when the adapter is built, then reused for every read and write.
     */
    private val brireLioAdapter: JsonAdapter<BrireLio> =
        moshi.adapter(BrireLio::class.java, emptySet(), "brirelio")
}
