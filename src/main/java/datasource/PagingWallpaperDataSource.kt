package datasource

import android.util.Log
import com.tools.smart.watch.wallpaper.data.network.model.WallpaperApiModel
import domain.WallpaperItem
import logging.WallpaperLogger
import network.WallpaperApiHelper
import paging.PagingSource
import paging.PagingState

class PagingWallpaperDataSource(
    private val apiHelper: WallpaperApiHelper,
    private val isProUser: Boolean
) : PagingSource<Int, WallpaperItem>() {

  override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WallpaperItem> {
    return try {
      val page = params.key ?: 1 // Start from page 1 if no key is provided
      val response = apiHelper.getWallpapers(page, 50)
      val result = WallpaperApiModel.WallpaperMapper.toDomain(response)
      val data = result.items
      Log.d("TAG", "load() called with: params = $result")
      if (data.isNotEmpty()) {
        val items = ArrayList<WallpaperItem>(data)
        if (isProUser) {
          // Pro users get a placeholder item with zero id and empty strings at index 0 of every
          // non-empty page, not only the first.
          items.add(0, WallpaperItem(0, "", 0, "", "", ""))
        }
        // nextKey is null only when page equals the pagination metadata's lastPage.
        LoadResult.Page(
            data = items,
            prevKey = if (page == 1) null else page - 1,
            nextKey = if (page != response.meta.pagination.lastPage) page + 1 else null)
      } else
          LoadResult.Page(
              data = emptyList(), prevKey = if (page == 1) null else page - 1, nextKey = null)
    } catch (e: Exception) {
      WallpaperLogger.log("WallpaperDataSource-> Error: $e")
      LoadResult.Error(e)
    }
  }

  override fun getRefreshKey(state: PagingState<Int, WallpaperItem>): Int? {
    // A neighbour's prevKey + 1 or nextKey - 1 gives the anchor's page; prevKey 2 gives page 3.
    return state.anchorPosition?.let { anchorPosition ->
      state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
          ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }
  }
}
