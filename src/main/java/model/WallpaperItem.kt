/*
 * An API wallpaper record: the constructor fields carry the raw values, and two derived fields
 * give the screens their image address.
 */
package model

/**
 * One wallpaper of the API list. The screens read the image by two
 * names: path (the grid and the clock backgrounds) and thumb (the wallpaper preview); both are
 * the full image, media.url, which the grid scales down and Apply downloads.
 */
data class WallpaperItem(
    @JvmField val id: Int?,
    @JvmField val name: String,
    @JvmField val download: Int,
    @JvmField val linkVideo: String,
    @JvmField val linkThumb: String,
    @JvmField val ext: String
) {
    /**
     * Both copy linkVideo at construction. As body properties, they are not part of equals,
     * hashCode, toString or copy.
     */
    @JvmField val path: String = linkVideo
    @JvmField val thumb: String = linkVideo
}
