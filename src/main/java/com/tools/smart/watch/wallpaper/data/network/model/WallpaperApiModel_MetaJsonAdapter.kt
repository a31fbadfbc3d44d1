/*
 * Converts the Meta wrapper between JSON and WallpaperApiModel.Meta with Moshi. Its single
 * pagination object is read and written through a Pagination adapter taken from the Moshi
 * instance. Other keys inside meta are skipped, and pagination must be present and non-null, or
 * parsing fails with an error that names it.
 */
package com.tools.smart.watch.wallpaper.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.tools.smart.watch.wallpaper.data.network.model.WallpaperApiModel.Meta
import com.tools.smart.watch.wallpaper.data.network.model.WallpaperApiModel.Pagination

class WallpaperApiModel_MetaJsonAdapter(moshi: Moshi) : JsonAdapter<Meta>() {
  /**
   * This table has one entry, so selectName returns 0 for pagination and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pagination")

  private val paginationAdapter: JsonAdapter<Pagination> =
      moshi.adapter(Pagination::class.java, emptySet(), "pagination")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("WallpaperApiModel.Meta").append(')') }

  override fun fromJson(reader: JsonReader): Meta {
    var pagination: Pagination? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws unexpectedNull immediately, which is a different error from
          // the key being absent.
          pagination = paginationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagination",
              "pagination", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the loop ends without a pagination key, for example when meta is an empty object,
    // missingProperty is thrown.
    return Meta(
        pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Meta?) {
    // Null values are refused, so callers that need to write a nullable value must wrap this
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pagination")
    paginationAdapter.toJson(writer, value_.pagination)
    writer.endObject()
  }
}
