/*
 * Converts a Media record between JSON and WallpaperApiModel.Media with Moshi. All four keys are
 * required and non-nullable. fromJson collects them into nullable locals while scanning the object
 * in any key order, and it rejects a JSON null as soon as one is read. Unknown keys are skipped,
 * and toJson emits the four keys in the order ext, id, thumbnail, url.
 */
package com.tools.smart.watch.wallpaper.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.tools.smart.watch.wallpaper.data.network.model.WallpaperApiModel.Media

class WallpaperApiModel_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Media>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ext", "id", "thumbnail", "url")

  /**
   * This one String adapter is shared by ext, thumbnail and url, even though it was requested
   * under the name ext.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ext")

  /**
   * The adapter is requested for the primitive int type, which matches the non-null id property.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("WallpaperApiModel.Media").append(')') }

  override fun fromJson(reader: JsonReader): Media {
    var ext: String? = null
    var id: Int? = null
    var thumbnail: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null fails here at once with unexpectedNull, before any other keys are
          // read.
          ext = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ext", "ext", reader)
        }
        1 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        2 -> {
          thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail",
              "thumbnail", reader)
        }
        3 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so only the first absent key is reported; if both ext and
    // url are missing, the error names ext.
    return Media(
        ext = ext ?: throw Util.missingProperty("ext", "ext", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  /**
   * Null values are refused, so callers that need to write a nullable value must wrap this adapter
   * with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: Media?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ext")
    stringAdapter.toJson(writer, value_.ext)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value_.thumbnail)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
