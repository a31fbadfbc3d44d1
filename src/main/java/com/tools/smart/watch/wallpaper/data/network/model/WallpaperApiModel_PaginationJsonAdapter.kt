/*
 * Reads and writes the wallpaper API's pagination object as JSON with Moshi. fromJson walks the
 * object's keys once. It matches each key against the four names in options by index, reads all
 * four values with one shared Int adapter, and skips any other key. toJson writes the same four
 * keys in a fixed order. All four fields are required and non-null in both directions.
 */
package com.tools.smart.watch.wallpaper.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WallpaperApiModel_PaginationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WallpaperApiModel.Pagination>() {
    /**
     * selectName returns the index of the matching name in this list, and the when branches 0 to 3
     * in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page", "pageCount",
        "pageSize", "total")

    /**
     * One Int adapter serves all four fields; the "page" argument only names the property in error
     * messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "page")

    public override fun fromJson(reader: JsonReader): WallpaperApiModel.Pagination {
        // Each field stays null until its key is read, so a missing key can be told apart from a
        // present one. An explicit JSON null throws unexpectedNull at once. A key that never
        // appears throws missingProperty after the object ends. A repeated key overwrites the
        // earlier value.
        var page: Int? = null
        var pageCount: Int? = null
        var pageSize: Int? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page",
                        "page", reader)
                1 -> pageCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageCount",
                        "pageCount", reader)
                2 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
                        "pageSize", reader)
                3 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WallpaperApiModel.Pagination(
            page = page ?: throw Util.missingProperty("page", "page", reader),
            pageCount = pageCount ?: throw Util.missingProperty("pageCount", "pageCount",
                    reader),
            pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: WallpaperApiModel.Pagination?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("pageCount")
        intAdapter.toJson(writer, value.pageCount)
        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    public override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("WallpaperApiModel.Pagination").append(')')
        }
}
