package domain

import model.WallpaperItem

/** One page of the wallpaper list, as WallpaperApiModel.WallpaperMapper builds it. */
data class WallpaperResult(
    val items: List<WallpaperItem>,
    val page: Int,
    val total: Int,
    val pageCount: Int
)
