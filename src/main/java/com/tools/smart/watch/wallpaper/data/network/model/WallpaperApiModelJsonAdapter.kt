/*
 * Reads and writes the top-level wallpaper response with Moshi, handing each nested value to an
 * adapter that is taken from the Moshi instance at construction. fromJson walks the object once
 * and matches keys against a prebuilt options table. It collects the two known fields, skips any
 * other key, and then requires that both fields appeared. toJson writes the same two keys in a
 * fixed order.
 */
package com.tools.smart.watch.wallpaper.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.tools.smart.watch.wallpaper.data.network.model.WallpaperApiModel.Data
import com.tools.smart.watch.wallpaper.data.network.model.WallpaperApiModel.Meta

class WallpaperApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<WallpaperApiModel>() {
  /**
   * The position of each name in this table is the index that selectName returns: 0 for data and 1
   * for meta.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  private val listAdapter: JsonAdapter<List<Data>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Data::class.java), emptySet(),
      "listData")

  private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java, emptySet(), "meta")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("WallpaperApiModel").append(')') }

  override fun fromJson(reader: JsonReader): WallpaperApiModel {
    var listData: List<Data>? = null
    var meta: Meta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null under data fails here at once with unexpectedNull, which is a different
          // error from an absent key; an absent key is only detected after the loop.
          listData = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listData", "data",
              reader)
        }
        1 -> {
          meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key never appeared, missingProperty is thrown and names both the Kotlin property
    // and the JSON key, for example listData and data.
    return WallpaperApiModel(
        listData = listData ?: throw Util.missingProperty("listData", "data", reader),
        meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WallpaperApiModel?) {
    // Null values are refused, so callers that need to write a nullable value must wrap this
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listAdapter.toJson(writer, value_.listData)
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }
}
