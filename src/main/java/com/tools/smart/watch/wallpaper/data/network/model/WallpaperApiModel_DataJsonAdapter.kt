/*
 * Converts one wallpaper entry between JSON and WallpaperApiModel.Data with Moshi, keeping the
 * Kotlin default values of the data class. fromJson reads keys in any order and stores each value
 * in a local. It also records in a bitmask which optional keys appeared; media is the only key
 * that must be present and non-null. When every optional key appeared, the public constructor is
 * called directly. Otherwise a synthetic constructor that takes the mask is looked up
 * reflectively, cached, and used so that absent keys receive their declared defaults.
 */
package com.tools.smart.watch.wallpaper.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.tools.smart.watch.wallpaper.data.network.model.WallpaperApiModel.Data
import com.tools.smart.watch.wallpaper.data.network.model.WallpaperApiModel.Media

import java.lang.reflect.Constructor

class WallpaperApiModel_DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
  /**
   * The position of each name here is the index that selectName returns, and it matches the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "download", "id",
      "media", "name", "premium", "sort", "trending")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "description")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "download")

  private val mediaAdapter: JsonAdapter<Media> = moshi.adapter(Media::class.java, emptySet(),
      "media")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "trending")

  /**
   * Holds the reflective constructor once it has been looked up; volatile, so a value stored by
   * one thread is visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<Data>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("WallpaperApiModel.Data").append(')') }

  override fun fromJson(reader: JsonReader): Data {
    var description: Any? = null
    var download: Int? = null
    var id: Int? = null
    var media: Media? = null
    var name: String? = null
    var premium: Any? = null
    var sort: Any? = null
    var trending: Boolean? = null
    // All 32 bits start set. Reading an optional key clears its bit: description is bit 0,
    // download 1, id 2, name 4, premium 5, sort 6 and trending 7. Bit 3 belongs to media, which is
    // never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so the field ends up null instead of its
          // default. For example, "download": null yields null, while a missing download key
          // yields 0.
          description = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          download = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // A null media fails immediately, whereas an absent media key is caught later, when the
          // object is built.
          media = mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media", reader)
        }
        4 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          premium = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          sort = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          trending = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every optional property was present, so no defaults are needed
    if (mask0 == 0xffffff08.toInt()) {
      return Data(
          description = description,
          download = download,
          id = id,
          media = media ?: throw Util.missingProperty("media", "media", reader),
          name = name,
          premium = premium,
          sort = sort,
          trending = trending
      )
    }
    // The parameter types mirror the synthetic default constructor: the eight properties, then an
    // int mask, then the marker type. The result is stored so that later calls skip the reflective
    // lookup.
    val localConstructor: Constructor<Data> = this.constructorRef ?:
        Data::class.java.getDeclaredConstructor(Any::class.java, Int::class.javaObjectType,
        Int::class.javaObjectType, Media::class.java, String::class.java, Any::class.java,
        Any::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // In the mask, a set bit means the constructor uses the declared default for that argument.
    // For example, if only media and name arrived, mask0 is 0xffffffef and every optional field
    // other than name takes its default. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        description,
        download,
        id,
        media ?: throw Util.missingProperty("media", "media", reader),
        name,
        premium,
        sort,
        trending,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order; whether null values appear in the output depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("description")
    nullableAnyAdapter.toJson(writer, value_.description)
    writer.name("download")
    nullableIntAdapter.toJson(writer, value_.download)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("media")
    mediaAdapter.toJson(writer, value_.media)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("premium")
    nullableAnyAdapter.toJson(writer, value_.premium)
    writer.name("sort")
    nullableAnyAdapter.toJson(writer, value_.sort)
    writer.name("trending")
    nullableBooleanAdapter.toJson(writer, value_.trending)
    writer.endObject()
  }
}
