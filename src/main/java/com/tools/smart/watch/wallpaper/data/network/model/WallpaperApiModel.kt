package com.tools.smart.watch.wallpaper.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import domain.WallpaperResult
import model.WallpaperItem

@JsonClass(generateAdapter = true)
data class WallpaperApiModel(
    @Json(name = "data") val listData: List<Data>,
    @Json(name = "meta") val meta: Meta
) {
    /**
     * Every field except media has a default, so the generated adapter falls back to it when the
     * key is absent; description, premium and sort are kept as untyped values.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "description") val description: Any? = null,
        @Json(name = "download") val download: Int? = 0,
        @Json(name = "id") val id: Int? = 0,
        @Json(name = "media") val media: Media,
        @Json(name = "name") val name: String? = "",
        @Json(name = "premium") val premium: Any? = null,
        @Json(name = "sort") val sort: Any? = null,
        @Json(name = "trending") val trending: Boolean? = false
    )

    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "pagination") val pagination: Pagination
    )

    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "ext") val ext: String,
        @Json(name = "id") val id: Int,
        @Json(name = "thumbnail") val thumbnail: String,
        @Json(name = "url") val url: String
    )

    @JsonClass(generateAdapter = true)
    data class Pagination(
        @Json(name = "page") val page: Int,
        @Json(name = "pageCount") val pageCount: Int,
        @Json(name = "pageSize") val pageSize: Int,
        @Json(name = "total") val total: Int
    )

    object WallpaperMapper {
        /**
         * A null name becomes an empty string and a null download becomes 0, while id is passed on
         * as it is, still nullable.
         */
        fun toDomain(model: WallpaperApiModel) = with(model) {
            WallpaperResult(
                listData.map {
                    WallpaperItem(
                        id = it.id,
                        name = it.name ?: "",
                        download = it.download ?: 0,
                        linkVideo = it.media.url,
                        linkThumb = it.media.thumbnail,
                        ext = it.media.ext
                    )
                },
                meta.pagination.page,
                meta.pagination.total,
                meta.pagination.pageCount
            )
        }
    }
}
