/*
 * Fetches wallpaper pages over HTTP. getWallpapers passes page and perPage as query parameters to
 * the Retrofit service, and Moshi decodes the JSON body into a WallpaperApiModel. Each ApiHelper
 * builds its own service once, on first use, from baseUrl(). baseUrl() reads the system property
 * afresh on every call.
 */
package api

import com.squareup.moshi.Moshi
import com.tools.smart.watch.wallpaper.data.network.model.WallpaperApiModel
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The wallpaper API client: Retrofit with Moshi, which finds the
 * WallpaperApiModel*JsonAdapter classes through @JsonClass.
 */
class ApiHelper {

    interface WallpaperService {
        @GET("wallpapers")
        suspend fun getWallpapers(@Query("page") page: Int, @Query("perPage") perPage: Int): WallpaperApiModel
    }

    // Built on first use, so a run or test that sets the base URL before the first request wins.
    private val service by lazy {
        // Retrofit rejects a base URL that does not end in a slash, so one is added back after
        // baseUrl() strips any trailing slashes. A property changed after this runs no longer
        // affects this instance.
        Retrofit.Builder()
            .baseUrl(baseUrl() + "/")
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build()
            .create(WallpaperService::class.java)
    }

    /**
     * A non-2xx response or a network failure is thrown from this suspend call to the caller.
     */
    suspend fun getWallpapers(page: Int, perPage: Int): WallpaperApiModel =
        service.getWallpapers(page, perPage)

    companion object {
        /**
         * The one setting for the API and the image host the screens prefix to item paths: the
         * system property wallpaper.api.url, which a run or test points at its server. The default
         * is the stand-in server (stubs/server) started on its default port.
         */
        @JvmStatic
        fun baseUrl(): String = System.getProperty("wallpaper.api.url", "http://localhost:8080").trimEnd('/')
    }
}
