/*
 * Loads wallpapers page by page for the Paging library, fetching 50 items per page from apiHelper
 * and mapping the response to domain items. Page keys come from the page number and the response's
 * pagination metadata. Pro users get an extra placeholder at the start of page 1. Errors are
 * logged and returned as LoadResult.Error.
 */
package datasource

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ApiHelper
import com.tools.smart.watch.wallpaper.data.network.model.WallpaperApiModel
import logging.Logger
import model.WallpaperItem

class PagingWallpaperDataSource(
    private val apiHelper: ApiHelper,
    private val isProUser: Boolean
) : PagingSource<Int, WallpaperItem>() {

  override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WallpaperItem> {
    return try {
      val page = params.key ?: 1 // Start from page 1 if no key is provided
      val response = apiHelper.getWallpapers(page, 50)
      val result = WallpaperApiModel.WallpaperMapper.toDomain(response)
      val data = result.items
      Log.d("TAG", "load() called with: params = $result")
      // An empty page ends paging with nextKey null, whatever pageCount says.
      if (data.isNotEmpty()) {
        val items = ArrayList<WallpaperItem>(data)
        if (isProUser && page == 1) {
          // The "none" placeholder goes first in the list only: the adapter treats position 0 as
          // "none".
          items.add(0, WallpaperItem(0, "", 0, "", "", ""))
        }
        // nextKey is null only when page equals the pagination metadata's pageCount.
        LoadResult.Page(
            data = items,
            prevKey = if (page == 1) null else page - 1,
            nextKey = if (page != response.meta.pagination.pageCount) page + 1 else null)
      } else
          LoadResult.Page(
              data = emptyList(), prevKey = if (page == 1) null else page - 1, nextKey = null)
    } catch (e: Exception) {
      Logger.log("WallpaperDataSource-> Error: $e")
      // Returning Error lets the Paging library report the failure instead of the exception
      // propagating.
      LoadResult.Error(e)
    }
  }

  /**
   * Example: an anchor page with prevKey 2 refreshes page 3; for page 1 (prevKey null), nextKey 2
   * minus 1 gives 1.
   */
  override fun getRefreshKey(state: PagingState<Int, WallpaperItem>): Int? {
    return state.anchorPosition?.let { anchorPosition ->
      state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
          ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }
  }
}
