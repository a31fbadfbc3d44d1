/*
 * Calls PagingWallpaperDataSource.load directly, without a Pager, against five images served two
 * per page. Keys are page numbers: the first page is requested with a null key and must report
 * next key 2, and the last page reports prev 2 and no next key. The second test points the API
 * property at a server over a folder that does not exist and expects an Error result, not a thrown
 * exception.
 */
package datasource

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import api.ApiHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.WallpaperApiServer
import server.WallpaperServerRule
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PagingWallpaperDataSourceTest {

    @get:Rule val server = WallpaperServerRule(images = 5, pageSize = 2)

    @Test
    fun pagesAndKeysFollowTheServersFolder() = runBlocking {
        // With the "none" placeholder, which only the first page gets.
        val source = PagingWallpaperDataSource(ApiHelper(), true)
        // loadSize is 50, but the server's page size of 2 decides how many images come back.
        val first = source.load(LoadParams.Refresh(null, 50, false)) as LoadResult.Page
        assertEquals(listOf("", "/images/w0.png", "/images/w1.png"), first.data.map { it.path })
        assertNull(first.prevKey)
        assertEquals(2, first.nextKey)

        val second = source.load(LoadParams.Append(2, 50, false)) as LoadResult.Page
        assertEquals(listOf("/images/w2.png", "/images/w3.png"), second.data.map { it.path })
        assertEquals(3, second.nextKey)

        val last = source.load(LoadParams.Append(3, 50, false)) as LoadResult.Page
        // Page 3 holds a single item, the fifth image, checked here by its id.
        assertEquals(listOf(5), last.data.map { it.id })
        assertEquals(2, last.prevKey)
        assertNull(last.nextKey)
    }

    @Test
    fun aServerErrorIsAnErrorResult() = runBlocking {
        val broken = WallpaperApiServer(File(server.folder, "missing"), 0, 50)
        // This overwrites the rule's address; the rule's after() clears the property, so no later
        // test keeps the broken address.
        System.setProperty("wallpaper.api.url", broken.url())
        try {
            assertTrue(PagingWallpaperDataSource(ApiHelper(), false).load(LoadParams.Refresh(null, 50, false)) is LoadResult.Error)
        } finally {
            broken.stop()
        }
    }
}
